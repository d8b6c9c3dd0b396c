/*
 * Gives typed access to the frag_home views and holds the ToolbarViewModel bound to that layout.
 * The views are a toolbar with back image and title, a banner, and several image and text views.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.frag_home. When the caller passes no component,
 * DataBindingUtil's default component is used. setViewModel is abstract, so the object these calls
 * return must be a subclass that implements it; obtain the binding first, then set the model.
 */
package eldetro.medical.companies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import eldetro.medical.companies.R;
import eldetro.medical.companies.ToolbarViewModel;

public abstract class FragHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addRecipeIv;

  @NonNull
  public final TextView hospitalTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final ImageView medicalIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView recipeIv;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txvTitle;

  /**
   * Written only by a subclass's setViewModel and returned unchanged by getViewModel. It is null
   * until a model is set.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * Each view reference is stored once in a final field. _localFieldCount tells ViewDataBinding
   * how many observable fields the subclass will track.
   */
  protected FragHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addRecipeIv, TextView hospitalTv, ImageView iconIv, ImageView imgBack, Banner mBanner,
      Toolbar mToolbar, ImageView medicalIv, TextView nameTv, ImageView recipeIv,
      LinearLayout rootView, TextView txvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRecipeIv = addRecipeIv;
    this.hospitalTv = hospitalTv;
    this.iconIv = iconIv;
    this.imgBack = imgBack;
    this.mBanner = mBanner;
    this.mToolbar = mToolbar;
    this.medicalIv = medicalIv;
    this.nameTv = nameTv;
    this.recipeIv = recipeIv;
    this.rootView = rootView;
    this.txvTitle = txvTitle;
  }

  /**
   * The implementation stores the model and requests a rebind, so the views change when bindings
   * next execute rather than inside this call.
   */
  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragHomeBinding>inflateInternal(inflater, R.layout.frag_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the layout's root gets no parent layout
    // parameters.
    return ViewDataBinding.<FragHomeBinding>inflateInternal(inflater, R.layout.frag_home, null, false, component);
  }

  @NonNull
  public static FragHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an already inflated frag_home layout, and the library's result is
    // cast to this type.
    return (FragHomeBinding)bind(component, view, R.layout.frag_home);
  }
}
