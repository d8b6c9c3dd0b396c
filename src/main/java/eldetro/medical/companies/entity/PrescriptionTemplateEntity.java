/*
 * View model for a saved prescription template: its id, name, symptoms and remark, the owning
 * doctor's name and id, and the time it was added, all as strings. It implements Parcelable so it
 * can be passed between Android components. writeToParcel and the Parcel constructor must handle
 * the fields in the same order. CREATOR is what the platform calls to rebuild an instance. The
 * getters map null to "".
 */
package eldetro.medical.companies.entity;

import android.os.Parcel;
import android.os.Parcelable;

import eldetro.medical.companies.base.base.customview.BaseCustomViewModel;

public class PrescriptionTemplateEntity extends BaseCustomViewModel   implements Parcelable {

    private String addtime;
    private String doctor;
    private String doctor_id;
    private String recipesample_id;
    private String recipesample_name;
    private String recipesample_symptoms;
    private String remark;

    public String getAddtime() {
        return addtime==null?"":addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getDoctor() {
        return doctor==null?"":doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public String getDoctor_id() {
        return doctor_id==null?"":doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getRecipesample_id() {
        return recipesample_id==null?"":recipesample_id;
    }

    public void setRecipesample_id(String recipesample_id) {
        this.recipesample_id = recipesample_id;
    }

    public String getRecipesample_name() {
        return recipesample_name==null?"":recipesample_name;
    }

    public void setRecipesample_name(String recipesample_name) {
        this.recipesample_name = recipesample_name;
    }

    public String getRecipesample_symptoms() {
        return recipesample_symptoms==null?"":recipesample_symptoms;
    }

    public void setRecipesample_symptoms(String recipesample_symptoms) {
        this.recipesample_symptoms = recipesample_symptoms;
    }

    public String getRemark() {
        return remark==null?"":remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass state is written first, then the seven strings. writeString accepts null,
        // so a null field comes back as null and its getter returns "".
        super.writeToParcel(dest, flags);
        dest.writeString(this.addtime);
        dest.writeString(this.doctor);
        dest.writeString(this.doctor_id);
        dest.writeString(this.recipesample_id);
        dest.writeString(this.recipesample_name);
        dest.writeString(this.recipesample_symptoms);
        dest.writeString(this.remark);
    }

    /**
     * Leaves every field null, so each getter returns "" until a setter is called.
     */
    public PrescriptionTemplateEntity() {
    }

    protected PrescriptionTemplateEntity(Parcel in) {
        // The strings are read back in the exact order writeToParcel writes them. Adding a field
        // means inserting its write and its read at the same position in both methods.
        this.addtime = in.readString();
        this.doctor = in.readString();
        this.doctor_id = in.readString();
        this.recipesample_id = in.readString();
        this.recipesample_name = in.readString();
        this.recipesample_symptoms = in.readString();
        this.remark = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero marks the written contents as holding no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<PrescriptionTemplateEntity> CREATOR = new Parcelable.Creator<PrescriptionTemplateEntity>() {
        @Override
        public PrescriptionTemplateEntity createFromParcel(Parcel source) {
            // The platform passes in a Parcel that was written by writeToParcel.
            return new PrescriptionTemplateEntity(source);
        }

        @Override
        public PrescriptionTemplateEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size for the platform to fill.
            return new PrescriptionTemplateEntity[size];
        }
    };
}
