/*
 * Declares the abstract binding for the toolbar layout: it holds the three toolbar views as public
 * final fields and the ToolbarViewModel that LayoutToolbarBindingImpl reads. Every inflate and
 * bind overload ends in inflateInternal or bind with R.layout.layout_toolbar, using the default
 * DataBindingComponent unless one is passed in.
 */
package eldetro.medical.companies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eldetro.medical.companies.R;
import eldetro.medical.companies.ToolbarViewModel;

/**
 * Binding for layout_toolbar, the title bar that the screens include. Its variable is
 * toolbarViewModel (BR id 1); the including screen forwards its own viewModel to it.
 */
public abstract class LayoutToolbarBinding extends ViewDataBinding {
  /**
   * The back button; LayoutToolbarBindingImpl sets its visibility from leftVisible and its click
   * from backOnClick.
   */
  @NonNull
  public final ImageView imgBack;

  /**
   * The Toolbar is the layout's root view, found in binding slot 0.
   */
  @NonNull
  public final Toolbar mToolbar;

  /**
   * Shows the value of titleText.
   */
  @NonNull
  public final TextView txvTitle;

  /**
   * Only setToolbarViewModel writes this field. It may be null, and then the title binds to null
   * and the back button stays visible.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * The views come in field-name order, so LayoutToolbarBindingImpl passes binding slots 1, 0 and
   * 2.
   */
  protected LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, Toolbar mToolbar, TextView txvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.mToolbar = mToolbar;
    this.txvTitle = txvTitle;
  }

  /**
   * LayoutToolbarBindingImpl stores the model, sets dirty bit 0x4 and requests a rebind.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, null, false, component);
  }

  /**
   * The view must have been inflated from layout_toolbar.
   */
  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutToolbarBinding)bind(component, view, R.layout.layout_toolbar);
  }
}
