/*
 * Gives typed access to the views of the act_add_template layout and holds a slot for a
 * ToolbarViewModel. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.act_add_template. That call builds the concrete subclass, which passes the
 * views it finds into the protected constructor. The view fields are final and set once there, so
 * callers can read them right after inflating, while the model arrives later through setViewModel,
 * which each subclass implements.
 */
package eldetro.medical.companies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eldetro.medical.companies.R;
import eldetro.medical.companies.ToolbarViewModel;

/**
 * Binding for act_add_template: template name and symptom boxes, the container that hosts
 * AddDrugFragment, and the save button.
 */
public abstract class ActAddTemplateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView createTv;

  @NonNull
  public final EditText symptomEt;

  @NonNull
  public final EditText titleEt;

  @NonNull
  public final TextView titleTv;

  /**
   * getViewModel returns this field, and only a subclass's setViewModel writes it, so it stays
   * null until then.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  protected ActAddTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView createTv, EditText symptomEt, EditText titleEt,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.createTv = createTv;
    this.symptomEt = symptomEt;
    this.titleEt = titleEt;
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActAddTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot true the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAddTemplateBinding>inflateInternal(inflater, R.layout.act_add_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActAddTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not applied and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAddTemplateBinding>inflateInternal(inflater, R.layout.act_add_template, null, false, component);
  }

  @NonNull
  public static ActAddTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated act_add_template tree for this cast to hold.
    return (ActAddTemplateBinding)bind(component, view, R.layout.act_add_template);
  }
}
