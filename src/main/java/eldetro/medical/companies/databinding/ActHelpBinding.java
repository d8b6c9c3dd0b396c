/*
 * Gives typed access to the help list's RecyclerView in act_help and holds a slot for the
 * ToolbarViewModel. Every inflate and bind overload routes to ViewDataBinding.inflateInternal or
 * bind with R.layout.act_help. The subclass built there supplies the list to the protected
 * constructor. The list field is final and ready right after inflating, while the model arrives
 * later through setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import eldetro.medical.companies.R;
import eldetro.medical.companies.ToolbarViewModel;

/**
 * Binding for act_help: the list of help rows under the included toolbar.
 */
public abstract class ActHelpBinding extends ViewDataBinding {
  /**
   * The field is named after its view id, mRecyclerView, so the m prefix is part of that id.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @Bindable
  protected ToolbarViewModel mViewModel;

  protected ActHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActHelpBinding>inflateInternal(inflater, R.layout.act_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActHelpBinding>inflateInternal(inflater, R.layout.act_help, null, false, component);
  }

  @NonNull
  public static ActHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is an inflated act_help root.
    return (ActHelpBinding)bind(component, view, R.layout.act_help);
  }
}
