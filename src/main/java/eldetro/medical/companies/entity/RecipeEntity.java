/*
 * Holds one recipe record as plain string fields: patient details and location, doctor and
 * hospital ids, dosing, pricing, payment, sync and recipe status. Each field has a setter that
 * stores the value as given, null included, and a getter that never returns null. A missing value
 * reads back as an empty string, except is_delete, which reads back as "0". Numbers such as age,
 * factor, doses and prices are kept as text, so callers must parse them and handle the empty
 * string first.
 */
package eldetro.medical.companies.entity;

import eldetro.medical.companies.base.base.customview.BaseCustomViewModel;

/**
 * The key list below gives a sample value for each field, and the field names repeat those keys
 * exactly; priceTotal is the one field it does not list.
 */
public class RecipeEntity extends BaseCustomViewModel {
    /**
     * address :
     * age : 26
     * area :
     * asyc : 0
     * attention : 无
     * bed :
     * city :
     * department : 胸心科
     * description :
     * doctor :
     * doctor_id : 1
     * email :
     * factor : 1.25
     * fee :
     * granule_total_no :
     * hospital_id : 1
     * is_delete : 0
     * machine_name :
     * name :
     * operation_time :
     * operator_name :
     * payment_status : 0
     * payment_type :
     * phone :
     * price :
     * price_total :
     * pricing_cashie :
     * pricing_id :
     * pricing_time :
     * province : null
     * recipe_id :
     * recipe_name : 颈椎病
     * recipe_no : 1
     * recipe_sample : Y
     * recipe_source : sh
     * recipe_status : nopay
     * recipe_time : 17-09-06 11:24
     * registry_id :
     * sych_status : 1
     * sex: 男
     * symptoms : 没有
     * times_day : 1
     * total_granule_dose : 1.5
     * total_granule_price : 10
     * recipe_sale_price : 22
     * sell_price: 22
     * sell_price_total: 55.00
     */

    private String address;
    /**
     * Age as text, "26" in the sample; parsing the getter's result needs a guard, because an unset
     * age comes back as "" and Integer.parseInt("") throws NumberFormatException.
     */
    private String age;
    private String area;
    /**
     * asyc and sych_status ("0" and "1" in the sample) are independent string fields; nothing here
     * interprets their values or keeps them in step.
     */
    private String asyc;
    private String attention;
    private String bed;
    private String city;
    private String department;
    private String description;
    private String doctor;
    /**
     * The ids, like doctor_id and hospital_id ("1" in the sample), are kept as text; nothing here
     * checks that they are numeric.
     */
    private String doctor_id;
    private String email;
    /**
     * Decimal stored as text, 1.25 in the sample; nothing here parses or range-checks it, so any
     * string, even a non-number, is kept.
     */
    private String factor;
    private String fee;
    private String granule_total_no;
    private String hospital_id;
    /**
     * Unlike the other fields, its getter defaults to "0", not "", so a record that never received
     * this value reads the same as the sample's "0".
     */
    private String is_delete;
    private String machine_name;
    /**
     * name, doctor and operator_name are three separate fields; each defaults to "" on read when
     * unset.
     */
    private String name;
    private String operation_time;
    private String operator_name;
    /**
     * Payment status ("0" in the sample) and recipe status ("nopay" in the sample) are independent
     * fields; no setter here updates one when the other changes.
     */
    private String payment_status;
    private String payment_type;
    private String phone;
    private String price;
    private String price_total;
    private String pricing_cashie;
    private String pricing_id;
    private String pricing_time;
    /**
     * The sample shows province as null; such a value stays null in the field and getProvince
     * returns "" for it.
     */
    private String province;
    private String recipe_id;
    private String recipe_name;
    private String recipe_no;
    /**
     * recipe_sample and recipe_source hold short codes, "Y" and "sh" in the sample; they are
     * stored as given, without checking against any set of allowed values.
     */
    private String recipe_sample;
    private String recipe_source;
    private String recipe_status;
    /**
     * Kept as unparsed text; no date format is enforced or parsed here.
     */
    private String recipe_time;
    private String registry_id;
    private String sych_status;
    private String sex;
    /**
     * Doses per day and the total granule dose are text ("1" and "1.5" in the sample), and no
     * relation between them is computed here.
     */
    private String times_day;
    private String symptoms;
    private String total_granule_dose;
    private String total_granule_price;
    /**
     * Sale, sell and total prices are separate text fields, with sample values "22", "22" and
     * "55.00"; none of them is derived from another inside this class.
     */
    private String recipe_sale_price;
    private String sell_price;
    private String sell_price_total;
    /**
     * A camel-case field separate from price_total: each has its own getter and setter, and
     * writing one leaves the other unchanged.
     */
    private String priceTotal;

    /**
     * Getter pattern used throughout: null becomes "", so after setAddress(null) or setAddress("")
     * the getter returns the same value and callers cannot tell the two apart.
     */
    public String getAddress() {
        return address == null ? "" : address;
    }

    /**
     * Setters assign directly with no trimming or checks; every setter in this class has this
     * form.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public String getAge() {
        return age == null ? "" : age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getArea() {
        return area == null ? "" : area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAsyc() {
        return asyc == null ? "" : asyc;
    }

    public void setAsyc(String asyc) {
        this.asyc = asyc;
    }

    public String getAttention() {
        return attention == null ? "" : attention;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }

    public String getBed() {
        return bed == null ? "" : bed;
    }

    public void setBed(String bed) {
        this.bed = bed;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDepartment() {
        return department == null ? "" : department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDoctor() {
        return doctor == null ? "" : doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public String getDoctor_id() {
        return doctor_id == null ? "" : doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFactor() {
        return factor == null ? "" : factor;
    }

    public void setFactor(String factor) {
        this.factor = factor;
    }

    public String getGranule_total_no() {
        return granule_total_no == null ? "" : granule_total_no;
    }

    public void setGranule_total_no(String granule_total_no) {
        this.granule_total_no = granule_total_no;
    }

    public String getHospital_id() {
        return hospital_id == null ? "" : hospital_id;
    }

    public void setHospital_id(String hospital_id) {
        this.hospital_id = hospital_id;
    }

    /**
     * Returns "0" for null, the only fallback in this class that is not the empty string.
     */
    public String getIs_delete() {
        return is_delete == null ? "0" : is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getMachine_name() {
        return machine_name == null ? "" : machine_name;
    }

    public void setMachine_name(String machine_name) {
        this.machine_name = machine_name;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOperation_time() {
        return operation_time == null ? "" : operation_time;
    }

    public void setOperation_time(String operation_time) {
        this.operation_time = operation_time;
    }

    public String getOperator_name() {
        return operator_name == null ? "" : operator_name;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }

    public String getPayment_status() {
        return payment_status == null ? "" : payment_status;
    }

    public void setPayment_status(String payment_status) {
        this.payment_status = payment_status;
    }

    public String getPayment_type() {
        return payment_type == null ? "" : payment_type;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice_total() {
        return price_total == null ? "" : price_total;
    }

    public void setPrice_total(String price_total) {
        this.price_total = price_total;
    }

    public String getPricing_cashie() {
        return pricing_cashie == null ? "" : pricing_cashie;
    }

    public void setPricing_cashie(String pricing_cashie) {
        this.pricing_cashie = pricing_cashie;
    }

    public String getPricing_id() {
        return pricing_id == null ? "" : pricing_id;
    }

    public void setPricing_id(String pricing_id) {
        this.pricing_id = pricing_id;
    }

    public String getPricing_time() {
        return pricing_time == null ? "" : pricing_time;
    }

    public void setPricing_time(String pricing_time) {
        this.pricing_time = pricing_time;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getRecipe_id() {
        return recipe_id == null ? "" : recipe_id;
    }

    public void setRecipe_id(String recipe_id) {
        this.recipe_id = recipe_id;
    }

    public String getRecipe_name() {
        return recipe_name == null ? "" : recipe_name;
    }

    public void setRecipe_name(String recipe_name) {
        this.recipe_name = recipe_name;
    }

    public String getRecipe_no() {
        return recipe_no == null ? "" : recipe_no;
    }

    public void setRecipe_no(String recipe_no) {
        this.recipe_no = recipe_no;
    }

    public String getRecipe_sample() {
        return recipe_sample == null ? "" : recipe_sample;
    }

    public void setRecipe_sample(String recipe_sample) {
        this.recipe_sample = recipe_sample;
    }

    public String getRecipe_source() {
        return recipe_source == null ? "" : recipe_source;
    }

    public void setRecipe_source(String recipe_source) {
        this.recipe_source = recipe_source;
    }

    public String getRecipe_status() {
        return recipe_status == null ? "" : recipe_status;
    }

    public void setRecipe_status(String recipe_status) {
        this.recipe_status = recipe_status;
    }

    public String getRecipe_time() {
        return recipe_time == null ? "" : recipe_time;
    }

    public void setRecipe_time(String recipe_time) {
        this.recipe_time = recipe_time;
    }

    public String getRegistry_id() {
        return registry_id == null ? "" : registry_id;
    }

    public void setRegistry_id(String registry_id) {
        this.registry_id = registry_id;
    }

    public String getSex() {
        return sex == null ? "" : sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSych_status() {
        return sych_status == null ? "" : sych_status;
    }

    public void setSych_status(String sych_status) {
        this.sych_status = sych_status;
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

    public String getTotal_granule_dose() {
        return total_granule_dose == null ? "" : total_granule_dose;
    }

    public void setTotal_granule_dose(String total_granule_dose) {
        this.total_granule_dose = total_granule_dose;
    }

    public String getTotal_granule_price() {
        return total_granule_price == null ? "" : total_granule_price;
    }

    public void setTotal_granule_price(String total_granule_price) {
        this.total_granule_price = total_granule_price;
    }

    public String getRecipe_sale_price() {
        return recipe_sale_price == null ? "" : recipe_sale_price;
    }

    public void setRecipe_sale_price(String recipe_sale_price) {
        this.recipe_sale_price = recipe_sale_price;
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
     * The sample gives fee an empty value; that and an unset fee both read back as "".
     */
    public String getFee() {
        return fee == null ? "" : fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    /**
     * Reads the camel-case field only; a value set through setPrice_total is not seen here.
     */
    public String getPriceTotal() {
        return priceTotal == null ? "":priceTotal;
    }

    public void setPriceTotal(String priceTotal) {
        this.priceTotal = priceTotal;
    }
}
