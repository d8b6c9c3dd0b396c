package eldetro.medical.companies.adapter;

import android.content.Context;

import eldetro.medical.companies.base.base.customview.BaseCustomView;
import eldetro.medical.companies.entity.DrugEntity;
import eldetro.medical.companies.viewholder.DrugItemView;

/**
 * Drug rows of a prescription or template (DrugItemView). flag 1 shows expand, edit and delete;
 * 0 is read-only.
 */
public class DrugAdapter extends ItemViewAdapter<DrugEntity> {
    private final int flag;

    public DrugAdapter(int flag) {
        this.flag = flag;
    }

    @Override
    protected BaseCustomView<?, DrugEntity> createItemView(Context context) {
        return new DrugItemView(context, flag);
    }
}
