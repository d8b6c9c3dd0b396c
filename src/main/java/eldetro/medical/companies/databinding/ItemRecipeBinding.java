/*
 * Abstract binding for the item_recipe row: nine public final fields expose the layout's views,
 * and a bindable slot holds a RecipeEntity. A subclass passes the views in through the constructor
 * and implements setViewModel. Every inflate and bind factory ends in a ViewDataBinding call with
 * R.layout.item_recipe. The overloads without a component use DataBindingUtil's default component.
 */
package eldetro.medical.companies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eldetro.medical.companies.R;
import eldetro.medical.companies.entity.RecipeEntity;

/**
 * Binding for item_recipe, one prescription row. RecipeItemView fills every view itself; the
 * RecipeEntity is only stored.
 */
public abstract class ItemRecipeBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView doseTv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final TextView newRecipeTv;

  @NonNull
  public final TextView payStatusTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView recipeNo;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView userInfoTv;

  /**
   * Set through setViewModel and read back with getViewModel. It may be null.
   */
  @Bindable
  protected RecipeEntity mViewModel;

  /**
   * Views arrive in the alphabetical order of the field names, not layout order. A subclass that
   * swaps two TextView arguments still compiles, but each field then points at the wrong view.
   */
  protected ItemRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteTv, TextView doseTv, ImageView headIv, TextView newRecipeTv,
      TextView payStatusTv, TextView priceTv, TextView recipeNo, TextView timeTv,
      TextView userInfoTv) {
    // The superclass must be set up first. The final fields are assigned once here and stay fixed
    // for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteTv = deleteTv;
    this.doseTv = doseTv;
    this.headIv = headIv;
    this.newRecipeTv = newRecipeTv;
    this.payStatusTv = payStatusTv;
    this.priceTv = priceTv;
    this.recipeNo = recipeNo;
    this.timeTv = timeTv;
    this.userInfoTv = userInfoTv;
  }

  /**
   * Whether setting the model triggers a rebind is left to the subclass.
   */
  public abstract void setViewModel(@Nullable RecipeEntity viewModel);

  /**
   * Returns the last value stored by the subclass, or null before any is set.
   */
  @Nullable
  public RecipeEntity getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller attaches the returned
   * root.
   */
  @NonNull
  public static ItemRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal hand back the binding already typed as
    // ItemRecipeBinding.
    return ViewDataBinding.<ItemRecipeBinding>inflateInternal(inflater, R.layout.item_recipe, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root comes back detached and
    // without a parent's layout params.
    return ViewDataBinding.<ItemRecipeBinding>inflateInternal(inflater, R.layout.item_recipe, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_recipe.
   */
  public static ItemRecipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecipeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id tells the mapper which binding class to build for this view.
    return (ItemRecipeBinding)bind(component, view, R.layout.item_recipe);
  }
}
