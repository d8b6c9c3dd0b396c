/*
 * Declares the single TextView handle and the bindable toolbar view model for the act_sale layout,
 * with inflate and bind factories that default to DataBindingUtil.getDefaultComponent. A subclass
 * supplies the view through the constructor and implements setViewModel.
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
import eldetro.medical.companies.ToolbarViewModel;

public abstract class ActSaleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipTv;

  /**
   * Holds whatever setViewModel last stored; getViewModel returns it, and it is null before the
   * first call.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  protected ActSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipTv = tipTv;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate delegates here; this overload performs the inflation through
    // inflateInternal.
    return ViewDataBinding.<ActSaleBinding>inflateInternal(inflater, R.layout.act_sale, root, attachToRoot, component);
  }

  @NonNull
  public static ActSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ActSaleBinding>inflateInternal(inflater, R.layout.act_sale, null, false, component);
  }

  public static ActSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so view is expected to be the root of the act_sale layout.
    return (ActSaleBinding)bind(component, view, R.layout.act_sale);
  }
}
