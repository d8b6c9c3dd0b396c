/*
 * Declares typed handles for the views of the act_recipe_detail layout, together with the bindable
 * toolbar view model and factories to inflate or bind that layout. The views are a
 * NestedScrollView, a RecyclerView and TextViews, most of them paired with a same-named one ending
 * in Tv. The constructor only stores the views it is given; supplying them and implementing
 * setViewModel is left to a subclass. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent to the deprecated ones, which hand the layout id to
 * inflateInternal.
 */
package eldetro.medical.companies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import eldetro.medical.companies.R;
import eldetro.medical.companies.ToolbarViewModel;

public abstract class ActRecipeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final TextView doctorSAdvice;

  @NonNull
  public final TextView doctorSAdviceTv;

  @NonNull
  public final TextView eatNum;

  @NonNull
  public final TextView eatNumTv;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView medicamentNum;

  @NonNull
  public final TextView medicamentNumTv;

  @NonNull
  public final TextView numberOfTaste;

  @NonNull
  public final TextView numberOfTasteTv;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderPriceTv;

  @NonNull
  public final TextView patientNameTv;

  @NonNull
  public final TextView patientSName;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView recipeNum;

  @NonNull
  public final TextView recipeNumTv;

  @NonNull
  public final TextView sellingPrice;

  @NonNull
  public final TextView sellingPriceTv;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final TextView symptom;

  @NonNull
  public final TextView symptomTv;

  /**
   * A plain TextView field named after its view id. It is separate from the tag values set with
   * View.setTag.
   */
  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView totalDose;

  @NonNull
  public final TextView totalDoseTv;

  @NonNull
  public final TextView totalPrices;

  @NonNull
  public final TextView totalPricesTv;

  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * The 33 view parameters are ordered by the ASCII order of the field names, not by position in
   * the layout. Callers must keep exactly this order: most share the TextView type, so a swap
   * would still compile.
   */
  protected ActRecipeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView addressTv, TextView age, TextView ageTv, TextView doctorSAdvice,
      TextView doctorSAdviceTv, TextView eatNum, TextView eatNumTv,
      NestedScrollView mNestedScrollView, RecyclerView mRecyclerView, TextView medicamentNum,
      TextView medicamentNumTv, TextView numberOfTaste, TextView numberOfTasteTv,
      TextView orderPrice, TextView orderPriceTv, TextView patientNameTv, TextView patientSName,
      TextView phone, TextView phoneTv, TextView recipeNum, TextView recipeNumTv,
      TextView sellingPrice, TextView sellingPriceTv, TextView sex, TextView sexTv,
      TextView symptom, TextView symptomTv, TextView tag, TextView totalDose, TextView totalDoseTv,
      TextView totalPrices, TextView totalPricesTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressTv = addressTv;
    this.age = age;
    this.ageTv = ageTv;
    this.doctorSAdvice = doctorSAdvice;
    this.doctorSAdviceTv = doctorSAdviceTv;
    this.eatNum = eatNum;
    this.eatNumTv = eatNumTv;
    this.mNestedScrollView = mNestedScrollView;
    this.mRecyclerView = mRecyclerView;
    this.medicamentNum = medicamentNum;
    this.medicamentNumTv = medicamentNumTv;
    this.numberOfTaste = numberOfTaste;
    this.numberOfTasteTv = numberOfTasteTv;
    this.orderPrice = orderPrice;
    this.orderPriceTv = orderPriceTv;
    this.patientNameTv = patientNameTv;
    this.patientSName = patientSName;
    this.phone = phone;
    this.phoneTv = phoneTv;
    this.recipeNum = recipeNum;
    this.recipeNumTv = recipeNumTv;
    this.sellingPrice = sellingPrice;
    this.sellingPriceTv = sellingPriceTv;
    this.sex = sex;
    this.sexTv = sexTv;
    this.symptom = symptom;
    this.symptomTv = symptomTv;
    this.tag = tag;
    this.totalDose = totalDose;
    this.totalDoseTv = totalDoseTv;
    this.totalPrices = totalPrices;
    this.totalPricesTv = totalPricesTv;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated root to root only when attachToRoot is true; otherwise root just
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActRecipeDetailBinding>inflateInternal(inflater, R.layout.act_recipe_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and no container's layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActRecipeDetailBinding>inflateInternal(inflater, R.layout.act_recipe_detail, null, false, component);
  }

  public static ActRecipeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRecipeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the looked-up binding to this type, so view is expected to be the root of
    // act_recipe_detail.
    return (ActRecipeDetailBinding)bind(component, view, R.layout.act_recipe_detail);
  }
}
