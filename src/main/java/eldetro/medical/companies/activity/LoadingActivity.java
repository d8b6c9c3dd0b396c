/*
 * Shows a splash screen with the app version and a skip label, then sends the user to login or to
 * the main screen. A 3-second countdown rewrites the skip label on each tick and calls
 * signinOrMain when it finishes, which is the same method a tap on the label calls. The timer is
 * cancelled in onDestroy so that it stops once the activity is gone.
 */
package eldetro.medical.companies.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import eldetro.medical.companies.BR;
import eldetro.medical.companies.R;
import eldetro.medical.companies.base.base.BaseActivity;
import eldetro.medical.companies.base.base.BaseViewModel;
import eldetro.medical.companies.base.utils.AppUtils;
import eldetro.medical.companies.base.utils.SharedPreferencesUtil;
import eldetro.medical.companies.databinding.ActLoadingBinding;

public class LoadingActivity extends BaseActivity<ActLoadingBinding, BaseViewModel> {
    /**
     * Created in initData and null before that, which is why onDestroy checks it before
     * cancelling.
     */
    private MyCountDownTimer downTimer;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Tapping the label skips the wait. Routing finishes the activity, and onDestroy then
        // cancels the countdown.
        viewDataBinding.relayTv.setOnClickListener(view -> signinOrMain());
    }

    @Override
    public void initData() {
        super.initData();
        viewDataBinding.versionNameTv.setText("版本：" + AppUtils.getVerName());
        // 3000 ms in total with a tick every 1000 ms, so the label counts down whole seconds
        // before onFinish routes.
        downTimer = new MyCountDownTimer(3000, 1000);
        downTimer.start();
    }

    /**
     * 判断有无登录，去登录页或者首页
     */
    private void signinOrMain() {
        // Login state depends only on whether a "userInfo" object is stored. LoginActivity writes
        // that object after a successful login.
        if (SharedPreferencesUtil.getObject("userInfo") == null) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // Finishing removes the splash screen, so pressing back on the next screen does not return
        // here.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (downTimer != null) {
            downTimer.cancel();
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_loading;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void onRetryBtnClick() {

    }


    class MyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    倒计时时长
         * @param countDownInterval 每次减1的时间间隔
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates. For example, 2995 ms remaining shows as "2s".
            viewDataBinding.relayTv.setText("跳过\n" + millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Takes the same routing path as a tap on the skip label.
            signinOrMain();
        }
    }
}
