/*
 * Walks through the app shell under Robolectric: the launch countdown, login, the privacy web
 * page, the main tabs with the update dialog and APK download, home, mine, help and settings. It
 * gets activities through inherited launch, next, login and recreate helpers, and uses a stub
 * server for network replies. The rule tests check AppUtils.compareVersion, BaseResponse.isOk, how
 * server refusals and connection failures reach BaseObserver.handlerError as
 * ExceptionHandle.ResponeThrowable codes, and RetrofitClient.getSignMap. The call helper sends an
 * Observable through the app's own applySchedulers and waits until either the result or the error
 * arrives. serverStateReachesObserverAsCode stops the inherited server partway through.
 */
package eldetro.medical.companies;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import eldetro.medical.companies.activity.ChangePasswordAct;
import eldetro.medical.companies.activity.CreateRecipeActivity;
import eldetro.medical.companies.activity.HelpActivity;
import eldetro.medical.companies.activity.HelpDetailActivity;
import eldetro.medical.companies.activity.LoadingActivity;
import eldetro.medical.companies.activity.LoginActivity;
import eldetro.medical.companies.activity.MainActivity;
import eldetro.medical.companies.activity.MedicalAdviceActivity;
import eldetro.medical.companies.activity.PrescriptionTemplateAct;
import eldetro.medical.companies.activity.SaleActivity;
import eldetro.medical.companies.activity.SettingAct;
import eldetro.medical.companies.activity.WebActivity;
import eldetro.medical.companies.base.http.BaseResponse;
import eldetro.medical.companies.base.http.NetworkApi;
import eldetro.medical.companies.base.http.RetrofitClient;
import eldetro.medical.companies.base.http.errorhandler.ExceptionHandle;
import eldetro.medical.companies.base.http.observer.BaseObserver;
import eldetro.medical.companies.base.utils.AppUtils;
import eldetro.medical.companies.base.utils.SharedPreferencesUtil;
import eldetro.medical.companies.dialog.UpdateVersionDialogView;
import eldetro.medical.companies.entity.VersionEntity;

/**
 * The shell jobs: launch, log in, privacy page, main tabs with the update, home, mine and settings;
 * then the rules they rest on (version compare, response state, error codes, request signing).
 */
public class ShellJobsTest extends AppTestCase {

    /**
     * The exact address the privacy page must load. It is compared as a whole string.
     */
    private static final String PRIVACY_URL = "https://app.example/static/resource/app_privacy.html";

    @Test
    public void launchShowsVersionCountsDownAndSkips() {
        // After 1 second the launch screen is still open, and after 4 seconds in total it has
        // finished and opened login. So the countdown ends somewhere between the two.
        LoadingActivity loading = launch(LoadingActivity.class);
        assertEquals("版本：1.0.10", text(loading, R.id.versionNameTv));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(loading.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(loading.isFinishing());
        next(LoginActivity.class);

        // Once a user is logged in, tapping relayTv skips the countdown and goes straight to
        // MainActivity.
        login();
        loading = launch(LoadingActivity.class);
        loading.findViewById(R.id.relayTv).performClick();
        assertTrue(loading.isFinishing());
        next(MainActivity.class);
    }

    @Test
    public void loginChecksFieldsRemembersPasswordAndGreets() {
        LoginActivity login = launch(LoginActivity.class);
        EditText password = login.findViewById(R.id.passwordEt);
        // The checks run in a fixed order, each ending in a toast before any request is sent:
        // account, then password, then the privacy box. A wrong password leaves the page open.
        login.login(null);
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.phoneEt)).setText("zhangwei");
        login.login(null);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        password.setText("654321");
        login.login(null);
        assertEquals("我已阅读并同意《隐私协议》", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.privacyTipTv)).setChecked(true);
        login.login(null);
        awaitToast("账号或密码错误");
        assertFalse(login.isFinishing());

        // seeIv toggles the password field between hidden and shown on each tap.
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        login.findViewById(R.id.seeIv).performClick();
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        login.findViewById(R.id.seeIv).performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        // With the remember box checked, a successful login finishes this page, and a fresh login
        // page comes back with the saved account, password and checked box.
        password.setText("123456");
        ((CheckBox) login.findViewById(R.id.mCheckBox)).setChecked(true);
        login.login(null);
        awaitToast("登录成功");
        assertTrue(login.isFinishing());
        MainActivity main = next(MainActivity.class);
        View home = tab(main, "0").getView();
        assertEquals("欢迎您,张伟[ zhangwei ]", text(home, R.id.nameTv));
        assertEquals("杭州康宁中医门诊部", text(home, R.id.hospitalTv));

        LoginActivity again = launch(LoginActivity.class);
        assertEquals("zhangwei", text(again, R.id.phoneEt));
        assertEquals("123456", text(again, R.id.passwordEt));
        assertTrue(((CheckBox) again.findViewById(R.id.mCheckBox)).isChecked());
    }

    @Test
    public void privacyLinkOpensWebPage() {
        LoginActivity login = launch(LoginActivity.class);
        TextView tip = login.findViewById(R.id.privacyTipTv);
        // The privacy tip carries exactly one ClickableSpan, and its range includes the leading
        // space. Clicking the span opens WebActivity with the privacy page.
        Spanned text = (Spanned) tip.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals(" 《隐私协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[0].onClick(tip);

        WebActivity web = next(WebActivity.class);
        View page = web.getSupportFragmentManager().findFragmentById(R.id.fl_container).getView();
        assertEquals("隐私协议", text(page, R.id.txvTitle));
        // The web view must have loaded the privacy address and must refuse mixed content.
        assertEquals(PRIVACY_URL, shadowOf((android.webkit.WebView) page.findViewById(R.id.mFastWebView)).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW,
                ((android.webkit.WebView) page.findViewById(R.id.mFastWebView)).getSettings().getMixedContentMode());

        // a configuration change keeps one page: the restored one is not stacked under a new one
        assertEquals(1, ((ViewGroup) recreate(web).findViewById(R.id.fl_container)).getChildCount());
    }

    @Test
    public void mainUpdateDownloadsInstallsAndTabsSwitch() throws InterruptedException {
        // The app keeps the folder it found first (one process, one external storage); Robolectric
        // gives each test its own, so this test uses the folder the app kept.
        ShadowEnvironment.setExternalStorageDirectory(new File(UpdateVersionDialogView.APK_FILE_PATH).getParentFile().getParentFile().toPath());
        MainActivity main = login();
        // The update dialog appears after the main screen starts, because the stub reports 1.0.11
        // and the installed version is 1.0.10.
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("最新版本：V1.0.11", text(update.getWindow().getDecorView(), R.id.version_name));
        // Installs are allowed first, so that the finished download goes straight to the installer
        // intent.
        shadowOf(main.getPackageManager()).setCanRequestPackageInstalls(true);
        update.findViewById(R.id.down_btn).performClick();
        // Tapping download closes the update dialog, and the latest dialog becomes the download
        // dialog.
        assertFalse(update.isShowing());

        // First run: storage is not held, the system asks the user; the download waits for the answer.
        Dialog download = ShadowDialog.getLatestDialog();
        View install = download.findViewById(R.id.an_zhuang_view);
        idle();
        // Install must stay hidden until the file is complete.
        assertNotEquals(View.VISIBLE, install.getVisibility());
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(storage, asked.requestedPermissions);
        // The permission is granted, and the answer is passed to onRequestPermissionsResult by the
        // test itself, which lets the waiting download start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        main.onRequestPermissionsResult(asked.requestCode, storage,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        await(() -> install.getVisibility() == View.VISIBLE);
        assertEquals("App版本:1.0.11", text(download.getWindow().getDecorView(), R.id.file_name));
        File apk = new File(Environment.getExternalStorageDirectory(), "medicine/apk/app_1_0_11.apk");
        // The file must have the stub download's full length, not a partial one.
        assertEquals(168, apk.length());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        // The installer intent points at the APK through the app's update.provider content URI
        // rather than a file path.
        assertEquals("content://eldetro.medical.companies.update.provider/apk/app_1_0_11.apk", intent.getData().toString());

        // Install again without the right to install: the app sends the user to the settings.
        shadowOf(main.getPackageManager()).setCanRequestPackageInstalls(false);
        install.performClick();
        idle();
        assertEquals("请开启未知来源", ShadowToast.getTextOfLatestToast());
        intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, intent.getAction());
        assertEquals("package:eldetro.medical.companies", intent.getDataString());

        // 重新下载 with storage taken back, and the user denies it: the file stays gone.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(storage);
        click(download, R.id.tv_download_re);
        idle();
        asked = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(asked.requestCode, storage,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Sleeping gives work running off the main thread time to settle before the looper is
        // idled and the file is checked.
        Thread.sleep(500);
        idle();
        assertFalse(apk.exists());

        // The tabs are clicked from last to first. After each click, only the fragment with the
        // matching tag ("0" to "3") may exist unhidden, and its title must match.
        int[] tabs = {R.id.homeTab, R.id.recipeTab, R.id.reportTab, R.id.mineTab};
        String[] titles = {"示例医馆", "处方订单", "颗粒统计", "我的"};
        for (int i = 3; i >= 0; i--) {
            main.findViewById(tabs[i]).performClick();
            idle();
            for (int j = 0; j < 4; j++) {
                Fragment fragment = tab(main, String.valueOf(j));
                assertEquals(i == j, fragment != null && !fragment.isHidden());
            }
            assertEquals(titles[i], text(tab(main, String.valueOf(i)).getView(), R.id.txvTitle));
        }

        // A forced update: its download dialog stays through back and outside taps.
        VersionEntity forced = new VersionEntity();
        forced.setVersion("1.0.11");
        forced.setIs_force("1");
        // is_force "1" marks this update as forced. Its download dialog ignores back and outside
        // taps.
        new UpdateVersionDialogView(main, forced).showDialog();
        click(ShadowDialog.getLatestDialog(), R.id.down_btn);
        Dialog held = ShadowDialog.getLatestDialog();
        held.onBackPressed();
        assertTrue(held.isShowing());
        assertFalse(shadowOf(held).isCancelableOnTouchOutside());

        // A configuration change: the restored tabs are shown and hidden again, none is added.
        ViewGroup content = recreate(main).findViewById(R.id.fragment_content);
        int shown = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i).getVisibility() == View.VISIBLE) shown++;
        }
        // The container must hold exactly four tabs, and only one of them may be visible.
        assertEquals(4, content.getChildCount());
        assertEquals(1, shown);
    }

    @Test
    public void homeShowsBannerAndOpensShortcuts() {
        MainActivity main = login();
        View home = tab(main, "0").getView();
        Banner banner = home.findViewById(R.id.mBanner);
        // The banner builds three pages from the home data.
        await(() -> banner.getChildCount() == 3);
        for (int i = 0; i < 3; i++) {
            // GlideImageRoundedLoader has handed each page's image to Glide.
            assertTrue(banner.getChildAt(i).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) instanceof Request);
        }

        // Each home shortcut opens its screen, identified by its title.
        home.findViewById(R.id.addRecipeIv).performClick();
        assertEquals("创建处方", title(next(CreateRecipeActivity.class)));
        home.findViewById(R.id.recipeIv).performClick();
        assertEquals("处方模板", title(next(PrescriptionTemplateAct.class)));
        home.findViewById(R.id.medicalIv).performClick();
        assertEquals("常用医嘱", title(next(MedicalAdviceActivity.class)));
    }

    @Test
    public void mineShowsUserSaleAndHelp() {
        MainActivity main = login();
        main.findViewById(R.id.mineTab).performClick();
        idle();
        View mine = tab(main, "3").getView();
        assertEquals("张伟[ zhangwei ]", text(mine, R.id.nameTv));
        assertEquals("杭州康宁中医门诊部", text(mine, R.id.hospitalTv));

        // The sale page's back button finishes that page.
        mine.findViewById(R.id.sellTv).performClick();
        SaleActivity sale = next(SaleActivity.class);
        assertEquals("持正堂业务销售", title(sale));
        assertEquals("扫码关注 \"劲牌健康生活馆\"", text(sale, R.id.tipTv));
        sale.findViewById(R.id.imgBack).performClick();
        assertTrue(sale.isFinishing());

        mine.findViewById(R.id.helpTv).performClick();
        HelpDetailActivity help = next(HelpDetailActivity.class);
        // The help text loads asynchronously, so the test waits for its opening line before
        // checking how it ends.
        await(() -> text(help, R.id.textTv).startsWith("一、创建处方"));
        assertTrue(text(help, R.id.textTv).endsWith("按医生、日期与缴费状态统计各药品用量。"));

        // Measuring at 1080×1920 binds all five help rows. The window's texts are the title
        // followed by the five row labels. Clicking the fifth row's root opens the detail page.
        HelpActivity rows = launch(HelpActivity.class);
        RecyclerView list = rows.findViewById(R.id.mRecyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(5, list.getChildCount());
        assertEquals(Arrays.asList("帮助中心", "使用帮助", "使用帮助", "使用帮助", "使用帮助", "使用帮助"), texts(rows.getWindow().getDecorView()));
        ((android.view.ViewGroup) list.getChildAt(4)).getChildAt(0).performClick();
        next(HelpDetailActivity.class);
    }

    @Test
    public void settingsChangePasswordAndLogOut() {
        MainActivity main = login();
        main.findViewById(R.id.mineTab).performClick();
        idle();
        tab(main, "3").getView().findViewById(R.id.settingTv).performClick();
        SettingAct setting = next(SettingAct.class);
        setting.findViewById(R.id.modifyTv).performClick();
        ChangePasswordAct change = next(ChangePasswordAct.class);
        // Each step gives the old, new and confirm fields and the toast expected. The checks fire
        // in that field order. "abc " with a trailing space is not trimmed, so it counts as a
        // mismatch.
        String[][] steps = {
                {"", "", "", "请输入原密码"},
                {"000000", "", "", "请输入新密码"},
                {"000000", "abc", "", "请输入确认密码"},
                {"000000", "abc", "abc ", "密码不一致，请重新输入"},
        };
        for (String[] step : steps) {
            fill(change, step);
            change.change(null);
            assertEquals(step[3], ShadowToast.getTextOfLatestToast());
        }
        // Local checks pass here, so the server refuses the wrong old password and the page stays
        // open.
        fill(change, new String[]{"000000", "abc", "abc"});
        change.change(null);
        awaitToast("原密码错误");
        assertFalse(change.isFinishing());
        // A successful change finishes the main, setting and change screens. Login then opens with
        // the account filled in, and the old password no longer works.
        fill(change, new String[]{"123456", "abc", "abc"});
        change.change(null);
        awaitToast("密码修改成功，请重新登录");
        assertTrue(main.isFinishing() && setting.isFinishing() && change.isFinishing());

        LoginActivity login = next(LoginActivity.class);
        assertEquals("zhangwei", text(login, R.id.phoneEt));
        ((EditText) login.findViewById(R.id.passwordEt)).setText("123456");
        ((CheckBox) login.findViewById(R.id.privacyTipTv)).setChecked(true);
        login.login(null);
        awaitToast("账号或密码错误");
        ((EditText) login.findViewById(R.id.passwordEt)).setText("abc");
        login.login(null);
        awaitToast("登录成功");
        main = next(MainActivity.class);

        main.findViewById(R.id.mineTab).performClick();
        idle();
        tab(main, "3").getView().findViewById(R.id.settingTv).performClick();
        setting = next(SettingAct.class);
        // Logging out finishes both screens and clears userInfo. A later launch skip therefore
        // leads to login, not to the main screen.
        setting.findViewById(R.id.loginOutTv).performClick();
        assertTrue(main.isFinishing() && setting.isFinishing());
        next(LoginActivity.class);
        assertNull(SharedPreferencesUtil.getObject("userInfo"));
        LoadingActivity loading = launch(LoadingActivity.class);
        loading.findViewById(R.id.relayTv).performClick();
        next(LoginActivity.class);
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void versionCompareIsNumericPerSegment() {
        assertEquals(1, AppUtils.compareVersion("1.0.11", "1.0.10"));
        assertEquals(-1, AppUtils.compareVersion("1.0.9", "1.0.10"));
        assertEquals(0, AppUtils.compareVersion("1.0.10", "1.0.10"));
        assertEquals(1, AppUtils.compareVersion("1.1", "1.0.10"));
        assertEquals(0, AppUtils.compareVersion("1.0.10.0", "1.0.10"));
        assertEquals(1, AppUtils.compareVersion("1.0.10.1", "1.0.10"));
        assertEquals(-1, AppUtils.compareVersion("1.0", "1.0.10"));
    }

    @Test
    public void serverStateReachesObserverAsCode() {
        // isOk is true only for the state "succ" exactly. A fresh response and "SUCC" are both
        // false.
        BaseResponse response = new BaseResponse();
        assertFalse(response.isOk());
        response.setState("SUCC");
        assertFalse(response.isOk());
        response.setState("succ");
        assertTrue(response.isOk());

        // A login the server refuses reaches handlerError with the code "fail" and the server's
        // message.
        ExceptionHandle.ResponeThrowable refused = (ExceptionHandle.ResponeThrowable) call(NetworkApi.login("zhangwei", "bad"));
        assertEquals("fail", refused.code);
        assertEquals("账号或密码错误", refused.message);

        // With the server stopped, the connection fails and arrives as NETWORK_ERROR with the
        // connect-failure message.
        server.stop();
        ExceptionHandle.ResponeThrowable down = (ExceptionHandle.ResponeThrowable) call(NetworkApi.getHelp());
        assertEquals(ExceptionHandle.NETWORK_ERROR, down.code);
        assertEquals("连接失败，请检查网络", down.message);
    }

    @Test
    public void signedRequestsPassTheServerCheck() {
        // getSignMap drops entries whose value is null and keeps the others unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("a", null);
        map.put("b", "x");
        Map<String, Object> signed = RetrofitClient.getSignMap(map);
        assertFalse(signed.containsKey("a"));
        assertEquals("x", signed.get("b"));

        // Names with spaces, '&', '=' and Chinese are signed as the server reads them back.
        ExceptionHandle.ResponeThrowable refused = (ExceptionHandle.ResponeThrowable) call(NetworkApi.login("张 伟&a=1+", "12 3"));
        assertEquals("账号或密码错误", refused.message);
        // No doctorId stored: doctor_id is null, dropped before signing, and the server still
        // accepts the sign.
        refused = (ExceptionHandle.ResponeThrowable) call(NetworkApi.changePwd("123456", "abc", "abc"));
        assertEquals("医生不存在", refused.message);
    }

    // ---------------------------------------------------------------- helpers

    /** Sends a request through the app's applySchedulers/BaseObserver and returns its result or error. */
    @SuppressWarnings("unchecked")
    private Object call(io.reactivex.Observable<?> request) {
        // A one-slot array lets the anonymous observer hand its result out. The wait ends once
        // either callback fills the slot. A null result would leave the slot empty and the wait
        // unmet.
        Object[] out = new Object[1];
        ((io.reactivex.Observable<Object>) request).compose(NetworkApi.getInstance().applySchedulers(new BaseObserver<Object>() {
            @Override
            public void onResult(Object o) {
                out[0] = o;
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable e) {
                out[0] = e;
            }
        }));
        await(() -> out[0] != null);
        return out[0];
    }

    /**
     * The main screen's tabs carry the tags "0" to "3", in the order home, recipe, report, mine.
     */
    private static Fragment tab(MainActivity main, String tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * The first three entries fill the old, new and confirm fields. A fourth entry, the expected
     * toast, is ignored here.
     */
    private static void fill(Activity change, String[] values) {
        ((EditText) change.findViewById(R.id.pwdEt)).setText(values[0]);
        ((EditText) change.findViewById(R.id.newPwdEt)).setText(values[1]);
        ((EditText) change.findViewById(R.id.confirmPwdEt)).setText(values[2]);
    }

    private static String title(Activity activity) {
        return text(activity, R.id.txvTitle);
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * The view is asserted to exist, so a wrong id fails as an assertion rather than as a
     * NullPointerException.
     */
    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        assertNotNull(view);
        return view.getText().toString();
    }
}
