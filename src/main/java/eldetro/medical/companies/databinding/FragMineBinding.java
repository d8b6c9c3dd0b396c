/*
 * Gives typed access to the frag_mine views, a head image and five text views, and holds the
 * ToolbarViewModel bound to the layout. The inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.frag_mine, defaulting the component from
 * DataBindingUtil. The object they return must implement the abstract setViewModel.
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

import eldetro.medical.companies.R;
import eldetro.medical.companies.ToolbarViewModel;

public abstract class FragMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headIv;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final TextView hospitalTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView sellTv;

  @NonNull
  public final TextView settingTv;

  /**
   * Assigned by the subclass's setViewModel and returned as is by getViewModel. It is null before
   * any model is set.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * The six views are kept in final fields. _localFieldCount is the number of observables the
   * subclass tracks.
   */
  protected FragMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headIv, TextView helpTv, TextView hospitalTv, TextView nameTv, TextView sellTv,
      TextView settingTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headIv = headIv;
    this.helpTv = helpTv;
    this.hospitalTv = hospitalTv;
    this.nameTv = nameTv;
    this.sellTv = sellTv;
    this.settingTv = settingTv;
  }

  /**
   * The implementation passes the model on to the included toolbar binding rather than to the
   * views held here.
   */
  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragMineBinding>inflateInternal(inflater, R.layout.frag_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root receives no parent layout parameters.
    return ViewDataBinding.<FragMineBinding>inflateInternal(inflater, R.layout.frag_mine, null, false, component);
  }

  @NonNull
  public static FragMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragMineBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated frag_mine layout, and the result is cast to this type.
    return (FragMineBinding)bind(component, view, R.layout.frag_mine);
  }
}
