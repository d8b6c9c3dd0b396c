/*
 * Gives typed access to the text view of act_help_detail and holds a slot for the
 * ToolbarViewModel. The inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * bind with R.layout.act_help_detail. The subclass created there hands the text view it finds to
 * the protected constructor. The text field is final and set once, and the model is stored later
 * by the subclass's setViewModel and read by getViewModel.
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
 * Binding for act_help_detail: the text of one help entry under the included toolbar.
 */
public abstract class ActHelpDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTv;

  /**
   * This stays null until setViewModel is called, and getViewModel returns it unchanged.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  protected ActHelpDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTv = textTv;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActHelpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers don't have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHelpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActHelpDetailBinding>inflateInternal(inflater, R.layout.act_help_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActHelpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHelpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned root is detached and no parent layout params are
    // applied.
    return ViewDataBinding.<ActHelpDetailBinding>inflateInternal(inflater, R.layout.act_help_detail, null, false, component);
  }

  @NonNull
  public static ActHelpDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHelpDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from act_help_detail, or the cast fails.
    return (ActHelpDetailBinding)bind(component, view, R.layout.act_help_detail);
  }
}
