/*
 * Carries one granule entry (name, dose and granule_his) with getters that return "" in place of
 * null.
 */
package eldetro.medical.companies.entity;

public class UploadDrugEntity {

    /**
     * granule_name : 大黄
     * granule_dose : 12g
     * granule_his : 1
     */

    private String granule_name;
    /**
     * The dose is text including its unit, as the sample "12g" shows, so it is not a plain number.
     */
    private String granule_dose;
    private String granule_his;

    /**
     * The only constructor, so every instance is built with all three values; nulls are accepted
     * and later read back as "".
     */
    public UploadDrugEntity(String granule_name, String granule_dose, String granule_his) {
        this.granule_name = granule_name;
        this.granule_dose = granule_dose;
        this.granule_his = granule_his;
    }

    public String getGranule_name() {
        return granule_name == null ? "" : granule_name;
    }

    public void setGranule_name(String granule_name) {
        this.granule_name = granule_name;
    }

    public String getGranule_dose() {
        return granule_dose == null ? "" : granule_dose;
    }

    public void setGranule_dose(String granule_dose) {
        this.granule_dose = granule_dose;
    }

    public String getGranule_his() {
        return granule_his == null ? "" : granule_his;
    }

    public void setGranule_his(String granule_his) {
        this.granule_his = granule_his;
    }
}
