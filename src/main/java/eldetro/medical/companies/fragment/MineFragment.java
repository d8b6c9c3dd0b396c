/*
 * The profile tab titles the toolbar, hides its left control and shows the doctor name, login name
 * and hospital from the user object stored under "userInfo". Three text rows open the sale, help
 * and settings screens. All setup, click listeners included, happens in initData, and no network
 * request is made.
 */
package eldetro.medical.companies.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eldetro.medical.companies.BR;
import eldetro.medical.companies.R;
import eldetro.medical.companies.ToolbarViewModel;
import eldetro.medical.companies.activity.HelpDetailActivity;
import eldetro.medical.companies.activity.SaleActivity;
import eldetro.medical.companies.activity.SettingAct;
import eldetro.medical.companies.base.base.BaseFragment;
import eldetro.medical.companies.base.utils.SharedPreferencesUtil;
import eldetro.medical.companies.databinding.FragMineBinding;
import eldetro.medical.companies.entity.UserInfo;

public class MineFragment extends BaseFragment<FragMineBinding, ToolbarViewModel> {

    private UserInfo mUserInfo;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_mine;
    }

    @Override
    public void initData() {
        super.initData();

        viewModel.setTitleText("我的");
        viewModel.setLeftVisible(View.GONE);
        // When no user object is stored, the name and hospital texts keep their layout defaults.
        mUserInfo = (UserInfo) SharedPreferencesUtil.getObject("userInfo");
        if (mUserInfo != null) {
            // Unlike the home tab there is no welcome prefix; a doctor "A" with login "a01" shows
            // as "A[ a01 ]".
            viewDataBinding.nameTv.setText(mUserInfo.getDoctorname() + "[ " + mUserInfo.getLoginname() + " ]");
            viewDataBinding.hospitalTv.setText(mUserInfo.getHospitalname());
        }

        // Each row starts its screen with no extras.
        viewDataBinding.sellTv.setOnClickListener(view -> {
            startActivity(new Intent(getContext(),SaleActivity.class));
        });

        viewDataBinding.helpTv.setOnClickListener(view -> {
            startActivity(new Intent(getContext(),HelpDetailActivity.class));
        });

        viewDataBinding.settingTv.setOnClickListener(view -> {
            startActivity(new Intent(getContext(),SettingAct.class));
        });
    }

    @Override
    public void onRetryBtnClick() {

    }
}
