/*
 * Declares the binding type for the act_creat_recipe layout. It exposes 47 views, among them text
 * views, edit texts, radio buttons, a radio group, a check box and several containers, each as a
 * public final field, plus a protected ToolbarViewModel. A subclass resolves the views and passes
 * them all to the one constructor, which only stores them. The static inflate and bind methods
 * create or look up an instance for that layout, using either the default DataBindingComponent or
 * one given by the caller.
 */
package eldetro.medical.companies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eldetro.medical.companies.R;
import eldetro.medical.companies.ToolbarViewModel;

public abstract class ActCreatRecipeBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so callers can hold on to these
   * references for the life of the binding.
   */
  @NonNull
  public final TextView addTemplateTv;

  @NonNull
  public final TextView address;

  /**
   * Input fields such as addressEt, ageEt, nameEt and phoneEt are typed EditText, so the text they
   * hold can be read and changed through these fields.
   */
  @NonNull
  public final EditText addressEt;

  @NonNull
  public final LinearLayout addressView;

  @NonNull
  public final TextView age;

  @NonNull
  public final EditText ageEt;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView createRecipeTv;

  @NonNull
  public final RelativeLayout createRootView;

  @NonNull
  public final TextView dayNum;

  @NonNull
  public final EditText dayNumEt;

  @NonNull
  public final LinearLayout dayNumView;

  @NonNull
  public final TextView fare;

  @NonNull
  public final TextView fareTv;

  @NonNull
  public final TextView fareUnit;

  /**
   * The field's type fixes the cast the subclass performs on its slot; changing the widget in the
   * layout means changing this type and that cast together.
   */
  @NonNull
  public final RadioButton girlRb;

  @NonNull
  public final RadioButton manRb;

  @NonNull
  public final CheckBox medicalAdviceBox;

  @NonNull
  public final TextView medicineNum;

  @NonNull
  public final TextView name;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView numberOfTastes;

  @NonNull
  public final TextView numberOfTastesTv;

  @NonNull
  public final TextView pelletSalesPrice;

  @NonNull
  public final TextView phone;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView prescriptionNumber;

  @NonNull
  public final TextView prescriptionNumberTv;

  @NonNull
  public final TextView provinceTv;

  @NonNull
  public final TextView remark;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView salesUnit;

  @NonNull
  public final TextView salesUnitEt;

  @NonNull
  public final TextView sex;

  /**
   * Typed RadioGroup, so the checked child can be read here, alongside the separate manRb and
   * girlRb fields.
   */
  @NonNull
  public final RadioGroup sexRg;

  @NonNull
  public final EditText subNumberEt;

  @NonNull
  public final TextView symptom;

  @NonNull
  public final EditText symptomEt;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView totalPricesTv;

  @NonNull
  public final TextView totalUnitPrice;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView unitNum;

  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * Parameters are matched by position: the argument order in the implementing constructor must
   * follow this list exactly, or views of the same type, such as two TextViews, would be stored in
   * each other's fields with no error.
   */
  protected ActCreatRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTemplateTv, TextView address, EditText addressEt, LinearLayout addressView,
      TextView age, EditText ageEt, TextView areaTv, LinearLayout bottomView, TextView cityTv,
      FrameLayout container, TextView createRecipeTv, RelativeLayout createRootView, TextView dayNum,
      EditText dayNumEt, LinearLayout dayNumView, TextView fare, TextView fareTv, TextView fareUnit,
      RadioButton girlRb, RadioButton manRb, CheckBox medicalAdviceBox, TextView medicineNum,
      TextView name, EditText nameEt, TextView numberOfTastes, TextView numberOfTastesTv,
      TextView pelletSalesPrice, TextView phone, EditText phoneEt, TextView prescriptionNumber,
      TextView prescriptionNumberTv, TextView provinceTv, TextView remark, EditText remarkEt,
      TextView remarkTv, TextView salesUnit, TextView salesUnitEt, TextView sex, RadioGroup sexRg,
      EditText subNumberEt, TextView symptom, EditText symptomEt, TextView t, TextView totalPricesTv,
      TextView totalUnitPrice, TextView unit, TextView unitNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTemplateTv = addTemplateTv;
    this.address = address;
    this.addressEt = addressEt;
    this.addressView = addressView;
    this.age = age;
    this.ageEt = ageEt;
    this.areaTv = areaTv;
    this.bottomView = bottomView;
    this.cityTv = cityTv;
    this.container = container;
    this.createRecipeTv = createRecipeTv;
    this.createRootView = createRootView;
    this.dayNum = dayNum;
    this.dayNumEt = dayNumEt;
    this.dayNumView = dayNumView;
    this.fare = fare;
    this.fareTv = fareTv;
    this.fareUnit = fareUnit;
    this.girlRb = girlRb;
    this.manRb = manRb;
    this.medicalAdviceBox = medicalAdviceBox;
    this.medicineNum = medicineNum;
    this.name = name;
    this.nameEt = nameEt;
    this.numberOfTastes = numberOfTastes;
    this.numberOfTastesTv = numberOfTastesTv;
    this.pelletSalesPrice = pelletSalesPrice;
    this.phone = phone;
    this.phoneEt = phoneEt;
    this.prescriptionNumber = prescriptionNumber;
    this.prescriptionNumberTv = prescriptionNumberTv;
    this.provinceTv = provinceTv;
    this.remark = remark;
    this.remarkEt = remarkEt;
    this.remarkTv = remarkTv;
    this.salesUnit = salesUnit;
    this.salesUnitEt = salesUnitEt;
    this.sex = sex;
    this.sexRg = sexRg;
    this.subNumberEt = subNumberEt;
    this.symptom = symptom;
    this.symptomEt = symptomEt;
    this.t = t;
    this.totalPricesTv = totalPricesTv;
    this.totalUnitPrice = totalUnitPrice;
    this.unit = unit;
    this.unitNum = unitNum;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    // Returns null until a model has been set, or after null has been set.
    return mViewModel;
  }

  @NonNull
  public static ActCreatRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; passing null for root skips attaching and the
    // layout parameters a parent would supply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCreatRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument variant, both naming
    // R.layout.act_creat_recipe, so the layout's views match the fields above.
    return ViewDataBinding.<ActCreatRecipeBinding>inflateInternal(inflater, R.layout.act_creat_recipe, root, attachToRoot, component);
  }

  @NonNull
  public static ActCreatRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // The parameterless form inflates without a parent; see the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCreatRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned root view is not yet in any
    // hierarchy.
    return ViewDataBinding.<ActCreatRecipeBinding>inflateInternal(inflater, R.layout.act_creat_recipe, null, false, component);
  }

  @NonNull
  public static ActCreatRecipeBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCreatRecipeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base lookup to this type for the act_creat_recipe layout id.
    return (ActCreatRecipeBinding)bind(component, view, R.layout.act_creat_recipe);
  }
}
