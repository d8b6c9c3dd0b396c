package eldetro.medical.companies.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 处方笺列表的一页。
 */
public class RecipeListEntity {

    private List<RecipeEntity> data;

    /**
     * Never returns null: an empty list is created and kept.
     */
    public List<RecipeEntity> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    public void setData(List<RecipeEntity> data) {
        this.data = data;
    }
}
