/*
 * Shows a settings screen with two actions. One opens ChangePasswordAct. The other logs out by
 * deleting the stored login entries, closing the activities AppManager tracks and opening
 * LoginActivity.
 */
package eldetro.medical.companies.activity;

import android.content.Intent;
import android.os.Bundle;

import eldetro.medical.companies.BR;
import eldetro.medical.companies.R;
import eldetro.medical.companies.ToolbarViewModel;
import eldetro.medical.companies.base.base.AppManager;
import eldetro.medical.companies.base.base.BaseActivity;
import eldetro.medical.companies.base.utils.SharedPreferencesUtil;
import eldetro.medical.companies.databinding.ActSettingBinding;

public class SettingAct extends BaseActivity<ActSettingBinding, ToolbarViewModel> {
    @Override
    public void onRetryBtnClick() {
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //修改密码
        viewDataBinding.modifyTv.setOnClickListener(view -> {
            startActivity(new Intent(SettingAct.this,ChangePasswordAct.class));
        });
        //退出登录
        viewDataBinding.loginOutTv.setOnClickListener(view -> {
            // Removes the three stored entries "userInfo", "doctorId" and "doctor".
            SharedPreferencesUtil.remove("userInfo");
            SharedPreferencesUtil.remove("doctorId");
            SharedPreferencesUtil.remove("doctor");
            // The login screen is started after the other activities are closed, so the closing
            // step does not also close the login screen.
            AppManager.getAppManager().finishAllActivity();
            startActivity(new Intent(SettingAct.this,LoginActivity.class));
        });
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("设置");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
