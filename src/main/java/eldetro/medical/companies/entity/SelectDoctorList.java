/*
 * Response type extending BaseResponse that carries a list of doctors as UserInfo entries.
 */
package eldetro.medical.companies.entity;

import java.util.ArrayList;
import java.util.List;

import eldetro.medical.companies.base.http.BaseResponse;

public class SelectDoctorList extends BaseResponse {
    private List<UserInfo> doctor_list;

    public List<UserInfo> getDoctor_list() {
        // A missing list becomes one empty list kept in the field, so later reads return that same
        // object.
        if (doctor_list == null){
            doctor_list = new ArrayList<>();
        }
        return doctor_list;
    }

    public void setDoctor_list(List<UserInfo> doctor_list) {
        this.doctor_list = doctor_list;
    }
}
