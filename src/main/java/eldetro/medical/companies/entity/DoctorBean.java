/*
 * Response body that pairs a doctor's UserInfo with a HospitalEntity; neither getter returns null.
 */
package eldetro.medical.companies.entity;

import eldetro.medical.companies.base.http.BaseResponse;

public class DoctorBean extends BaseResponse {

    private UserInfo doctor;
    private HospitalEntity hospital;

    public UserInfo getDoctor() {
        // A null doctor gives a new UserInfo that is not stored, so edits made to it are lost;
        // getHospital does the same.
        return doctor==null?new UserInfo():doctor;
    }

    public HospitalEntity getHospital() {
        return hospital==null?new HospitalEntity():hospital;
    }

    public void setHospital(HospitalEntity hospital) {
        this.hospital = hospital;
    }

    public void setDoctor(UserInfo doctor) {
        this.doctor = doctor;
    }
}
