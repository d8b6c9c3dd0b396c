/*
 * Wraps a single RecipeListEntity; getList returns null when nothing has been set.
 */
package eldetro.medical.companies.entity;

public class RecipeListBeanEntity {

    private RecipeListEntity list;

    public RecipeListEntity getList() {
        return list;
    }

    public void setList(RecipeListEntity list) {
        this.list = list;
    }
}
