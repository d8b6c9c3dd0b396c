/*
 * Typed access to the four views of frag_add_drug plus a stored BaseViewModel, with static
 * factories that inflate the layout or wrap a view already inflated. Every factory ends in the
 * library, which builds the concrete subclass; that subclass supplies the view fields through the
 * protected constructor and implements setViewModel.
 */
package eldetro.medical.companies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import eldetro.medical.companies.R;
import eldetro.medical.companies.base.base.BaseViewModel;

/**
 * Binding for frag_add_drug, the drug list of one prescription: the add and template buttons, the
 * empty image and the list. The BaseViewModel is only stored; nothing is bound to it.
 */
public abstract class FragAddDrugBinding extends ViewDataBinding {
  /**
   * Like the other view fields, assigned once in the constructor and kept for the binding's life,
   * so callers can use it right after inflation.
   */
  @NonNull
  public final TextView addDrugTv;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView prescriptionTemplateTv;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected FragAddDrugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addDrugTv, ImageView emptyIv, RecyclerView mRecyclerView,
      TextView prescriptionTemplateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDrugTv = addDrugTv;
    this.emptyIv = emptyIv;
    this.mRecyclerView = mRecyclerView;
    this.prescriptionTemplateTv = prescriptionTemplateTv;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragAddDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragAddDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view comes back unattached, and root only supplies layout
    // params.
    return ViewDataBinding.<FragAddDrugBinding>inflateInternal(inflater, R.layout.frag_add_drug, root, attachToRoot, component);
  }

  @NonNull
  public static FragAddDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragAddDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout_ attributes are not resolved against a container.
    return ViewDataBinding.<FragAddDrugBinding>inflateInternal(inflater, R.layout.frag_add_drug, null, false, component);
  }

  /**
   * Wraps a view already inflated from frag_add_drug.
   */
  public static FragAddDrugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragAddDrugBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragAddDrugBinding)bind(component, view, R.layout.frag_add_drug);
  }
}
