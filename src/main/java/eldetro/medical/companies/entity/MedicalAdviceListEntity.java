package eldetro.medical.companies.entity;

import java.util.ArrayList;
import java.util.List;

import eldetro.medical.companies.base.http.BaseResponse;

/**
 * 医嘱列表；保存和删除医嘱也返回此类型(只读 msg)。
 */
public class MedicalAdviceListEntity extends BaseResponse {

    private List<MedicalAdviceEntity> list;

    /**
     * Never returns null: an empty list is created and kept.
     */
    public List<MedicalAdviceEntity> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void setList(List<MedicalAdviceEntity> list) {
        this.list = list;
    }
}
