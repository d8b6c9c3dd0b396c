/*
 * Binds a help entity to a list row and opens the help detail screen when the row is tapped.
 */
package eldetro.medical.companies.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import eldetro.medical.companies.R;
import eldetro.medical.companies.activity.HelpDetailActivity;
import eldetro.medical.companies.base.base.customview.BaseCustomView;
import eldetro.medical.companies.databinding.ItemHelpBinding;
import eldetro.medical.companies.entity.HelpEntity;

public class HelpItemView extends BaseCustomView<ItemHelpBinding, HelpEntity> {


    public HelpItemView(Context context) {
        super(context);
    }

    @Override
    protected void setDataToView(HelpEntity helpEntity) {
        getDataBinding().setViewModel(helpEntity);
    }

    @Override
    protected void onRootClick(View view) {
        // The intent carries no extras, so the detail screen is told nothing about which entry was
        // tapped.
        getContext().startActivity(new Intent(getContext(), HelpDetailActivity.class));
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_help;
    }
}
