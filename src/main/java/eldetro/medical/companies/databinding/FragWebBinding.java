/*
 * Exposes the FastWebView of the frag_web layout and the ToolbarViewModel given to it, with
 * inflate and bind helpers that all resolve to R.layout.frag_web. The subclass created through
 * ViewDataBinding passes the web view into the constructor and implements setViewModel; the
 * toolbar has no field of its own here.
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
import eldetro.medical.companies.ToolbarViewModel;
import eldetro.medical.companies.web.FastWebView;

public abstract class FragWebBinding extends ViewDataBinding {
  @NonNull
  public final FastWebView mFastWebView;

  /**
   * Stays null until the subclass's setViewModel runs; getViewModel returns whatever was last
   * stored.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  protected FragWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastWebView mFastWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mFastWebView = mFastWebView;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the default binding component; attachToRoot decides whether the inflated layout is
   * added to root or only takes its layout parameters.
   */
  @NonNull
  public static FragWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragWebBinding>inflateInternal(inflater, R.layout.frag_web, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout is inflated detached.
   */
  @NonNull
  public static FragWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragWebBinding>inflateInternal(inflater, R.layout.frag_web, null, false, component);
  }

  public static FragWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from frag_web and casts the result to this type.
   */
  @Deprecated
  public static FragWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragWebBinding)bind(component, view, R.layout.frag_web);
  }
}
