/*
 * Typed binding for item_medical_advice, holding the delete icon and the MedicalAdviceEntity last
 * set. The static factories inflate the layout or wrap a view already inflated; both go through
 * the library, which builds the concrete subclass. That subclass passes in deleteIv and implements
 * setViewModel, which schedules a pass that refreshes the bound texts.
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
import eldetro.medical.companies.entity.MedicalAdviceEntity;

/**
 * Binding for item_medical_advice. The advice text and its date are bound from the
 * MedicalAdviceEntity; the delete icon is exposed for the row's click handler.
 */
public abstract class ItemMedicalAdviceBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, so a click listener can be attached right after inflation.
   */
  @NonNull
  public final ImageView deleteIv;

  /**
   * Written by setViewModel in the subclass; null until set.
   */
  @Bindable
  protected MedicalAdviceEntity mViewModel;

  protected ItemMedicalAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIv = deleteIv;
  }

  /**
   * In the subclass this stores the entity and schedules a pass that re-reads the advice text and
   * date; a null entity blanks both.
   */
  public abstract void setViewModel(@Nullable MedicalAdviceEntity viewModel);

  @Nullable
  public MedicalAdviceEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMedicalAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMedicalAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row comes back unattached, and root only supplies layout params.
    return ViewDataBinding.<ItemMedicalAdviceBinding>inflateInternal(inflater, R.layout.item_medical_advice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMedicalAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMedicalAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not resolved against a container.
    return ViewDataBinding.<ItemMedicalAdviceBinding>inflateInternal(inflater, R.layout.item_medical_advice, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_medical_advice.
   */
  public static ItemMedicalAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMedicalAdviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMedicalAdviceBinding)bind(component, view, R.layout.item_medical_advice);
  }
}
