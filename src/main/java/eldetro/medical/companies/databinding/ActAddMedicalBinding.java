/*
 * Data-binding base class for the act_add_medical layout. It exposes the carefulEt text box and
 * one ToolbarViewModel variable. The static inflate and bind methods all pass the layout id to
 * ViewDataBinding, which creates ActAddMedicalBindingImpl. The overloads without a component use
 * DataBindingUtil's default component.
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
 * Binding for act_add_medical: the advice text box under the included toolbar.
 */
public abstract class ActAddMedicalBinding extends ViewDataBinding {
  @NonNull
  public final EditText carefulEt;

  @Bindable
  protected ToolbarViewModel mViewModel;

  protected ActAddMedicalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText carefulEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carefulEt = carefulEt;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActAddMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The Object-component overloads are deprecated, so these overloads forward to them using the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ActAddMedicalBinding>inflateInternal(inflater, R.layout.act_add_medical, root, attachToRoot, component);
  }

  @NonNull
  public static ActAddMedicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created without layout parameters from a container.
    return ViewDataBinding.<ActAddMedicalBinding>inflateInternal(inflater, R.layout.act_add_medical, null, false, component);
  }

  @NonNull
  public static ActAddMedicalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddMedicalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an act_add_medical layout for the cast to hold.
    return (ActAddMedicalBinding)bind(component, view, R.layout.act_add_medical);
  }
}
