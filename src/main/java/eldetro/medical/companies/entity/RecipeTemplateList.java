package eldetro.medical.companies.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 处方模板列表的一页。
 */
public class RecipeTemplateList {

    private List<PrescriptionTemplateEntity> data;

    /**
     * Never returns null: an empty list is created and kept.
     */
    public List<PrescriptionTemplateEntity> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    public void setData(List<PrescriptionTemplateEntity> data) {
        this.data = data;
    }
}
