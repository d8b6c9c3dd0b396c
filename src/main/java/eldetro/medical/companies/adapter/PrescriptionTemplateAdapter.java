package eldetro.medical.companies.adapter;

import android.content.Context;

import eldetro.medical.companies.base.base.customview.BaseCustomView;
import eldetro.medical.companies.entity.PrescriptionTemplateEntity;
import eldetro.medical.companies.viewholder.TemplateItemView;

/**
 * Prescription template rows (TemplateItemView). With isFromDrug a tap picks the template's drugs,
 * else it opens the template.
 */
public class PrescriptionTemplateAdapter extends ItemViewAdapter<PrescriptionTemplateEntity> {
    private final boolean isFromDrug;

    public PrescriptionTemplateAdapter(boolean isFromDrug) {
        this.isFromDrug = isFromDrug;
    }

    @Override
    protected BaseCustomView<?, PrescriptionTemplateEntity> createItemView(Context context) {
        return new TemplateItemView(context, isFromDrug);
    }
}
