/*
 * Password change screen. The change handler checks that the current, new and confirm fields are
 * all filled and that the new value equals the confirm value, stopping at the first failing check
 * with a prompt. A passing form is sent with all three values. On a non-null response the server
 * message is shown, the stored "pwd" preference is removed, every activity tracked by AppManager
 * is finished and the login screen is started, so the user signs in again.
 */
package eldetro.medical.companies.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import eldetro.medical.companies.BR;
import eldetro.medical.companies.R;
import eldetro.medical.companies.ToolbarViewModel;
import eldetro.medical.companies.base.base.AppManager;
import eldetro.medical.companies.base.base.BaseActivity;
import eldetro.medical.companies.base.http.BaseResponse;
import eldetro.medical.companies.base.http.NetworkApi;
import eldetro.medical.companies.base.http.errorhandler.ExceptionHandle;
import eldetro.medical.companies.base.http.observer.BaseObserver;
import eldetro.medical.companies.base.utils.SharedPreferencesUtil;
import eldetro.medical.companies.base.utils.StringUtils;
import eldetro.medical.companies.databinding.ActChangePwdBinding;
import eldetro.medical.companies.utils.ToastUtil;

public class ChangePasswordAct extends BaseActivity<ActChangePwdBinding, ToolbarViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_change_pwd;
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
        viewModel.setTitleText("修改密码");
        //密码输入框不显示明文
        viewDataBinding.pwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        viewDataBinding.newPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        viewDataBinding.confirmPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    /**
     * Checks run in field order, so only the first problem is reported. For example, empty new and
     * confirm fields show only the new-password prompt.
     */
    public void change(View v) {
        String pwd = viewDataBinding.pwdEt.getText().toString();
        String newPwd = viewDataBinding.newPwdEt.getText().toString();
        String confirmPwd = viewDataBinding.confirmPwdEt.getText().toString();

        if (StringUtils.isEmpty(pwd)) {
            ToastUtil.showShort("请输入原密码");
            return;
        }

        if (StringUtils.isEmpty(newPwd)) {
            ToastUtil.showShort("请输入新密码");
            return;
        }

        if (StringUtils.isEmpty(confirmPwd)) {
            ToastUtil.showShort("请输入确认密码");
            return;
        }

        // The comparison is exact and case-sensitive; the current password is not compared with
        // the new one here.
        if (!newPwd.equals(confirmPwd)) {
            ToastUtil.showShort("密码不一致，请重新输入");
            return;
        }
        changePwd(pwd, newPwd, confirmPwd);
    }

    private void changePwd(String pwd, String newPwd, String confirmPwd) {
        NetworkApi.changePwd(pwd, newPwd, confirmPwd)
                .compose(NetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse baseResponse) {
                        // A null body ends here without logging the user out.
                        if (baseResponse == null) {
                            return;
                        }
                        ToastUtil.showShort(baseResponse.getMsg());
                        // The saved "pwd" value is dropped because the password has just changed.
                        SharedPreferencesUtil.remove("pwd");
                        // All tracked activities are finished before the login screen is started
                        // from this context.
                        AppManager.getAppManager().finishAllActivity();
                        startActivity(new Intent(ChangePasswordAct.this, LoginActivity.class));
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtil.showShort(e.message);
                    }
                }));
    }
}
