/*
 * Hands ItemViewAdapter RecipeItemView rows, which it redraws whenever the list given to setData
 * changes.
 */
package eldetro.medical.companies.adapter;

import android.content.Context;

import eldetro.medical.companies.base.base.customview.BaseCustomView;
import eldetro.medical.companies.entity.RecipeEntity;
import eldetro.medical.companies.viewholder.RecipeItemView;

/**
 * Prescription order rows (RecipeItemView).
 */
public class RecipeAdapter extends ItemViewAdapter<RecipeEntity> {
    @Override
    protected BaseCustomView<?, RecipeEntity> createItemView(Context context) {
        // One view per holder; bindData later refills it with each RecipeEntity.
        return new RecipeItemView(context);
    }
}
