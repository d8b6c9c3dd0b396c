/*
 * Binds a DrugEntity to the item_report layout purely through data binding; setDataToView only
 * hands the entity to the binding, and row taps do nothing.
 */
package eldetro.medical.companies.viewholder;

import android.content.Context;
import android.view.View;

import eldetro.medical.companies.R;
import eldetro.medical.companies.base.base.customview.BaseCustomView;
import eldetro.medical.companies.databinding.ItemReportBinding;
import eldetro.medical.companies.entity.DrugEntity;

public class ReportItemView extends BaseCustomView<ItemReportBinding, DrugEntity> {
    //设置View
    @Override
    protected void setDataToView(final DrugEntity entity) {
        getDataBinding().setViewModel(entity);
    }



    /**
     * Empty, so tapping a report row has no effect.
     */
    @Override
    protected void onRootClick(View view) {

    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_report;
    }

    public ReportItemView(Context context) {
        super(context);
    }
}
