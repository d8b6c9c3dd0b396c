/*
 * Gives typed access to the two text views of act_loading and holds a BaseViewModel. Every inflate
 * and bind overload resolves to ViewDataBinding.inflateInternal or bind with R.layout.act_loading.
 * The subclass created there passes relayTv and versionNameTv into the protected constructor,
 * which fixes them as final fields. The subclass's setViewModel writes the model, and getViewModel
 * returns it.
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
import eldetro.medical.companies.base.base.BaseViewModel;

/**
 * Binding for act_loading: the skip/countdown button and the version line. The viewModel is
 * only stored; nothing in the layout reads it.
 */
public abstract class ActLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView relayTv;

  @NonNull
  public final TextView versionNameTv;

  /**
   * This is typed as BaseViewModel, unlike the toolbar model of the other screens, so the
   * subclass's setVariable casts to that type.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected ActLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView relayTv, TextView versionNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relayTv = relayTv;
    this.versionNameTv = versionNameTv;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot chooses whether the tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActLoadingBinding>inflateInternal(inflater, R.layout.act_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ActLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is a detached inflate: there is no parent and nothing is attached.
    return ViewDataBinding.<ActLoadingBinding>inflateInternal(inflater, R.layout.act_loading, null, false, component);
  }

  @NonNull
  public static ActLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Only an act_loading root satisfies this cast.
    return (ActLoadingBinding)bind(component, view, R.layout.act_loading);
  }
}
