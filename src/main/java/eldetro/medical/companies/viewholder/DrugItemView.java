/*
 * Shows one drug entry with its name, herb dose, sell price, total sell price, equivalent and
 * granule dose. Each value follows a coloured label. The flag passed at construction decides
 * whether the row offers an expand toggle plus edit and delete actions. Edit and delete send
 * getPosition() on the "editDrug" and "deleteDrug" Messenger channels rather than the entity, so
 * listeners must resolve the item from that value.
 */
package eldetro.medical.companies.viewholder;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import eldetro.medical.companies.R;
import eldetro.medical.companies.base.base.customview.BaseCustomView;
import eldetro.medical.companies.base.bus.Messenger;
import eldetro.medical.companies.databinding.ItemDrugBinding;
import eldetro.medical.companies.entity.DrugEntity;
import eldetro.medical.companies.utils.SpanUtils;

public class DrugItemView extends BaseCustomView<ItemDrugBinding, DrugEntity> {
    /**
     * Only the value 1 reveals the expand, edit and delete controls. Any other value leaves them
     * hidden.
     */
    private int flag;

    public DrugItemView(Context context, int flag) {//1显示展开、编辑、删除
        super(context);
        this.flag = flag;
    }

    @Override
    protected void setDataToView(DrugEntity drugEntity) {
        setData();
        // The three controls are hidden first, so a view whose flag is not 1 never shows them,
        // whatever data it had before.
        getDataBinding().statusIv.setVisibility(View.GONE);
        getDataBinding().deleteTv.setVisibility(View.GONE);
        getDataBinding().editTv.setVisibility(View.GONE);
        getDataBinding().setViewModel(drugEntity);
        if (flag == 1) {
            getDataBinding().statusIv.setVisibility(View.VISIBLE);
            getDataBinding().statusIv.setOnClickListener(v -> {
                // The arrow icon is passed along with the toggle, so infoView gets the view that
                // was tapped.
                getDataBinding().infoView.toggleExpand(getDataBinding().statusIv);
            });
            getDataBinding().deleteTv.setVisibility(View.VISIBLE);
            getDataBinding().editTv.setVisibility(View.VISIBLE);
            getDataBinding().editTv.setOnClickListener(v -> {//编辑药品
                // Only getPosition() is sent, not the drug, so the receiver must map it back to
                // its own list.
                Messenger.getDefault().send(getPosition(), "editDrug");
            });
            getDataBinding().deleteTv.setOnClickListener(v -> {//删除药品
                // This uses the same position-only message as edit, but on the "deleteDrug"
                // channel.
                Messenger.getDefault().send(getPosition(), "deleteDrug");
            });

        }
    }

    private void setData() {
        getDataBinding().drugNameTv.setText(getViewModel().getGranule_name());//药品名称
        // Only this row sets a font size, 10 with the dp flag. The other rows use only a colour.
        getDataBinding().dosageTv.setText(new SpanUtils()
                .append("饮片剂量: ")
                .setFontSize(10, true)
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_E2C8A9))
                .append(getViewModel().getHerb_dose())
                .create());
        getDataBinding().sellPriceTv.setText(new SpanUtils()
                .append("销售单价:")
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_E2C8A9))
                .append(getViewModel().getSell_price())
                .create());
        getDataBinding().sellTotalPriceTv.setText(new SpanUtils()
                .append("销售价格:")
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_E2C8A9))
                .append(getViewModel().getGranule_sell_price())
                .create());
        getDataBinding().drinkEquivalent.setText(new SpanUtils()
                .append("饮片当量:")
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_E2C8A9))
                .append(getViewModel().getEquivalent())
                .create());
        getDataBinding().particlesDoseTv.setText(new SpanUtils()
                .append("颗粒剂量:")
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_E2C8A9))
                .append(getViewModel().getGranule_dose())
                .create());
    }

    /**
     * A tap on the row itself does nothing. Only the three flagged controls respond.
     */
    @Override
    protected void onRootClick(View view) {

    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_drug;
    }
}
