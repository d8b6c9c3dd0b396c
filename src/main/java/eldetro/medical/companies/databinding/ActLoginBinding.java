/*
 * Gives typed access to the act_login views (the account and password boxes, three check boxes and
 * two layouts) and holds a ToolbarViewModel slot. Each inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.act_login. The subclass created there
 * hands the views it finds to the protected constructor in the order of its parameters. The fields
 * are final and usable right after inflating, while the model is stored later through
 * setViewModel.
 */
package eldetro.medical.companies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eldetro.medical.companies.R;
import eldetro.medical.companies.ToolbarViewModel;

/**
 * Binding for act_login: account and password boxes, the hide-password and remember-password
 * boxes, and the agreement box at the bottom.
 */
public abstract class ActLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final CheckBox mCheckBox;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final EditText phoneEt;

  /**
   * Its type is CheckBox, so it has a checked state as well as text.
   */
  @NonNull
  public final CheckBox privacyTipTv;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox seeIv;

  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * Parameters arrive in a fixed order, so a subclass must pass each view in its position;
   * swapping the two EditTexts would compile but wire the wrong box.
   */
  protected ActLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomView, CheckBox mCheckBox, EditText passwordEt, EditText phoneEt,
      CheckBox privacyTipTv, LinearLayout rootView, CheckBox seeIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.mCheckBox = mCheckBox;
    this.passwordEt = passwordEt;
    this.phoneEt = phoneEt;
    this.privacyTipTv = privacyTipTv;
    this.rootView = rootView;
    this.seeIv = seeIv;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot picks whether the new tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, so the caller places the returned root itself.
    return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, null, false, component);
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be an act_login root for the cast to hold.
    return (ActLoginBinding)bind(component, view, R.layout.act_login);
  }
}
