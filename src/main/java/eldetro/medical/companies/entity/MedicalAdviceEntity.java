/*
 * View model for one advice note from a doctor: its id, the doctor's id and name, the note text
 * held in careful, and the time it was added. All five getters map null to "" and leave the field
 * unset, so callers can read any value without a null check.
 */
package eldetro.medical.companies.entity;

import eldetro.medical.companies.base.base.customview.BaseCustomViewModel;

public class MedicalAdviceEntity extends BaseCustomViewModel {

    private String attention_id;
    private String doctor_id;
    private String careful;
    private String doctor;
    private String addtime;

    public String getAttention_id() {
        return attention_id==null?"":attention_id;
    }

    public void setAttention_id(String attention_id) {
        this.attention_id = attention_id;
    }

    public String getDoctor_id() {
        return doctor_id==null?"":doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getCareful() {
        return careful==null?"":careful;
    }

    public void setCareful(String careful) {
        this.careful = careful;
    }

    public String getDoctor() {
        return doctor==null?"":doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public String getAddtime() {
        return addtime==null?"":addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }
}
