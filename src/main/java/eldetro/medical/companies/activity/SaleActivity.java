/*
 * Shows a sales screen whose title is set in initData and whose tip line is built with SpanUtils
 * as two text runs in different colours.
 */
package eldetro.medical.companies.activity;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import eldetro.medical.companies.BR;
import eldetro.medical.companies.R;
import eldetro.medical.companies.ToolbarViewModel;
import eldetro.medical.companies.base.base.BaseActivity;
import eldetro.medical.companies.databinding.ActSaleBinding;
import eldetro.medical.companies.utils.SpanUtils;

public class SaleActivity extends BaseActivity<ActSaleBinding, ToolbarViewModel> {
    @Override
    public void onRetryBtnClick() {
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("持正堂业务销售");

        // Each setForegroundColor call colours the text appended just before it, so the first run
        // takes color_562306 and the quoted name takes color_B72E26.
        viewDataBinding.tipTv.setText(new SpanUtils()
                .append("扫码关注")
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_562306))
                .append(" \"劲牌健康生活馆\"")
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_B72E26))
                .create());

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_sale;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
