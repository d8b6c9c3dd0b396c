/*
 * Hands ItemViewAdapter one ChooseDrugItemView per view holder; the shared adapter then binds each
 * DrugEntity into it by position.
 */
package eldetro.medical.companies.adapter;

import android.content.Context;

import eldetro.medical.companies.base.base.customview.BaseCustomView;
import eldetro.medical.companies.entity.DrugEntity;
import eldetro.medical.companies.viewholder.ChooseDrugItemView;

/**
 * Drug search results (ChooseDrugItemView); a tap picks the drug.
 */
public class ChooseDrugAdapter extends ItemViewAdapter<DrugEntity> {
    @Override
    protected BaseCustomView<?, DrugEntity> createItemView(Context context) {
        // Made once per holder and reused as rows scroll.
        return new ChooseDrugItemView(context);
    }
}
