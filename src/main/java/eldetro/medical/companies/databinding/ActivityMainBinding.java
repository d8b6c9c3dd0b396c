/*
 * Declares the typed binding for the main screen: the fragment container, the radio group and its
 * four tab buttons, plus a nullable BaseViewModel. Each inflate and bind overload resolves
 * activity_main through the data binding library; the component-free forms pass the default
 * component to the deprecated ones.
 */
package eldetro.medical.companies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eldetro.medical.companies.R;
import eldetro.medical.companies.base.base.BaseViewModel;

/**
 * Binding for activity_main: the fragment container and the four-tab radio group. The viewModel
 * is only stored; nothing in the layout reads it.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Container the activity fills with the fragment for the selected tab.
   */
  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final RadioButton homeTab;

  /**
   * Group holding homeTab, recipeTab, reportTab and mineTab, which lets only one of them be
   * checked at a time.
   */
  @NonNull
  public final RadioGroup mRadioGroup;

  @NonNull
  public final RadioButton mineTab;

  @NonNull
  public final RadioButton recipeTab;

  @NonNull
  public final RadioButton reportTab;

  /**
   * Stored by setViewModel and returned by getViewModel; it may be null.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The six views arrive already found by the subclass, in this parameter order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContent, RadioButton homeTab, RadioGroup mRadioGroup, RadioButton mineTab,
      RadioButton recipeTab, RadioButton reportTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContent = fragmentContent;
    this.homeTab = homeTab;
    this.mRadioGroup = mRadioGroup;
    this.mineTab = mineTab;
    this.recipeTab = recipeTab;
    this.reportTab = reportTab;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
