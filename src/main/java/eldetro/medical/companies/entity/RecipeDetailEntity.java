/*
 * View model for one drug line within a recipe, with doctor, drug, granule, price, dose and recipe
 * fields all kept as strings. Every getter returns "" for a null field without storing it, so
 * readers never see null while the field itself stays unset.
 */
package eldetro.medical.companies.entity;

import eldetro.medical.companies.base.base.customview.BaseCustomViewModel;

public class RecipeDetailEntity extends BaseCustomViewModel {

    private String doctor_id;
    private String equivalent;
    private String granule_dose;
    /**
     * Unlike the matching DrugEntity fields, these carry no alternate serialized names such as
     * "drugname" or "hiscode".
     */
    private String granule_his;
    private String granule_name;
    private String granule_no;
    private String drug_price;
    private String granule_price;
    private String herb_dose;
    /**
     * is_delete is kept as the raw string, and a null reads as "", so a flag check must treat ""
     * as a case of its own.
     */
    private String is_delete;
    private String recipe_id;
    private String recipe_name;
    private String recipedetail_id;

    public String getDoctor_id() {
        return doctor_id==null?"":doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getEquivalent() {
        return equivalent==null?"":equivalent;
    }

    public void setEquivalent(String equivalent) {
        this.equivalent = equivalent;
    }

    public String getGranule_dose() {
        // Null gives "" here, whereas DrugEntity gives "0" for granule_dose and herb_dose, so code
        // that parses this value as a number must handle the empty string.
        return granule_dose==null?"":granule_dose;
    }

    public void setGranule_dose(String granule_dose) {
        this.granule_dose = granule_dose;
    }

    public String getGranule_his() {
        return granule_his==null?"":granule_his;
    }

    public void setGranule_his(String granule_his) {
        this.granule_his = granule_his;
    }

    public String getGranule_name() {
        return granule_name==null?"":granule_name;
    }

    public void setGranule_name(String granule_name) {
        this.granule_name = granule_name;
    }

    public String getGranule_no() {
        return granule_no==null?"":granule_no;
    }

    public void setGranule_no(String granule_no) {
        this.granule_no = granule_no;
    }

    public String getDrug_price() {
        return drug_price==null?"":drug_price;
    }

    public void setDrug_price(String drug_price) {
        this.drug_price = drug_price;
    }

    public String getGranule_price() {
        return granule_price==null?"":granule_price;
    }

    public void setGranule_price(String granule_price) {
        this.granule_price = granule_price;
    }

    public String getHerb_dose() {
        // Same "" default as granule_dose, so an unset herb dose is not numeric.
        return herb_dose==null?"":herb_dose;
    }

    public void setHerb_dose(String herb_dose) {
        this.herb_dose = herb_dose;
    }

    public String getIs_delete() {
        return is_delete==null?"":is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getRecipe_id() {
        return recipe_id==null?"":recipe_id;
    }

    public void setRecipe_id(String recipe_id) {
        this.recipe_id = recipe_id;
    }

    public String getRecipe_name() {
        return recipe_name==null?"":recipe_name;
    }

    public void setRecipe_name(String recipe_name) {
        this.recipe_name = recipe_name;
    }

    public String getRecipedetail_id() {
        return recipedetail_id==null?"":recipedetail_id;
    }

    public void setRecipedetail_id(String recipedetail_id) {
        this.recipedetail_id = recipedetail_id;
    }
}
