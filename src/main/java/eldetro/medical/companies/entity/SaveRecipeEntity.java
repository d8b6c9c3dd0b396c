/*
 * Collects the values for saving one recipe: doctor and hospital ids, patient details and address,
 * symptoms, dosing counts, prices, fee, the recipe detail list and a force_stock_create flag.
 * Fields start null except sex, times_day and recipe_no (both "1") and the boolean flag (false).
 * Getters turn null into "" except getRecipe_no, which falls back to "1", and getFee, which falls
 * back to "0"; setters store what they are given, null included.
 */
package eldetro.medical.companies.entity;

/**
 * Unlike RecipeEntity it extends nothing, and fee and force_stock_create are not in the key list
 * below.
 */
public class SaveRecipeEntity {

    /**
     * doctor_id :
     * hospital_id :
     * doctor :
     * name :
     * sex : 男
     * age :
     * phone :
     * province :
     * city :
     * area :
     * address :
     * symptoms :
     * times_day : 1
     * recipe_no : 1
     * attention :
     * total_granule_dose :
     * recipe_sale_price :
     * price :
     * sell_price :
     * sell_price_total :
     * price_total :
     * recipedetail_list :
     */

    private String doctor_id;
    private String hospital_id;
    private String doctor;
    private String name;
    /**
     * Starts with a preset value, so a new instance already has a sex; setSex(null) clears it and
     * the getter then returns "".
     */
    private String sex = "男";
    private String age;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String address;
    private String symptoms;
    /**
     * Defaults to "1" at construction, but after setTimes_day(null) the getter returns "", unlike
     * recipe_no.
     */
    private String times_day = "1";
    /**
     * Both this initializer and getRecipe_no supply "1", so the value reads as "1" whether it was
     * never set or set to null.
     */
    private String recipe_no = "1";
    private String attention;
    private String total_granule_dose;
    private String recipe_sale_price;
    private String price;
    private String sell_price;
    private String sell_price_total;
    private String price_total;
    /**
     * Held as one String rather than a list, so the caller must supply the detail rows already
     * written as a single text value; reads as "" when unset.
     */
    private String recipedetail_list;
    private String fee;
    /**
     * A primitive, so it starts as false and can never be null; it is read through
     * isForce_stock_create.
     */
    private boolean force_stock_create;

    public String getDoctor_id() {
        return doctor_id == null ? "" : doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getHospital_id() {
        return hospital_id == null ? "" : hospital_id;
    }

    public void setHospital_id(String hospital_id) {
        this.hospital_id = hospital_id;
    }

    public String getDoctor() {
        return doctor == null ? "" : doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex == null ? "" : sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age == null ? "" : age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area == null ? "" : area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSymptoms() {
        return symptoms == null ? "" : symptoms;
    }

    public void setSymptoms(String symptoms) {
        this.symptoms = symptoms;
    }

    public String getTimes_day() {
        return times_day == null ? "" : times_day;
    }

    public void setTimes_day(String times_day) {
        this.times_day = times_day;
    }

    public String getRecipe_no() {
        return recipe_no == null ? "1" : recipe_no;
    }

    public void setRecipe_no(String recipe_no) {
        this.recipe_no = recipe_no;
    }

    public String getAttention() {
        return attention == null ? "" : attention;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }

    public String getTotal_granule_dose() {
        return total_granule_dose == null ? "" : total_granule_dose;
    }

    public void setTotal_granule_dose(String total_granule_dose) {
        this.total_granule_dose = total_granule_dose;
    }

    public String getRecipe_sale_price() {
        return recipe_sale_price == null ? "" : recipe_sale_price;
    }

    public void setRecipe_sale_price(String recipe_sale_price) {
        this.recipe_sale_price = recipe_sale_price;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSell_price() {
        return sell_price == null ? "" : sell_price;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
    }

    public String getSell_price_total() {
        return sell_price_total == null ? "" : sell_price_total;
    }

    public void setSell_price_total(String sell_price_total) {
        this.sell_price_total = sell_price_total;
    }

    /**
     * Falls back to "0" instead of "", so a fee that was never set reads as zero and can be parsed
     * as a number without a special case for empty text.
     */
    public String getFee() {
        return fee == null ? "0":fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getPrice_total() {
        return price_total == null ? "" : price_total;
    }

    public void setPrice_total(String price_total) {
        this.price_total = price_total;
    }

    public String getRecipedetail_list() {
        return recipedetail_list == null ? "" : recipedetail_list;
    }

    public void setRecipedetail_list(String recipedetail_list) {
        this.recipedetail_list = recipedetail_list;
    }

    public boolean isForce_stock_create() {
        return force_stock_create;
    }

    public void setForce_stock_create(boolean force_stock_create) {
        this.force_stock_create = force_stock_create;
    }
}
