/*
 * Help center detail screen that fetches the help content once during setup and shows it as plain
 * text. A null response or empty content leaves the text view untouched.
 */
package eldetro.medical.companies.activity;

import android.os.Bundle;

import eldetro.medical.companies.BR;
import eldetro.medical.companies.R;
import eldetro.medical.companies.ToolbarViewModel;
import eldetro.medical.companies.base.base.BaseActivity;
import eldetro.medical.companies.base.http.NetworkApi;
import eldetro.medical.companies.base.http.errorhandler.ExceptionHandle;
import eldetro.medical.companies.base.http.observer.BaseObserver;
import eldetro.medical.companies.base.utils.StringUtils;
import eldetro.medical.companies.databinding.ActHelpDetailBinding;
import eldetro.medical.companies.entity.HelpDetailEntity;
import eldetro.medical.companies.utils.ToastUtil;

public class HelpDetailActivity extends BaseActivity<ActHelpDetailBinding, ToolbarViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_help_detail;
    }

    @Override
    public int initVariableId() {

        return BR.viewModel;

    }

    @Override
    public void onRetryBtnClick() {

    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("帮助中心");
        // The request starts each time initData runs, and no progress dialog is shown for it.
        getHelp();
    }


    private void getHelp() {
        NetworkApi.getHelp()
                .compose(NetworkApi.getInstance().applySchedulers(new BaseObserver<HelpDetailEntity>() {
                    @Override
                    public void onResult(HelpDetailEntity helpDetailEntity) {
                        // A missing entity and empty content both return early, so the layout's
                        // existing text stays in place.
                        if (helpDetailEntity == null || StringUtils.isEmpty(helpDetailEntity.getContent())) {
                            return;
                        }
                        // The content is set as a plain string, so any markup in it is shown
                        // literally.
                        viewDataBinding.textTv.setText(helpDetailEntity.getContent());
                    }

                    // Failures show their message. The text view keeps whatever it already
                    // displayed.
                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtil.showShort(e.message);
                    }
                }));
    }
}
