package eldetro.medical.companies.adapter;

import android.content.Context;

import eldetro.medical.companies.base.base.customview.BaseCustomView;
import eldetro.medical.companies.entity.MedicalAdviceEntity;
import eldetro.medical.companies.viewholder.MedicalAdviceItemView;

/**
 * Common advice rows (MedicalAdviceItemView). With isCreateRecipe a tap picks the advice for the
 * prescription being written.
 */
public class MedicalAdviceAdapter extends ItemViewAdapter<MedicalAdviceEntity> {
    private final boolean isCreateRecipe;

    public MedicalAdviceAdapter(boolean isCreateRecipe) {
        this.isCreateRecipe = isCreateRecipe;
    }

    @Override
    protected BaseCustomView<?, MedicalAdviceEntity> createItemView(Context context) {
        return new MedicalAdviceItemView(context, isCreateRecipe);
    }
}
