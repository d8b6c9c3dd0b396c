/*
 * Gives typed access to the thirteen views of the item_drug layout, including a custom
 * ExpandLayout, and holds the DrugEntity assigned to that layout. The static inflate and bind
 * helpers all pass R.layout.item_drug to ViewDataBinding, which creates the concrete subclass.
 * That subclass supplies the views through the constructor and implements setViewModel, so it
 * decides how a DrugEntity reaches the views.
 */
package eldetro.medical.companies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eldetro.medical.companies.R;
import eldetro.medical.companies.entity.DrugEntity;
import eldetro.medical.companies.view.ExpandLayout;

public abstract class ItemDrugBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView dosageTv;

  @NonNull
  public final TextView drinkEquivalent;

  @NonNull
  public final TextView drugNameTv;

  @NonNull
  public final TextView editTv;

  /**
   * Typed as the app's ExpandLayout rather than a framework view, so callers can use its own
   * methods without a cast.
   */
  @NonNull
  public final ExpandLayout infoView;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View middle;

  @NonNull
  public final TextView particlesDoseTv;

  @NonNull
  public final LinearLayout rightView;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView sellPriceTv;

  @NonNull
  public final TextView sellTotalPriceTv;

  @NonNull
  public final ImageView statusIv;

  @Bindable
  protected DrugEntity mViewModel;

  /**
   * _localFieldCount is forwarded to the base class to size its listener slots, and each view
   * parameter is stored in the field of the same name.
   */
  protected ItemDrugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteTv, TextView dosageTv, TextView drinkEquivalent, TextView drugNameTv,
      TextView editTv, ExpandLayout infoView, View middle, TextView particlesDoseTv,
      LinearLayout rightView, RelativeLayout rootView, TextView sellPriceTv,
      TextView sellTotalPriceTv, ImageView statusIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteTv = deleteTv;
    this.dosageTv = dosageTv;
    this.drinkEquivalent = drinkEquivalent;
    this.drugNameTv = drugNameTv;
    this.editTv = editTv;
    this.infoView = infoView;
    this.middle = middle;
    this.particlesDoseTv = particlesDoseTv;
    this.rightView = rightView;
    this.rootView = rootView;
    this.sellPriceTv = sellPriceTv;
    this.sellTotalPriceTv = sellTotalPriceTv;
    this.statusIv = statusIv;
  }

  /**
   * Abstract, so the subclass decides whether setting a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DrugEntity viewModel);

  @Nullable
  public DrugEntity getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the default binding component; attachToRoot decides whether the inflated view is
   * added to root right away.
   */
  @NonNull
  public static ItemDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDrugBinding>inflateInternal(inflater, R.layout.item_drug, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so no layout parameters from a parent are applied to the
   * root view.
   */
  @NonNull
  public static ItemDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDrugBinding>inflateInternal(inflater, R.layout.item_drug, null, false, component);
  }

  /**
   * Wraps an already inflated item_drug view using the default binding component.
   */
  public static ItemDrugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrugBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDrugBinding)bind(component, view, R.layout.item_drug);
  }
}
