/*
 * Declares the item_report binding: the static inflate and bind methods build the concrete
 * subclass through ViewDataBinding, and the DrugEntity shown in the row is held in the bindable
 * field that the subclass's setViewModel fills.
 */
package eldetro.medical.companies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eldetro.medical.companies.R;
import eldetro.medical.companies.entity.DrugEntity;

/**
 * Binding for item_report, one report row: the granule name and its summed herb dose, both bound
 * from the DrugEntity. No view is exposed.
 */
public abstract class ItemReportBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called; getViewModel returns it as stored.
   */
  @Bindable
  protected DrugEntity mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ItemReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DrugEntity viewModel);

  @Nullable
  public DrugEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and passes it to the overload with a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the layout to inflate and the binding class made for it.
    return ViewDataBinding.<ItemReportBinding>inflateInternal(inflater, R.layout.item_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the row view comes back detached for the caller to place.
    return ViewDataBinding.<ItemReportBinding>inflateInternal(inflater, R.layout.item_report, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_report.
   */
  public static ItemReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding to create for this view.
    return (ItemReportBinding)bind(component, view, R.layout.item_report);
  }
}
