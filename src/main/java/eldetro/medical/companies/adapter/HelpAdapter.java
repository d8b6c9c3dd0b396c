/*
 * Hands ItemViewAdapter its row view; the shared adapter binds each HelpEntity of the observed
 * list into it.
 */
package eldetro.medical.companies.adapter;

import android.content.Context;

import eldetro.medical.companies.base.base.customview.BaseCustomView;
import eldetro.medical.companies.entity.HelpEntity;
import eldetro.medical.companies.viewholder.HelpItemView;

/**
 * Help rows (HelpItemView).
 */
public class HelpAdapter extends ItemViewAdapter<HelpEntity> {
    @Override
    protected BaseCustomView<?, HelpEntity> createItemView(Context context) {
        // Made once per view holder, then rebound for later positions.
        return new HelpItemView(context);
    }
}
