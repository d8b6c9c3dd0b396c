/*
 * Hands ItemViewAdapter ReportItemView rows for DrugEntity items, the same entity type
 * ChooseDrugAdapter lists.
 */
package eldetro.medical.companies.adapter;

import android.content.Context;

import eldetro.medical.companies.base.base.customview.BaseCustomView;
import eldetro.medical.companies.entity.DrugEntity;
import eldetro.medical.companies.viewholder.ReportItemView;

/**
 * Drug report rows (ReportItemView).
 */
public class ReportAdapter extends ItemViewAdapter<DrugEntity> {
    @Override
    protected BaseCustomView<?, DrugEntity> createItemView(Context context) {
        // Made once per view holder, then rebound per position.
        return new ReportItemView(context);
    }
}
