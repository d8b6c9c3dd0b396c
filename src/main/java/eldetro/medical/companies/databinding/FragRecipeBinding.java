/*
 * Gives typed access to the frag_recipe views and holds the ToolbarViewModel bound to that layout.
 * The views are a toolbar with back image and title, a symptom EditText, a filter image, a
 * SmartRefreshLayout and a RecyclerView. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.frag_recipe. DataBindingUtil's default
 * component is used when none is passed. setViewModel is abstract, so what these return must come
 * from a subclass that implements it.
 */
package eldetro.medical.companies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import eldetro.medical.companies.R;
import eldetro.medical.companies.ToolbarViewModel;

public abstract class FragRecipeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView filterIv;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText symptomEt;

  @NonNull
  public final TextView txvTitle;

  /**
   * Set by a subclass's setViewModel and handed back unchanged by getViewModel. It is null until a
   * model is assigned.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * Each view is stored once in a final field. _localFieldCount is how many observables the
   * subclass will watch.
   */
  protected FragRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView filterIv, ImageView imgBack, RecyclerView mRecyclerView,
      SmartRefreshLayout mSmartRefreshLayout, Toolbar mToolbar, LinearLayout rootView,
      EditText symptomEt, TextView txvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterIv = filterIv;
    this.imgBack = imgBack;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mToolbar = mToolbar;
    this.rootView = rootView;
    this.symptomEt = symptomEt;
    this.txvTitle = txvTitle;
  }

  /**
   * The implementation records the model and requests a rebind; the title, back visibility and
   * click command update when bindings next run.
   */
  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root. Otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<FragRecipeBinding>inflateInternal(inflater, R.layout.frag_recipe, root, attachToRoot, component);
  }

  @NonNull
  public static FragRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout's root gets no parent layout parameters.
    return ViewDataBinding.<FragRecipeBinding>inflateInternal(inflater, R.layout.frag_recipe, null, false, component);
  }

  @NonNull
  public static FragRecipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragRecipeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated frag_recipe layout, and the result is cast to this
    // type.
    return (FragRecipeBinding)bind(component, view, R.layout.frag_recipe);
  }
}
