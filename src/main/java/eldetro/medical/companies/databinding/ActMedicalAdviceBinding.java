/*
 * Declares the typed binding for the medical advice screen: public fields for the add button and
 * the list, plus a nullable toolbar view model. The inflate and bind overloads all resolve this
 * layout id through the data binding library. Overloads without a component fill in the default
 * one and delegate to the deprecated forms that take it.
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
import androidx.recyclerview.widget.RecyclerView;

import eldetro.medical.companies.R;
import eldetro.medical.companies.ToolbarViewModel;

/**
 * Binding for act_medical_advice: the advice list and the add button under the included
 * toolbar.
 */
public abstract class ActMedicalAdviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTv;

  @NonNull
  public final RecyclerView mRecyclerView;

  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * fields the subclass watches.
   */
  protected ActMedicalAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTv, RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTv = addTv;
    this.mRecyclerView = mRecyclerView;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActMedicalAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout params and the caller must add
    // the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMedicalAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMedicalAdviceBinding>inflateInternal(inflater, R.layout.act_medical_advice, root, attachToRoot, component);
  }

  @NonNull
  public static ActMedicalAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMedicalAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root gets no params from a container, and the caller has to
    // attach it.
    return ViewDataBinding.<ActMedicalAdviceBinding>inflateInternal(inflater, R.layout.act_medical_advice, null, false, component);
  }

  @NonNull
  public static ActMedicalAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMedicalAdviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned object is cast to this type, so the view must have been inflated from
    // act_medical_advice.
    return (ActMedicalAdviceBinding)bind(component, view, R.layout.act_medical_advice);
  }
}
