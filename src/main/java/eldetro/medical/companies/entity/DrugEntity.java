/*
 * Holds one drug or granule line, filled from JSON through Gson annotations, with fields for
 * identity, prices, doses, recipe link, stock and maximum amount. Every value is kept as a string,
 * and any parsing to numbers is left to callers. Every getter replaces null with a default and
 * does not store that default. Most defaults are "", but the dose fields and granule_sell_price
 * default to "0", while supply_price and sell_price default to "1".
 */
package eldetro.medical.companies.entity;

import com.google.gson.annotations.SerializedName;

import eldetro.medical.companies.base.base.customview.BaseCustomViewModel;

public class DrugEntity extends BaseCustomViewModel {

    private String drug_id;
    /**
     * Gson reads this field from either "granule_name" or "drugname" and writes it out as
     * "granule_name". The same applies below to granule_his with "hiscode" and to equivalent with
     * "useful_value".
     */
    @SerializedName(value = "granule_name", alternate = {"drugname"})
    private String granule_name;
    private String drug_price;
    private String granule_sell_price;
    @SerializedName(value = "granule_his", alternate = {"hiscode"})
    private String granule_his;
    private String pyquery;
    @SerializedName(value = "equivalent", alternate = {"useful_value"})
    private String equivalent;
    private String doctor_id;
    private String granule_dose;
    private String granule_no;
    private String granule_price;
    private String herb_dose;
    private String is_delete;


    public String getDrug_id() {
        return drug_id==null?"":drug_id;
    }

    public void setDrug_id(String drug_id) {
        this.drug_id = drug_id;
    }

    public String getGranule_name() {
        return granule_name==null?"":granule_name;
    }

    public void setGranule_name(String granule_name) {
        this.granule_name = granule_name;
    }

    public String getDrug_price() {
        return drug_price==null?"":drug_price;
    }

    public void setDrug_price(String drug_price) {
        this.drug_price = drug_price;
    }

    public String getGranule_his() {
        return granule_his==null?"":granule_his;
    }

    public void setGranule_his(String granule_his) {
        this.granule_his = granule_his;
    }

    public String getPyquery() {
        return pyquery==null?"":pyquery;
    }

    public void setPyquery(String pyquery) {
        this.pyquery = pyquery;
    }

    public String getEquivalent() {
        return equivalent==null?"":equivalent;
    }

    public void setEquivalent(String equivalent) {
        this.equivalent = equivalent;
    }

    public String getDoctor_id() {
        return doctor_id==null?"":doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getGranule_dose() {
        // A missing dose reads as "0", which parses as a number, whereas "" would not.
        return granule_dose==null?"0":granule_dose;
    }

    public void setGranule_dose(String granule_dose) {
        this.granule_dose = granule_dose;
    }

    public String getGranule_no() {
        return granule_no==null?"":granule_no;
    }

    public void setGranule_no(String granule_no) {
        this.granule_no = granule_no;
    }

    public String getGranule_price() {
        return granule_price==null?"":granule_price;
    }

    public void setGranule_price(String granule_price) {
        this.granule_price = granule_price;
    }

    public String getHerb_dose() {
        // Same "0" default as granule_dose.
        return herb_dose==null?"0":herb_dose;
    }

    /**
     * Null gives "0".
     */
    public String getGranule_sell_price() {
        return granule_sell_price==null?"0":granule_sell_price;
    }

    public void setGranule_sell_price(String granule_sell_price) {
        this.granule_sell_price = granule_sell_price;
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

    public String getSupply_price() {
        // A null supply price reads as "1", not "" or "0".
        return supply_price==null?"1":supply_price;
    }

    public void setSupply_price(String supply_price) {
        this.supply_price = supply_price;
    }

    /**
     * These fields are declared after the accessors above. Gson binds fields by name, so their
     * position in the class has no effect.
     */
    private String recipe_id;
    private String recipe_name;
    private String recipedetail_id;
    private String supply_price;
    private String guide_price;
    private String sell_price;
    private String sum_herb_dose;
    //库存数量
    private String stock_qty;
    //最大用量
    private String max_value;

    public String getGuide_price() {
        return guide_price==null?"":guide_price;
    }

    public void setGuide_price(String guide_price) {
        this.guide_price = guide_price;
    }

    public String getSell_price() {
        // Defaults to "1", unlike granule_sell_price, which defaults to "0"; the two price fields
        // are read separately.
        return sell_price==null?"1":sell_price;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
    }

    public String getSum_herb_dose() {
        return sum_herb_dose==null?"":sum_herb_dose;
    }

    public void setSum_herb_dose(String sum_herb_dose) {
        this.sum_herb_dose = sum_herb_dose;
    }

    /**
     * A missing stock gives "", which is not numeric, so numeric checks on stock or max_value must
     * handle the empty case.
     */
    public String getStock_qty() {
        return stock_qty==null?"":stock_qty;
    }

    public String getMax_value() {
        return max_value==null?"":max_value;
    }

    public void setMax_value(String max_value) {
        this.max_value = max_value;
    }

    public void setStock_qty(String stock_qty) {
        this.stock_qty = stock_qty;
    }
}
