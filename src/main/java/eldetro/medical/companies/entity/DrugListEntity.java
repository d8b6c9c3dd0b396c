/*
 * Response carrying two DrugEntity lists, a general list and a recipe-sample list, each created
 * empty on first read.
 */
package eldetro.medical.companies.entity;

import java.util.ArrayList;
import java.util.List;

import eldetro.medical.companies.base.http.BaseResponse;

public class DrugListEntity extends BaseResponse {

    private List<DrugEntity> list;
    private List<DrugEntity> recipesamplelist;

    public List<DrugEntity> getList() {
        // The new empty list is stored, so items a caller adds to the returned list stay in this
        // object.
        if (list==null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void setList(List<DrugEntity> list) {
        this.list = list;
    }

    public List<DrugEntity> getRecipesamplelist() {
        if (recipesamplelist==null) {
            recipesamplelist = new ArrayList<>();
        }
        return recipesamplelist;
    }

    public void setRecipesamplelist(List<DrugEntity> recipesamplelist) {
        this.recipesamplelist = recipesamplelist;
    }
}
