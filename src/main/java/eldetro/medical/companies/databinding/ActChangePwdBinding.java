/*
 * Gives typed access to the three password boxes of act_change_pwd and holds a slot for the
 * ToolbarViewModel. All inflate and bind overloads end in ViewDataBinding.inflateInternal or bind
 * with R.layout.act_change_pwd. The concrete subclass they build passes the boxes it finds into
 * the protected constructor, where the final fields are set once. The subclass's setViewModel
 * stores the model in mViewModel, and getViewModel reads it back.
 */
package eldetro.medical.companies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eldetro.medical.companies.R;
import eldetro.medical.companies.ToolbarViewModel;

/**
 * Binding for act_change_pwd: the old, new and confirm password boxes under the included
 * toolbar.
 */
public abstract class ActChangePwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText confirmPwdEt;

  @NonNull
  public final EditText newPwdEt;

  @NonNull
  public final EditText pwdEt;

  @Bindable
  protected ToolbarViewModel mViewModel;

  protected ActChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText confirmPwdEt, EditText newPwdEt, EditText pwdEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPwdEt = confirmPwdEt;
    this.newPwdEt = newPwdEt;
    this.pwdEt = pwdEt;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; attachToRoot decides whether the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActChangePwdBinding>inflateInternal(inflater, R.layout.act_change_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, nothing is attached and the caller adds the root view itself.
    return ViewDataBinding.<ActChangePwdBinding>inflateInternal(inflater, R.layout.act_change_pwd, null, false, component);
  }

  @NonNull
  public static ActChangePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActChangePwdBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated act_change_pwd tree for the cast to hold.
    return (ActChangePwdBinding)bind(component, view, R.layout.act_change_pwd);
  }
}
