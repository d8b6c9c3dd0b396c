/*
 * Shows a selectable drug row with the name, a red equivalent value, the unit price, and the stock
 * count when one exists. Tapping the row posts the whole entity on the "addDrug" Messenger channel
 * and then finishes the activity that AppManager reports as current. Any listener on that channel
 * receives the chosen drug.
 */
package eldetro.medical.companies.viewholder;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import eldetro.medical.companies.R;
import eldetro.medical.companies.base.base.AppManager;
import eldetro.medical.companies.base.base.customview.BaseCustomView;
import eldetro.medical.companies.base.bus.Messenger;
import eldetro.medical.companies.base.utils.StringUtils;
import eldetro.medical.companies.databinding.ItemChooseDrugBinding;
import eldetro.medical.companies.entity.DrugEntity;
import eldetro.medical.companies.utils.SpanUtils;

public class ChooseDrugItemView extends BaseCustomView<ItemChooseDrugBinding, DrugEntity> {

    public ChooseDrugItemView(Context context) {
        super(context);
    }

    @Override
    protected void setDataToView(DrugEntity drugEntity) {
        getDataBinding().setViewModel(drugEntity);
        getDataBinding().nameTv.setText(drugEntity.getGranule_name());
        // The colour and size calls follow the value append here. In the price and stock rows, the
        // colour call comes right after the label instead.
        getDataBinding().numTv.setText(new SpanUtils()
                .append("当量:")
                .append(drugEntity.getEquivalent())
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_B72E26))
                .setFontSize(14, true)
                .create());
        getDataBinding().priceTv.setText(new SpanUtils()
                .append("单价:")
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_E2C8A9))
                .append(drugEntity.getDrug_price())
                .create());
        // An empty stock value hides the row. Setting VISIBLE in the other branch undoes a GONE
        // left from data set earlier on this same view.
        if (StringUtils.isEmpty(getViewModel().getStock_qty())){
            getDataBinding().stockTv.setVisibility(View.GONE);
        }else {
            getDataBinding().stockTv.setVisibility(View.VISIBLE);
            getDataBinding().stockTv.setText(new SpanUtils()
                    .append("库存:")
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_E2C8A9))
                    .append(drugEntity.getStock_qty())
                    .create());
        }

    }

    @Override
    protected void onRootClick(View view) {
        // The message is sent before finish, so subscribers get the drug while this screen is
        // still closing.
        Messenger.getDefault().send(getViewModel(), "addDrug");
        AppManager.getAppManager().currentActivity().finish();
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_choose_drug;
    }
}
