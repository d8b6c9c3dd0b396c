/*
 * Holds the five text views of the item_choose_drug layout and a DrugEntity slot for it, with
 * static helpers that inflate the layout or bind an existing view. Every helper ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_choose_drug. That
 * call returns the concrete subclass, which fills these fields.
 */
package eldetro.medical.companies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eldetro.medical.companies.R;
import eldetro.medical.companies.entity.DrugEntity;

public abstract class ItemChooseDrugBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView stockTv;

  /**
   * Set by the subclass; getViewModel hands back whatever was last stored, or null.
   */
  @Bindable
  protected DrugEntity mViewModel;

  /**
   * The views arrive already cast, and the subclass decides which mapped slot goes to which
   * parameter.
   */
  protected ItemChooseDrugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTv, TextView nameTv, TextView numTv, TextView priceTv, TextView stockTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTv = addTv;
    this.nameTv = nameTv;
    this.numTv = numTv;
    this.priceTv = priceTv;
    this.stockTv = stockTv;
  }

  public abstract void setViewModel(@Nullable DrugEntity viewModel);

  @Nullable
  public DrugEntity getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the default binding component; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ItemChooseDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseDrugBinding>inflateInternal(inflater, R.layout.item_choose_drug, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching the view.
   */
  @NonNull
  public static ItemChooseDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChooseDrugBinding>inflateInternal(inflater, R.layout.item_choose_drug, null, false, component);
  }

  public static ItemChooseDrugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view inflated from item_choose_drug and casts the result to this type.
   */
  @Deprecated
  public static ItemChooseDrugBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChooseDrugBinding)bind(component, view, R.layout.item_choose_drug);
  }
}
