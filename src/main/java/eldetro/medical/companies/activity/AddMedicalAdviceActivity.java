/*
 * Screen for adding or editing one piece of medical advice text. An optional "careful" intent
 * extra pre-fills the input and switches the title to the edit wording. On submit, the text is
 * sent with the stored doctorId and doctor values. On success the keyboard is hidden, a
 * "refreshMedicalAdvice" message is sent through Messenger so other screens can reload, the server
 * message is shown and the page closes.
 */
package eldetro.medical.companies.activity;

import android.os.Bundle;
import android.view.View;

import eldetro.medical.companies.BR;
import eldetro.medical.companies.R;
import eldetro.medical.companies.ToolbarViewModel;
import eldetro.medical.companies.base.base.BaseActivity;
import eldetro.medical.companies.base.bus.Messenger;
import eldetro.medical.companies.base.http.NetworkApi;
import eldetro.medical.companies.base.http.errorhandler.ExceptionHandle;
import eldetro.medical.companies.base.http.observer.BaseObserver;
import eldetro.medical.companies.base.utils.SharedPreferencesUtil;
import eldetro.medical.companies.base.utils.StringUtils;
import eldetro.medical.companies.databinding.ActAddMedicalBinding;
import eldetro.medical.companies.entity.MedicalAdviceListEntity;
import eldetro.medical.companies.utils.AppUtils;
import eldetro.medical.companies.utils.ToastUtil;

public class AddMedicalAdviceActivity extends BaseActivity<ActAddMedicalBinding, ToolbarViewModel> {
    /**
     * Holds the text passed in for editing; it is overwritten with whatever the input holds at
     * submit.
     */
    private String careful;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_add_medical;
    }

    @Override
    public int initVariableId() {

        return BR.viewModel;

    }

    @Override
    public void onRetryBtnClick() {

    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null) {
            careful = getIntent().getStringExtra("careful");
        }
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("添加医嘱");
        // The add title is set first and is replaced only when existing text arrived, so an empty
        // or missing extra means add mode.
        if (!StringUtils.isEmpty(careful)) {
            viewDataBinding.carefulEt.setText(careful);
            viewModel.setTitleText("编辑医嘱");
        }
    }

    public void clickAdd(View v) {
        addMedicalAdvice();
    }

    public void clickCancel(View v) {
        finish();
    }

    private void addMedicalAdvice() {
        careful = viewDataBinding.carefulEt.getText().toString();

        // Input that StringUtils.isEmpty rejects stops here with a prompt, and no request is sent.
        if (StringUtils.isEmpty(careful)) {
            ToastUtil.showShort("请输入");
            return;
        }

        // The call carries no advice id, only the two stored doctor values and the text, so the
        // edit and add paths send the same request.
        NetworkApi.addMedicalAdvice(SharedPreferencesUtil.getString("doctorId"), SharedPreferencesUtil.getString("doctor"), careful)
                .compose(NetworkApi.getInstance().applySchedulers(new BaseObserver<MedicalAdviceListEntity>() {
                    @Override
                    public void onResult(MedicalAdviceListEntity medicalAdviceListEntity) {
                        AppUtils.hintKeyBoard(AddMedicalAdviceActivity.this);
                        Messenger.getDefault().sendNoMsg("refreshMedicalAdvice");
                        ToastUtil.showShort(medicalAdviceListEntity.getMsg());
                        finish();

                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable e) {
                        // On failure the page stays open with the input kept, so the user can
                        // submit again.
                        ToastUtil.showShort(e.message);
                    }
                }));
    }
}
