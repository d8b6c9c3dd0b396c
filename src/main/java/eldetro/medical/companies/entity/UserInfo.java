/*
 * Holds one doctor account record of twelve string fields: ids, login name, password, names,
 * hospital, department, mobile, union code, creator, creation time and status. It can pass between
 * Android components as a Parcelable, go through Java serialization, and appear in a picker list
 * through IPickerViewData, where the doctor name is the shown text. Getters return "" for null
 * fields, while the parcel methods copy the raw fields, so nulls survive a parcel round trip.
 */
package eldetro.medical.companies.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import eldetro.medical.companies.base.picker.interfaces.IPickerViewData;

public class UserInfo implements Parcelable, Serializable, IPickerViewData {

    private String doctor_id;
    private String loginname;
    private String password;
    private String doctorname;
    private String hospitalname;
    private String hospital_id;
    private String department_id_id;
    private String mobile;
    private String unioncode;
    private String adduser;
    private String addtime;
    private String status;

    /**
     * Leaves every field null; values are then filled through the setters.
     */
    public UserInfo() {
    }

    /**
     * Reads the twelve strings in exactly the order writeToParcel writes them; reordering or
     * adding a field in one method without the other shifts every later value into the wrong
     * field.
     */
    protected UserInfo(Parcel in) {
        doctor_id = in.readString();
        loginname = in.readString();
        password = in.readString();
        doctorname = in.readString();
        hospitalname = in.readString();
        hospital_id = in.readString();
        department_id_id = in.readString();
        mobile = in.readString();
        unioncode = in.readString();
        adduser = in.readString();
        addtime = in.readString();
        status = in.readString();
    }

    public String getHospital_id() {
        return hospital_id == null ? "" : hospital_id;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setHospital_id(String hospital_id) {
        this.hospital_id = hospital_id;
    }

    public String getDepartment_id_id() {
        return department_id_id == null ? "" : department_id_id;
    }

    public void setDepartment_id_id(String department_id_id) {
        this.department_id_id = department_id_id;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUnioncode() {
        return unioncode == null ? "" : unioncode;
    }

    public void setUnioncode(String unioncode) {
        this.unioncode = unioncode;
    }

    public String getAdduser() {
        return adduser == null ? "" : adduser;
    }

    public void setAdduser(String adduser) {
        this.adduser = adduser;
    }

    public String getAddtime() {
        return addtime == null ? "" : addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getDoctor_id() {
        return doctor_id == null ? "" : doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getLoginname() {
        return loginname == null ? "" : loginname;
    }

    public void setLoginname(String loginname) {
        this.loginname = loginname;
    }

    public String getDoctorname() {
        return doctorname == null ? "" : doctorname;
    }

    public void setDoctorname(String doctorname) {
        this.doctorname = doctorname;
    }

    public String getHospitalname() {
        return hospitalname == null ? "" : hospitalname;
    }

    public void setHospitalname(String hospitalname) {
        this.hospitalname = hospitalname;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Picker rows show the doctor name; a doctor with no name gets an empty label, because
     * getDoctorname maps null to "".
     */
    @Override
    public String getPickerViewText() {
        return this.getDoctorname();
    }

    /**
     * Writes the fields directly, not through the getters, so a null field is written as null and
     * read back as null by the parcel constructor rather than as "".
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(doctor_id);
        dest.writeString(loginname);
        dest.writeString(password);
        dest.writeString(doctorname);
        dest.writeString(hospitalname);
        dest.writeString(hospital_id);
        dest.writeString(department_id_id);
        dest.writeString(mobile);
        dest.writeString(unioncode);
        dest.writeString(adduser);
        dest.writeString(addtime);
        dest.writeString(status);
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable looks up this static CREATOR; createFromParcel delegates to the protected parcel
     * constructor, and newArray only allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
