/*
 * Declares the binding type for the act_choose_drug layout: it holds an EditText and a
 * RecyclerView, plus a protected ToolbarViewModel that a subclass sets through the abstract
 * setViewModel. The static inflate and bind methods build or attach an instance for that layout,
 * with overloads that use the default DataBindingComponent or take an explicit one.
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
import androidx.recyclerview.widget.RecyclerView;

import eldetro.medical.companies.R;
import eldetro.medical.companies.ToolbarViewModel;

public abstract class ActChooseDrugBinding extends ViewDataBinding {
  @NonNull
  public final EditText drugEt;

  @NonNull
  public final RecyclerView mRecyclerView;

  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * The views arrive already resolved, so this class only stores them; it does no view lookup
   * itself.
   */
  protected ActChooseDrugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText drugEt, RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drugEt = drugEt;
    this.mRecyclerView = mRecyclerView;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActChooseDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; the deprecated four-argument form below
    // does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActChooseDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActChooseDrugBinding>inflateInternal(inflater, R.layout.act_choose_drug, root, attachToRoot, component);
  }

  @NonNull
  public static ActChooseDrugBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActChooseDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActChooseDrugBinding>inflateInternal(inflater, R.layout.act_choose_drug, null, false, component);
  }

  @NonNull
  public static ActChooseDrugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActChooseDrugBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an already inflated view and casts it to this
    // type.
    return (ActChooseDrugBinding)bind(component, view, R.layout.act_choose_drug);
  }
}
