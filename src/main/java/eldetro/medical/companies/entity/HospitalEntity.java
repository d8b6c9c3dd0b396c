/*
 * Holds one hospital record as strings. It covers ids for the hospital, its parent and its
 * pharmacy, plus name, department, grade, scale, flag, phone, address, province, city and area,
 * and who added it and when. Every getter returns "" for a null field and leaves the field null.
 * Being Serializable lets an instance pass through Java serialization, for example inside an
 * Android Bundle.
 */
package eldetro.medical.companies.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding or
 * removing members changes it, and instances serialized before the change can then no longer be
 * read.
 */
public class HospitalEntity implements Serializable {

    private String parent;
    private String hospital_id;
    private String city;
    private String addtime;
    private String adduser;
    private String pharmacy_id;
    /**
     * flag, grade and scale are stored as raw strings with no check on their values.
     */
    private String flag;
    private String grade;
    private String scale;
    private String hospitaltel;
    private String province;
    private String hospitaladdress;
    private String hospitalname;
    private String area;
    private String depname;

    public String getHospital_id() {
        // A missing id returns "", so callers cannot tell an unset id from an empty one.
        return hospital_id==null?"":hospital_id;
    }

    public void setHospital_id(String hospital_id) {
        this.hospital_id = hospital_id;
    }

    public String getHospitalname() {
        return hospitalname==null?"":hospitalname;
    }

    public void setHospitalname(String hospitalname) {
        this.hospitalname = hospitalname;
    }

    public String getAdduser() {
        return adduser==null?"":adduser;
    }

    public void setAdduser(String adduser) {
        this.adduser = adduser;
    }

    public String getAddtime() {
        return addtime==null?"":addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getHospitaltel() {
        return hospitaltel==null?"":hospitaltel;
    }

    public void setHospitaltel(String hospitaltel) {
        this.hospitaltel = hospitaltel;
    }

    public String getHospitaladdress() {
        return hospitaladdress==null?"":hospitaladdress;
    }

    public void setHospitaladdress(String hospitaladdress) {
        this.hospitaladdress = hospitaladdress;
    }

    public String getGrade() {
        return grade==null?"":grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getDepname() {
        return depname==null?"":depname;
    }

    public void setDepname(String depname) {
        this.depname = depname;
    }

    public String getFlag() {
        return flag==null?"":flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getScale() {
        return scale==null?"":scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public String getParent() {
        return parent==null?"":parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getArea() {
        return area==null?"":area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCity() {
        return city==null?"":city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province==null?"":province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getPharmacy_id() {
        return pharmacy_id==null?"":pharmacy_id;
    }

    public void setPharmacy_id(String pharmacy_id) {
        this.pharmacy_id = pharmacy_id;
    }
}
