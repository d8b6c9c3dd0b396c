/*
 * Runs an in-app update flow: a prompt dialog shows the new version and its notes, and its button
 * opens a download dialog that asks for storage permissions, saves the APK under a fixed external
 * folder and then launches the package installer. Download callbacks never touch views directly;
 * they post Messages to mHandler, whose codes 1 (file ready, File in obj), 2 (percent in arg1) and
 * -1 (error text in obj) switch which of the install, retry and download buttons is visible. The
 * handler uses the view fields bound in showDownLoadDialog, so that dialog must exist before
 * messages arrive. On Android O and later, installing first checks the unknown-sources permission
 * and otherwise sends the user to system settings.
 */
package eldetro.medical.companies.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.List;

import eldetro.medical.companies.R;
import eldetro.medical.companies.base.base.AppManager;
import eldetro.medical.companies.base.base.BaseApplication;
import eldetro.medical.companies.base.http.DownLoadManager;
import eldetro.medical.companies.base.http.download.ProgressCallBack;
import eldetro.medical.companies.base.utils.PermissionUtil;
import eldetro.medical.companies.entity.VersionEntity;
import eldetro.medical.companies.view.BubbleProgressView;

import okhttp3.ResponseBody;

/**
 * Implements TipDialog.TipCallBack so the tip dialog built in startApkInstallActivity reports the
 * user's answer to callback.
 */
public class UpdateVersionDialogView implements TipDialog.TipCallBack {
    /**
     * Folder under the external storage root; download and getDownloadFile both build APK names
     * inside it.
     */
    public static final String APK_FILE_PATH = Environment.getExternalStorageDirectory() + "/medicine/apk/";
    public static final int INSTALL_PACKAGES_REQUESTCODE = 2018;
    public static int GET_UNKNOWN_APP_SOURCES = 2020;// 跳转到设置-允许安装未知来源-页面的请求码

    private static final String TAG = UpdateVersionDialogView.class.getSimpleName();

    /**
     * Set only by handler code 1; read by the install and retry buttons and by the error case.
     */
    private File downLoadfile = null;
    private VersionEntity versionInfo;

    private Context mContext;
    private TextView tvTitle;
    private TextView azTxt;
    private BubbleProgressView progressBar;
    private View tv_download;
    private View tv_download_re;
    private TipDialog tipDialog;

    public UpdateVersionDialogView(Context context, VersionEntity entity) {
        this.mContext = context;
        this.versionInfo = entity;
    }

    public void showDialog() {
        AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        // show() comes before setContentView on the window because showing an AlertDialog installs
        // its default content, which would replace a layout set earlier.
        dialog.show();
        // An is_force of "1" blocks dismissal by back press and outside taps, and hides the close
        // icon below.
        dialog.setCancelable(!versionInfo.getIs_force().equals("1"));
        dialog.setCanceledOnTouchOutside(!versionInfo.getIs_force().equals("1"));
        Window window = dialog.getWindow();
        // A default ColorDrawable is transparent, so the window's stock background is removed.
        window.setBackgroundDrawable(new ColorDrawable());
        window.setContentView(R.layout.dialog_upload);
        TextView versionName = window.findViewById(R.id.version_name);
        TextView versionContent = window.findViewById(R.id.version_content);
        versionContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        TextView downBtn = window.findViewById(R.id.down_btn);
        ImageView closeIv = window.findViewById(R.id.close_iv);
        closeIv.setVisibility(versionInfo.getIs_force().equals("1") ? View.GONE : View.VISIBLE);
        versionName.setText("最新版本：V" + versionInfo.getVersion());
        versionContent.setText(versionInfo.getDesc());
        // Hands the same entity on; the download dialog starts fetching at once through
        // permission().
        downBtn.setOnClickListener(v -> {
            dialog.dismiss();
            showDownLoadDialog(versionInfo);
        });
        closeIv.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }

    /**
     * Binds the view fields the handler writes to; all three buttons start hidden and only handler
     * messages reveal them.
     */
    protected void showDownLoadDialog(VersionEntity entity) {
        AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        dialog.show();
        dialog.setCancelable(!entity.getIs_force().equals("1"));
        dialog.setCanceledOnTouchOutside(!entity.getIs_force().equals("1"));
        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_download_dialog);
        tv_download_re = window.findViewById(R.id.tv_download_re);
        tv_download = window.findViewById(R.id.tv_download);
        tvTitle = window.findViewById(R.id.file_name);
        azTxt = window.findViewById(R.id.an_zhuang_view);
        progressBar = window.findViewById(R.id.progressBar_id);
        azTxt.setVisibility(View.INVISIBLE);
        tv_download_re.setVisibility(View.GONE);
        tv_download.setVisibility(View.GONE);
        tvTitle.setText("App版本：" + entity.getVersion());
        tvTitle.setVisibility(View.VISIBLE);
        // Posts a code-1 message instead of installing directly, so the same handler path
        // refreshes the views and runs the version check.
        azTxt.setOnClickListener(v -> {
            if (downLoadfile != null && downLoadfile.exists()) {
                Message fileMsg = mHandler.obtainMessage();
                fileMsg.what = 1;
                fileMsg.obj = downLoadfile;
                mHandler.sendMessage(fileMsg);
            } else {
                tvTitle.setText("文件不存在，请重新下载");
                tv_download.setVisibility(View.VISIBLE);
                azTxt.setVisibility(View.GONE);
            }
        });
        // Deletes the old file first: download() finds an existing file by name and would skip the
        // fetch and go straight to install.
        tv_download_re.setOnClickListener(v -> {
            if (downLoadfile != null && downLoadfile.exists()) {
                downLoadfile.delete();
            }
            tvTitle.setText("App版本:" + entity.getVersion());
            permission();
        });
        tv_download.setOnClickListener(view -> {
            tvTitle.setText("App版本:" + entity.getVersion());
            permission();
        });
        permission();
    }

    /**
     * The context must be an Activity because of the cast; on grant it downloads the versionInfo
     * field, and on denial nothing changes.
     */
    private void permission() {
        PermissionUtil.requestPermission(((Activity) mContext), new PermissionUtil.OnRequestPermissionListener() {
            @Override
            public void onGranted() {
                download(versionInfo);
            }

            @Override
            public void onDenied(List<String> permissions) {
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Builds the same path as download() without creating the folder. Example: url
     * ".../app-release.apk" with version "1.2.3" gives "app-release_1_2_3.apk". The last URL
     * segment must contain a dot, or substring throws StringIndexOutOfBoundsException.
     */
    public static File getDownloadFile(String url, String version) {
        File desDir = new File(APK_FILE_PATH);
        String s = url.substring(url.lastIndexOf("/") + 1);
        String name = s.substring(0, s.lastIndexOf("."));
        name += "_" + (!TextUtils.isEmpty(version) ? version.replace(".", "_") : version);
        name = name + ".apk";
        return new File(desDir.getAbsolutePath(), name);
    }

    protected void download(VersionEntity entity) {
        File desDir = new File(APK_FILE_PATH);
        if (!desDir.exists()) desDir.mkdirs();
        // Name is the URL's last segment minus its extension, plus the version with dots turned
        // into underscores, as in getDownloadFile.
        String name = getNameFromUrl(entity.getUrl());
        name = name.substring(0, name.lastIndexOf("."));
        String version = entity.getVersion();
        name += "_" + (!TextUtils.isEmpty(version) ? version.replace(".", "_") : version);
        name = name + ".apk";
        File file = new File(desDir.getAbsolutePath(), name);
        // An already downloaded file for this version skips the network and goes to the install
        // path.
        if (file.exists()) {
            Message fileMsg = mHandler.obtainMessage();
            fileMsg.what = 1;
            fileMsg.obj = file;
            mHandler.sendMessage(fileMsg);
            return;
        }

        String downloadurl = "";// full url or
        // Any URL starting with "http", including https, is used as is; anything else is treated
        // as a path and appended to a fixed base.
        if (entity.getUrl().startsWith("http")) {
            downloadurl = entity.getUrl();// full url
        } else {
            downloadurl = "https://download.example" + entity.getUrl();// path
        }

        DownLoadManager.getInstance().load(downloadurl,
                new ProgressCallBack<ResponseBody>(desDir.getAbsolutePath(), name) {
                    @Override
                    public void progress(long progress, long total) {

                        Message progressMsg = mHandler.obtainMessage();
                        progressMsg.what = 2;
                        // Long integer division truncates before rounding: 512 of 2048 bytes gives
                        // 51200 / 2048 = 25.
                        progressMsg.arg1 = Math.round(progress * 100 / (total));//进度转换
                        mHandler.sendMessage(progressMsg);
                    }

                    @Override
                    public void onSuccess(ResponseBody t) {
                        Message fileMsg = mHandler.obtainMessage();
                        fileMsg.what = 1;
                        fileMsg.obj = file;
                        mHandler.sendMessage(fileMsg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Message errMsg = mHandler.obtainMessage();
                        errMsg.what = -1;
                        errMsg.obj = "下载失败，请重新尝试";
                        mHandler.sendMessage(errMsg);
                    }

                });
    }

    /**
     * A Handler built with no Looper argument binds to the constructing thread's looper, so this
     * object must be created on the main thread for the view updates to be valid.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    downLoadfile = (File) msg.obj;
                    azTxt.setVisibility(View.VISIBLE);
                    tv_download_re.setVisibility(View.VISIBLE);
                    tv_download.setVisibility(View.GONE);
                    // 1 means full, since code 2 scales the percent into 0 to 1.
                    progressBar.setProgress(1);
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText("App版本:" + versionInfo.getVersion());
                    //判断是否是AndroidO以及更高的版本并安装
                    checkIsAndroidO(downLoadfile);
                    break;
                case 2:
                    tv_download.setVisibility(View.GONE);
                    azTxt.setVisibility(View.GONE);
                    tv_download_re.setVisibility(View.GONE);
                    int progress = msg.arg1;
                    // Converts percent to a fraction: 25 becomes 0.25f.
                    progressBar.setProgress(progress * 0.01f);
                    break;

                case -1:
                    String errMsg = (String) msg.obj;
                    tvTitle.setText(errMsg);
                    // Removes the file recorded by an earlier code-1 message, if any, and leaves
                    // only the retry button.
                    if (downLoadfile != null && downLoadfile.exists()) {
                        downLoadfile.delete();
                    }
                    tv_download.setVisibility(View.GONE);
                    azTxt.setVisibility(View.GONE);
                    tv_download_re.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    /**
     * Below O installs directly; on O and later installs only if canRequestPackageInstalls,
     * otherwise opens settings when a live, non-finishing activity exists, and else does nothing.
     */
    public void checkIsAndroidO(File file) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            installAPk(mContext, file);
        } else if (BaseApplication.getInstance().getPackageManager().canRequestPackageInstalls()) {
            installAPk(mContext, file);
        } else {
            //请求安装未知应用来源的权限
            Activity act = AppManager.getAppManager().currentActivity();
            if (act != null && !act.isFinishing()) {
                startInstallPermission();
            }
        }
    }

    /**
     * The settings page targets this package; its result goes to that activity's onActivityResult
     * under INSTALL_PACKAGES_REQUESTCODE, not to this class.
     */
    public void startInstallPermission() {
        Activity act = AppManager.getAppManager().currentActivity();
        if (act == null) {
            return;
        }
        Toast.makeText(act, "请开启未知来源", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        intent.setData(Uri.parse("package:" + act.getPackageName()));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        } else {
            intent.setAction(android.provider.Settings.ACTION_SECURITY_SETTINGS);
        }
        act.startActivityForResult(intent, INSTALL_PACKAGES_REQUESTCODE);
    }

    /**
     * Shows an explanatory tip; the user's answer arrives in callback, which opens the settings
     * page.
     */
    public void startApkInstallActivity(final Activity activity, int requestCode) {
        tipDialog = new TipDialog(activity, "安装应用需要打开未知来源权限，请去设置中开启权限", 0);
        tipDialog.setTipCallBack(this);
        tipDialog.show();
    }

    public File getDownLoadfile() {
        return downLoadfile;
    }

    /**
     * The intent carries FLAG_ACTIVITY_NEW_TASK, so a non-Activity context can start it.
     */
    public void installAPk(Context context, File file) {
        context.startActivity(getApkInStallIntent(context, file));
    }

    /**
     * 获取安装应用的 Intent 对象
     *
     * @param apkFile apk文件
     * @return Intent
     */
    public Intent getApkInStallIntent(Context context, File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".update.provider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(getApkUri(apkFile),
                    "application/vnd.android.package-archive");
        }
        return intent;
    }

    public Uri getApkUri(File apkFile) {
        Log.d(TAG, apkFile.toString());
        try {
            String[] args = {"chmod", "777", apkFile.toString()};
            ProcessBuilder processBuilder = new ProcessBuilder(args);
            processBuilder.start();
        } catch (IOException e) {
        }
        Uri apkUri = Uri.fromFile(apkFile);
        Log.d(TAG, apkUri.toString());
        return apkUri;
    }

    /**
     * Returns the text after the last slash; with no slash lastIndexOf gives -1, so the whole
     * string is returned.
     */
    public String getNameFromUrl(String url) {
        return url.substring(url.lastIndexOf("/") + 1);
    }

    @Override
    public void callback(boolean isOk, int type) {
        // Only a positive answer opens the unknown-sources settings; the result returns to
        // mContext, which must be an Activity, under GET_UNKNOWN_APP_SOURCES.
        if (isOk) {
            Intent mIntent = new Intent();
            mIntent.setData(Uri.parse("package:" + mContext.getPackageName()));
            // 设置Action为允许安装未知来源的设置项
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mIntent.setAction(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
            } else {
                mIntent.setAction(android.provider.Settings.ACTION_SECURITY_SETTINGS);
            }
            ((Activity) mContext).startActivityForResult(mIntent, GET_UNKNOWN_APP_SOURCES);
        }
    }
}
