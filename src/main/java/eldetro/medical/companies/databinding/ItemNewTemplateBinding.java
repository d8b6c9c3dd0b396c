/*
 * Typed binding for item_new_template, holding the delete icon and the PrescriptionTemplateEntity
 * last set. The static inflate and bind factories go through the library, which builds the
 * concrete subclass. That subclass supplies deleteIv through the protected constructor and
 * implements setViewModel.
 */
package eldetro.medical.companies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eldetro.medical.companies.R;
import eldetro.medical.companies.entity.PrescriptionTemplateEntity;

/**
 * Binding for item_new_template. Template name, symptoms and date are bound from the
 * PrescriptionTemplateEntity; the delete icon is exposed for the row's click handler.
 */
public abstract class ItemNewTemplateBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, so the row's click handler can be set right after inflation.
   */
  @NonNull
  public final ImageView deleteIv;

  @Bindable
  protected PrescriptionTemplateEntity mViewModel;

  protected ItemNewTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIv = deleteIv;
  }

  /**
   * Abstract, so the concrete subclass decides which views a new entity updates.
   */
  public abstract void setViewModel(@Nullable PrescriptionTemplateEntity viewModel);

  @Nullable
  public PrescriptionTemplateEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNewTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row comes back unattached, and root only supplies layout params.
    return ViewDataBinding.<ItemNewTemplateBinding>inflateInternal(inflater, R.layout.item_new_template, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_ attributes are not resolved against a container.
    return ViewDataBinding.<ItemNewTemplateBinding>inflateInternal(inflater, R.layout.item_new_template, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_new_template.
   */
  public static ItemNewTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view must have been inflated from item_new_template.
    return (ItemNewTemplateBinding)bind(component, view, R.layout.item_new_template);
  }
}
