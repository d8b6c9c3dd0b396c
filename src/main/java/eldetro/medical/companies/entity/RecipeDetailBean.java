/*
 * Pairs one RecipeEntity header with its list of DrugEntity lines.
 */
package eldetro.medical.companies.entity;

import java.util.ArrayList;
import java.util.List;

import eldetro.medical.companies.base.base.customview.BaseCustomViewModel;

public class RecipeDetailBean extends BaseCustomViewModel {

    private RecipeEntity recipe;
    private List<DrugEntity> recipedetail;

    public RecipeEntity getRecipe() {
        // Unlike getRecipedetail, this returns null when no recipe has been set.
        return recipe;
    }

    public void setRecipe(RecipeEntity recipe) {
        this.recipe = recipe;
    }

    public List<DrugEntity> getRecipedetail() {
        // The created list is stored, so additions made through the returned list persist.
        if (recipedetail==null) {
            recipedetail = new ArrayList<>();
        }
        return recipedetail;
    }

    public void setRecipedetail(List<DrugEntity> recipedetail) {
        this.recipedetail = recipedetail;
    }
}
