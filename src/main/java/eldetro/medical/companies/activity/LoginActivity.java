/*
 * Handles account and password login. During setup it restores the saved account, password and
 * remember checkbox from shared preferences. It also makes part of the agreement line clickable so
 * that it opens WebActivity, and hides the bottom view while the soft keyboard is up. login checks
 * the inputs and calls the login API. On a result it stores the doctor, the hospital and their
 * identifiers, keeps or removes the saved password according to the checkbox, and opens
 * MainActivity. LoadingActivity reads the stored "userInfo" to skip this screen on later launches.
 */
package eldetro.medical.companies.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import eldetro.medical.companies.BR;
import eldetro.medical.companies.R;
import eldetro.medical.companies.ToolbarViewModel;
import eldetro.medical.companies.base.base.BaseActivity;
import eldetro.medical.companies.base.http.NetworkApi;
import eldetro.medical.companies.base.http.errorhandler.ExceptionHandle;
import eldetro.medical.companies.base.http.observer.BaseObserver;
import eldetro.medical.companies.base.utils.SharedPreferencesUtil;
import eldetro.medical.companies.base.utils.StringUtils;
import eldetro.medical.companies.databinding.ActLoginBinding;
import eldetro.medical.companies.entity.DoctorBean;
import eldetro.medical.companies.utils.AppUtils;
import eldetro.medical.companies.utils.SoftKeyBoardListener;
import eldetro.medical.companies.utils.SpanUtils;
import eldetro.medical.companies.utils.ToastUtil;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity<ActLoginBinding, ToolbarViewModel> {
    /**
     * Registered in initData. It toggles the bottom view with the keyboard and ignores the
     * reported height.
     */
    private SoftKeyBoardListener.OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardShow(int height) {
            viewDataBinding.bottomView.setVisibility(View.GONE);
        }

        @Override
        public void keyBoardHide(int height) {
            viewDataBinding.bottomView.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Tapping empty space on the root view hides the soft keyboard.
        viewDataBinding.rootView.setOnClickListener(view -> AppUtils.hintKeyBoard(this));
        viewDataBinding.seeIv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means masked: PasswordTransformationMethod hides the characters, while
                // HideReturnsTransformationMethod shows them.
                if (isChecked) {
                    viewDataBinding.passwordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    viewDataBinding.passwordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // Swapping the transformation method can move the cursor, so it is placed back
                // after the last character.
                String text = viewDataBinding.passwordEt.getText().toString();
                // Skipped when the text is empty, because there is no position to move to.
                if (!StringUtils.isEmpty(text)) {
                    viewDataBinding.passwordEt.setSelection(text.length());
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        SoftKeyBoardListener.setListener(this, onSoftKeyBoardChangeListener);
        viewModel.setTitleText("登录");
        // These values come from an earlier successful login. "pwd" is present only if the
        // remember box was checked at that time.
        String account = SharedPreferencesUtil.getString("account");
        String pwd = SharedPreferencesUtil.getString("pwd");
        boolean isCheck = SharedPreferencesUtil.getBoolean("isCheck", false);
        if (!StringUtils.isEmpty(account)) {
            viewDataBinding.phoneEt.setText(account);
        }
        if (!StringUtils.isEmpty(pwd)) {
            viewDataBinding.passwordEt.setText(pwd);
        }
        viewDataBinding.mCheckBox.setChecked(isCheck);
        // The password field always starts masked.
        viewDataBinding.passwordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Builds the agreement sentence with only the bracketed agreement title clickable. A click
        // opens the privacy page in WebActivity under that title.
        SpanUtils spanUtils = new SpanUtils().append("我已阅读并同意").append(" 《隐私协议》").setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                toWeb("https://app.example/static/resource/app_privacy.html", "隐私协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.color_B72E26));//设置颜色
                ds.setUnderlineText(false);//取消下划线
                // Removes any shadow so the link is drawn as plain colored text.
                ds.clearShadowLayer();
            }
        }).setForegroundColor(ContextCompat.getColor(this, R.color.color_B72E26));
        viewDataBinding.privacyTipTv.setHighlightColor(ContextCompat.getColor(this, R.color.transparent));//背景设置透明
        // Without a LinkMovementMethod, the ClickableSpan never receives taps.
        viewDataBinding.privacyTipTv.setMovementMethod(LinkMovementMethod.getInstance());//TextView设置MovementMethod
        viewDataBinding.privacyTipTv.setText(spanUtils.create());
    }


    /**
     * Takes a View so it can serve as a click handler. The checks run in order and stop at the
     * first failure: empty account, then empty password, then the agreement line not checked. Each
     * failure shows its own toast.
     */
    public void login(View view) {
        String account = viewDataBinding.phoneEt.getText().toString();
        String pwd = viewDataBinding.passwordEt.getText().toString();
        if (StringUtils.isEmpty(account)) {
            ToastUtil.showShort("请输入账号");
            return;
        }
        if (StringUtils.isEmpty(pwd)) {
            ToastUtil.showShort("请输入密码");
            return;
        }
        if (!viewDataBinding.privacyTipTv.isChecked()) {
            ToastUtil.showShort("我已阅读并同意《隐私协议》");
            return;
        }
        // Both values are trimmed for the request. The observer receives either the parsed
        // DoctorBean or a ResponeThrowable.
        NetworkApi.login(account.trim(), pwd.trim())
                .compose(NetworkApi.getInstance()
                        .applySchedulers(new BaseObserver<DoctorBean>() {
                            @Override
                            public void onResult(DoctorBean doctorBean) {
                                // A null result leaves the user on this screen and shows no
                                // message.
                                if (doctorBean == null) {
                                    return;
                                }
                                // Copies the hospital name onto the doctor object before it is
                                // stored, so anyone reading "userInfo" gets the name without
                                // loading "hospital".
                                doctorBean.getDoctor().setHospitalname(doctorBean.getHospital().getHospitalname());
                                ToastUtil.showShort(doctorBean.getMsg());
                                // "userInfo" is the key LoadingActivity checks to decide whether
                                // someone is logged in.
                                SharedPreferencesUtil.putObject("userInfo", doctorBean.getDoctor());
                                SharedPreferencesUtil.putObject("hospital", doctorBean.getHospital());
                                SharedPreferencesUtil.saveString("doctorId", doctorBean.getDoctor().getDoctor_id());
                                SharedPreferencesUtil.saveString("doctor", doctorBean.getDoctor().getDoctorname());
                                SharedPreferencesUtil.saveString("account", doctorBean.getDoctor().getLoginname());
                                // The saved checkbox state and the "pwd" entry together drive the
                                // prefill in initData on the next visit.
                                SharedPreferencesUtil.saveBoolean("isCheck", viewDataBinding.mCheckBox.isChecked());
                                if (viewDataBinding.mCheckBox.isChecked()) {
                                    SharedPreferencesUtil.saveString("pwd", pwd);
                                } else {
                                    SharedPreferencesUtil.remove("pwd");
                                }

                                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                // Finishing means pressing back in MainActivity does not return to
                                // the login screen.
                                finish();
                            }

                            @Override
                            public void handlerError(ExceptionHandle.ResponeThrowable throwable) {
                                // Shows the error's message as a toast and keeps the entered
                                // values.
                                ToastUtil.showShort(throwable.message);
                            }
                        }));
    }

    /**
     * Passes the page address and the toolbar title as the "url" and "title" extras.
     */
    private void toWeb(String url, String title) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onRetryBtnClick() {

    }
}
