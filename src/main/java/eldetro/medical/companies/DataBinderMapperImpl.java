/*
 * Turns an inflated layout's root view into its generated binding object. getDataBinder translates
 * an Android layout resource id through INTERNAL_LAYOUT_ID_LOOKUP into a local code from 1 to 31,
 * checks the root view's tag against the one tag string for that layout, and constructs the
 * matching BindingImpl class with the given component and view. getLayoutId goes the other way,
 * from a tag string to a resource id, and convertBrIdToString turns a BR property id into its
 * name. All lookup tables are static, filled once in static initializers and only read afterwards,
 * and collectDependencies returns the library's base adapters mapper as the single dependency.
 */
package eldetro.medical.companies;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import eldetro.medical.companies.databinding.ActAddMedicalBindingImpl;
import eldetro.medical.companies.databinding.ActAddTemplateBindingImpl;
import eldetro.medical.companies.databinding.ActChangePwdBindingImpl;
import eldetro.medical.companies.databinding.ActChooseDrugBindingImpl;
import eldetro.medical.companies.databinding.ActCreatRecipeBindingImpl;
import eldetro.medical.companies.databinding.ActHelpBindingImpl;
import eldetro.medical.companies.databinding.ActHelpDetailBindingImpl;
import eldetro.medical.companies.databinding.ActLoadingBindingImpl;
import eldetro.medical.companies.databinding.ActLoginBindingImpl;
import eldetro.medical.companies.databinding.ActMedicalAdviceBindingImpl;
import eldetro.medical.companies.databinding.ActPrescriptionTemplateBindingImpl;
import eldetro.medical.companies.databinding.ActRecipeDetailBindingImpl;
import eldetro.medical.companies.databinding.ActSaleBindingImpl;
import eldetro.medical.companies.databinding.ActSettingBindingImpl;
import eldetro.medical.companies.databinding.ActWebBindingImpl;
import eldetro.medical.companies.databinding.ActivityMainBindingImpl;
import eldetro.medical.companies.databinding.FragAddDrugBindingImpl;
import eldetro.medical.companies.databinding.FragHomeBindingImpl;
import eldetro.medical.companies.databinding.FragMineBindingImpl;
import eldetro.medical.companies.databinding.FragRecipeBindingImpl;
import eldetro.medical.companies.databinding.FragReportBindingImpl;
import eldetro.medical.companies.databinding.FragWebBindingImpl;
import eldetro.medical.companies.databinding.ItemChooseDrugBindingImpl;
import eldetro.medical.companies.databinding.ItemDrugBindingImpl;
import eldetro.medical.companies.databinding.ItemHelpBindingImpl;
import eldetro.medical.companies.databinding.ItemMedicalAdviceBindingImpl;
import eldetro.medical.companies.databinding.ItemNewTemplateBindingImpl;
import eldetro.medical.companies.databinding.ItemRecipeBindingImpl;
import eldetro.medical.companies.databinding.ItemReportBindingImpl;
import eldetro.medical.companies.databinding.ItemTemplateBindingImpl;
import eldetro.medical.companies.databinding.LayoutToolbarBindingImpl;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 31 with no gaps or repeats; none is 0 because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTADDMEDICAL = 1;

  private static final int LAYOUT_ACTADDTEMPLATE = 2;

  private static final int LAYOUT_ACTCHANGEPWD = 3;

  private static final int LAYOUT_ACTCHOOSEDRUG = 4;

  private static final int LAYOUT_ACTCREATRECIPE = 5;

  private static final int LAYOUT_ACTHELP = 6;

  private static final int LAYOUT_ACTHELPDETAIL = 7;

  private static final int LAYOUT_ACTLOADING = 8;

  private static final int LAYOUT_ACTLOGIN = 9;

  private static final int LAYOUT_ACTMEDICALADVICE = 10;

  private static final int LAYOUT_ACTPRESCRIPTIONTEMPLATE = 11;

  private static final int LAYOUT_ACTRECIPEDETAIL = 12;

  private static final int LAYOUT_ACTSALE = 13;

  private static final int LAYOUT_ACTSETTING = 14;

  private static final int LAYOUT_ACTWEB = 15;

  private static final int LAYOUT_ACTIVITYMAIN = 16;

  private static final int LAYOUT_FRAGADDDRUG = 17;

  private static final int LAYOUT_FRAGHOME = 18;

  private static final int LAYOUT_FRAGMINE = 19;

  private static final int LAYOUT_FRAGRECIPE = 20;

  private static final int LAYOUT_FRAGREPORT = 21;

  private static final int LAYOUT_FRAGWEB = 22;

  private static final int LAYOUT_ITEMCHOOSEDRUG = 23;

  private static final int LAYOUT_ITEMDRUG = 24;

  private static final int LAYOUT_ITEMHELP = 25;

  private static final int LAYOUT_ITEMMEDICALADVICE = 26;

  private static final int LAYOUT_ITEMNEWTEMPLATE = 27;

  private static final int LAYOUT_ITEMRECIPE = 28;

  private static final int LAYOUT_ITEMREPORT = 29;

  private static final int LAYOUT_ITEMTEMPLATE = 30;

  private static final int LAYOUT_LAYOUTTOOLBAR = 31;

  /**
   * Maps R.layout resource ids to the local codes above; the capacity of 31 equals the number of
   * entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Runs once when the class is loaded, before any getDataBinder call can read the table; each
    // layout gets exactly one entry, so a layout left out here is never bound by this mapper even
    // if it has a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(eldetro.medical.companies.R.layout.act_add_medical, LAYOUT_ACTADDMEDICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eldetro.medical.companies.R.layout.act_add_template, LAYOUT_ACTADDTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eldetro.medical.companies.R.layout.act_change_pwd, LAYOUT_ACTCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eldetro.medical.companies.R.layout.act_choose_drug, LAYOUT_ACTCHOOSEDRUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eldetro.medical.companies.R.layout.act_creat_recipe, LAYOUT_ACTCREATRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eldetro.medical.companies.R.layout.act_help, LAYOUT_ACTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eldetro.medical.companies.R.layout.act_help_detail, LAYOUT_ACTHELPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eldetro.medical.companies.R.layout.act_loading, LAYOUT_ACTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eldetro.medical.companies.R.layout.act_login, LAYOUT_ACTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eldetro.medical.companies.R.layout.act_medical_advice, LAYOUT_ACTMEDICALADVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eldetro.medical.companies.R.layout.act_prescription_template, LAYOUT_ACTPRESCRIPTIONTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eldetro.medical.companies.R.layout.act_recipe_detail, LAYOUT_ACTRECIPEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eldetro.medical.companies.R.layout.act_sale, LAYOUT_ACTSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eldetro.medical.companies.R.layout.act_setting, LAYOUT_ACTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eldetro.medical.companies.R.layout.act_web, LAYOUT_ACTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eldetro.medical.companies.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eldetro.medical.companies.R.layout.frag_add_drug, LAYOUT_FRAGADDDRUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eldetro.medical.companies.R.layout.frag_home, LAYOUT_FRAGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eldetro.medical.companies.R.layout.frag_mine, LAYOUT_FRAGMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eldetro.medical.companies.R.layout.frag_recipe, LAYOUT_FRAGRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eldetro.medical.companies.R.layout.frag_report, LAYOUT_FRAGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eldetro.medical.companies.R.layout.frag_web, LAYOUT_FRAGWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eldetro.medical.companies.R.layout.item_choose_drug, LAYOUT_ITEMCHOOSEDRUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eldetro.medical.companies.R.layout.item_drug, LAYOUT_ITEMDRUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eldetro.medical.companies.R.layout.item_help, LAYOUT_ITEMHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eldetro.medical.companies.R.layout.item_medical_advice, LAYOUT_ITEMMEDICALADVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eldetro.medical.companies.R.layout.item_new_template, LAYOUT_ITEMNEWTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eldetro.medical.companies.R.layout.item_recipe, LAYOUT_ITEMRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eldetro.medical.companies.R.layout.item_report, LAYOUT_ITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eldetro.medical.companies.R.layout.item_template, LAYOUT_ITEMTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eldetro.medical.companies.R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
  }

  /**
   * Builds the binding for a layout whose root is a single view, returning null rather than
   * throwing for layout ids that are absent from the lookup table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id missing from the table get returns 0, which fails the test below; for example
    // R.layout.act_login yields 9 and reaches case LAYOUT_ACTLOGIN.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is inspected, and every case expects a String of the form
      // layout/<name>_0.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error rather than a null result, so
      // the caller gets a RuntimeException instead of no binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every code from 1 to 31 has a case, so a code found in the table always either returns a
      // binding or throws; a wrong tag, such as layout/act_help_0 arriving under LAYOUT_ACTLOGIN,
      // throws IllegalArgumentException naming the expected layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTADDMEDICAL: {
          // equals is called on the literal, so a tag that is not a String simply compares false
          // and ends in the exception below.
          if("layout/act_add_medical_0".equals(tag)) {
            return new ActAddMedicalBindingImpl(component, view);
          }
          // Reached when a tag is present but differs from the expected string; the message quotes
          // the received tag so the mismatched layout can be identified.
          throw new IllegalArgumentException("The tag for act_add_medical is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTADDTEMPLATE: {
          if("layout/act_add_template_0".equals(tag)) {
            return new ActAddTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_add_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCHANGEPWD: {
          if("layout/act_change_pwd_0".equals(tag)) {
            return new ActChangePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_change_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCHOOSEDRUG: {
          if("layout/act_choose_drug_0".equals(tag)) {
            return new ActChooseDrugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_choose_drug is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCREATRECIPE: {
          if("layout/act_creat_recipe_0".equals(tag)) {
            return new ActCreatRecipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_creat_recipe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTHELP: {
          if("layout/act_help_0".equals(tag)) {
            return new ActHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTHELPDETAIL: {
          if("layout/act_help_detail_0".equals(tag)) {
            return new ActHelpDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_help_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLOADING: {
          if("layout/act_loading_0".equals(tag)) {
            return new ActLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLOGIN: {
          if("layout/act_login_0".equals(tag)) {
            return new ActLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMEDICALADVICE: {
          if("layout/act_medical_advice_0".equals(tag)) {
            return new ActMedicalAdviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_medical_advice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPRESCRIPTIONTEMPLATE: {
          if("layout/act_prescription_template_0".equals(tag)) {
            return new ActPrescriptionTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_prescription_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTRECIPEDETAIL: {
          if("layout/act_recipe_detail_0".equals(tag)) {
            return new ActRecipeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_recipe_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSALE: {
          if("layout/act_sale_0".equals(tag)) {
            return new ActSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSETTING: {
          if("layout/act_setting_0".equals(tag)) {
            return new ActSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWEB: {
          if("layout/act_web_0".equals(tag)) {
            return new ActWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGADDDRUG: {
          if("layout/frag_add_drug_0".equals(tag)) {
            return new FragAddDrugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_add_drug is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGHOME: {
          if("layout/frag_home_0".equals(tag)) {
            return new FragHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMINE: {
          if("layout/frag_mine_0".equals(tag)) {
            return new FragMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGRECIPE: {
          if("layout/frag_recipe_0".equals(tag)) {
            return new FragRecipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_recipe is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGREPORT: {
          if("layout/frag_report_0".equals(tag)) {
            return new FragReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGWEB: {
          if("layout/frag_web_0".equals(tag)) {
            return new FragWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEDRUG: {
          if("layout/item_choose_drug_0".equals(tag)) {
            return new ItemChooseDrugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_drug is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRUG: {
          if("layout/item_drug_0".equals(tag)) {
            return new ItemDrugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drug is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELP: {
          if("layout/item_help_0".equals(tag)) {
            return new ItemHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDICALADVICE: {
          if("layout/item_medical_advice_0".equals(tag)) {
            return new ItemMedicalAdviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medical_advice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWTEMPLATE: {
          if("layout/item_new_template_0".equals(tag)) {
            return new ItemNewTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECIPE: {
          if("layout/item_recipe_0".equals(tag)) {
            return new ItemRecipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recipe is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORT: {
          if("layout/item_report_0".equals(tag)) {
            return new ItemReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEMPLATE: {
          if("layout/item_template_0".equals(tag)) {
            return new ItemTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_template is invalid. Received: " + tag);
        }
        // This is the last and highest code; a new layout needs its own constant, an entry in
        // INTERNAL_LAYOUT_ID_LOOKUP, a case here and a key in InnerLayoutIdLookup, with the same
        // tag string in the case and the key.
        case  LAYOUT_LAYOUTTOOLBAR: {
          if("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every known code
    // returns or throws inside the switch.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views; its switch has no cases, so after the
   * checks below it returns null for every layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] access
    // below from failing.
    if(views == null || views.length == 0) {
       return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag on a known layout still throws
      // even though no binding would be built.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder: for example layout/act_login_0 gives
   * R.layout.act_login, while a null or unrecognised tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag short-circuits to 0, the same value returned for an unknown tag, so callers
      // cannot tell the two cases apart.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers; testing for null before unboxing keeps an unknown tag from
    // raising NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR property id into its field name, for example 1 into toolbarViewModel; an id outside
   * 0 to 2 returns null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and a new dependency mapper are created on every call; the capacity of 1 matches
    // the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its full package because it shares the simple name DataBinderMapperImpl with
    // this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is built on the first convertBrIdToString call rather than
   * when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 3 equals the three ids put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Ids and names mirror the constants in BR; a property added there needs a matching entry
      // here or convertBrIdToString returns null for it.
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Tag-to-resource-id table read only by getLayoutId and, being nested, initialised on its first
   * use; its keys must match the literals compared in getDataBinder's cases character for
   * character.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 31 is a capacity hint equal to the number of entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // There are 31 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP, and each tag ends in _0
      // like the strings accepted by getDataBinder.
      sKeys.put("layout/act_add_medical_0", eldetro.medical.companies.R.layout.act_add_medical);
      sKeys.put("layout/act_add_template_0", eldetro.medical.companies.R.layout.act_add_template);
      sKeys.put("layout/act_change_pwd_0", eldetro.medical.companies.R.layout.act_change_pwd);
      sKeys.put("layout/act_choose_drug_0", eldetro.medical.companies.R.layout.act_choose_drug);
      sKeys.put("layout/act_creat_recipe_0", eldetro.medical.companies.R.layout.act_creat_recipe);
      sKeys.put("layout/act_help_0", eldetro.medical.companies.R.layout.act_help);
      sKeys.put("layout/act_help_detail_0", eldetro.medical.companies.R.layout.act_help_detail);
      sKeys.put("layout/act_loading_0", eldetro.medical.companies.R.layout.act_loading);
      sKeys.put("layout/act_login_0", eldetro.medical.companies.R.layout.act_login);
      sKeys.put("layout/act_medical_advice_0", eldetro.medical.companies.R.layout.act_medical_advice);
      sKeys.put("layout/act_prescription_template_0", eldetro.medical.companies.R.layout.act_prescription_template);
      sKeys.put("layout/act_recipe_detail_0", eldetro.medical.companies.R.layout.act_recipe_detail);
      sKeys.put("layout/act_sale_0", eldetro.medical.companies.R.layout.act_sale);
      sKeys.put("layout/act_setting_0", eldetro.medical.companies.R.layout.act_setting);
      sKeys.put("layout/act_web_0", eldetro.medical.companies.R.layout.act_web);
      sKeys.put("layout/activity_main_0", eldetro.medical.companies.R.layout.activity_main);
      sKeys.put("layout/frag_add_drug_0", eldetro.medical.companies.R.layout.frag_add_drug);
      sKeys.put("layout/frag_home_0", eldetro.medical.companies.R.layout.frag_home);
      sKeys.put("layout/frag_mine_0", eldetro.medical.companies.R.layout.frag_mine);
      sKeys.put("layout/frag_recipe_0", eldetro.medical.companies.R.layout.frag_recipe);
      sKeys.put("layout/frag_report_0", eldetro.medical.companies.R.layout.frag_report);
      sKeys.put("layout/frag_web_0", eldetro.medical.companies.R.layout.frag_web);
      sKeys.put("layout/item_choose_drug_0", eldetro.medical.companies.R.layout.item_choose_drug);
      sKeys.put("layout/item_drug_0", eldetro.medical.companies.R.layout.item_drug);
      sKeys.put("layout/item_help_0", eldetro.medical.companies.R.layout.item_help);
      sKeys.put("layout/item_medical_advice_0", eldetro.medical.companies.R.layout.item_medical_advice);
      sKeys.put("layout/item_new_template_0", eldetro.medical.companies.R.layout.item_new_template);
      sKeys.put("layout/item_recipe_0", eldetro.medical.companies.R.layout.item_recipe);
      sKeys.put("layout/item_report_0", eldetro.medical.companies.R.layout.item_report);
      sKeys.put("layout/item_template_0", eldetro.medical.companies.R.layout.item_template);
      sKeys.put("layout/layout_toolbar_0", eldetro.medical.companies.R.layout.layout_toolbar);
    }
  }
}
