/*
 * Response type extending BaseResponse that carries one RecipeTemplateList; getList returns null
 * until the list is set.
 */
package eldetro.medical.companies.entity;

import eldetro.medical.companies.base.http.BaseResponse;

public class RecipeTemplateListBean extends BaseResponse {

    private RecipeTemplateList list;

    public RecipeTemplateList getList() {
        return list;
    }

    public void setList(RecipeTemplateList list) {
        this.list = list;
    }
}
