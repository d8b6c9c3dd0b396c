/*
 * Declares the typed binding for the settings screen: fields for the change-password and log-out
 * views and a nullable toolbar view model. Each inflate and bind overload reaches act_setting
 * through the data binding library, using the default component unless one is passed in.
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

/**
 * Binding for act_setting: the change-password and log-out rows under the included toolbar.
 */
public abstract class ActSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView loginOutTv;

  @NonNull
  public final TextView modifyTv;

  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * The views come in already resolved by the subclass; _localFieldCount counts the observable
   * fields it tracks.
   */
  protected ActSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loginOutTv, TextView modifyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginOutTv = loginOutTv;
    this.modifyTv = modifyTv;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root lends only layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that takes an explicit component; the overload above calls it.
    return ViewDataBinding.<ActSettingBinding>inflateInternal(inflater, R.layout.act_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned root.
    return ViewDataBinding.<ActSettingBinding>inflateInternal(inflater, R.layout.act_setting, null, false, component);
  }

  @NonNull
  public static ActSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must come from act_setting.
    return (ActSettingBinding)bind(component, view, R.layout.act_setting);
  }
}
