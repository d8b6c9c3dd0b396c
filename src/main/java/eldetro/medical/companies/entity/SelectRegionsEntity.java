/*
 * Holds one province, city and area triple.
 */
package eldetro.medical.companies.entity;

/**
 * 一条省/市/区。Getters never return null (callers call equals on them).
 */
public class SelectRegionsEntity {

    private String province;
    private String city;
    private String area;

    public String getProvince() {
        // Because a null field reads as "", an unset field and an empty one compare equal under
        // equals.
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
}
