/*
 * Declares the typed view handles and the bindable toolbar view model for the
 * act_prescription_template layout, plus static factories that inflate that layout or attach to an
 * already inflated one. A subclass supplies the views through the constructor and implements
 * setViewModel. The factories without a component argument use
 * DataBindingUtil.getDefaultComponent.
 */
package eldetro.medical.companies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import eldetro.medical.companies.R;
import eldetro.medical.companies.ToolbarViewModel;

public abstract class ActPrescriptionTemplateBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTemplateTv;

  @NonNull
  public final EditText drugEt;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until a model
   * is set.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * The views arrive in parameter order and are stored once; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected ActPrescriptionTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTemplateTv, EditText drugEt, RecyclerView mRecyclerView,
      SmartRefreshLayout mSmartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTemplateTv = addTemplateTv;
    this.drugEt = drugEt;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActPrescriptionTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root, attaching the result only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPrescriptionTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPrescriptionTemplateBinding>inflateInternal(inflater, R.layout.act_prescription_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActPrescriptionTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and no container's layout
    // params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPrescriptionTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActPrescriptionTemplateBinding>inflateInternal(inflater, R.layout.act_prescription_template, null, false, component);
  }

  public static ActPrescriptionTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPrescriptionTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of the
    // act_prescription_template layout.
    return (ActPrescriptionTemplateBinding)bind(component, view, R.layout.act_prescription_template);
  }
}
