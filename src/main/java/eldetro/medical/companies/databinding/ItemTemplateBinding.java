/*
 * Declares the item_template binding: each inflate or bind method resolves to ViewDataBinding with
 * the item_template layout id, and the concrete subclass reads the PrescriptionTemplateEntity kept
 * here to fill the row's text.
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
import eldetro.medical.companies.entity.PrescriptionTemplateEntity;

/**
 * Binding for item_template, a one-line template row showing the template name bound from the
 * PrescriptionTemplateEntity. No view is exposed.
 */
public abstract class ItemTemplateBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel runs; getViewModel returns whatever was last stored.
   */
  @Bindable
  protected PrescriptionTemplateEntity mViewModel;

  /**
   * The subclass passes how many observable fields it watches.
   */
  protected ItemTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PrescriptionTemplateEntity viewModel);

  @Nullable
  public PrescriptionTemplateEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, DataBindingUtil's default one is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_template into the parent, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemTemplateBinding>inflateInternal(inflater, R.layout.item_template, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is returned detached.
    return ViewDataBinding.<ItemTemplateBinding>inflateInternal(inflater, R.layout.item_template, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_template.
   */
  public static ItemTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing item_template tells the binder which binding class to build for the view.
    return (ItemTemplateBinding)bind(component, view, R.layout.item_template);
  }
}
