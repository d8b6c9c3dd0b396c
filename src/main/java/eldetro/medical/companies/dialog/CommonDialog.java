/*
 * Base dialog that every dialog in this package extends. It applies the shared style and sizes the
 * window to 80% of the screen width, centered, with its height fitted to the content, and lets
 * back or a touch outside close it.
 */
package eldetro.medical.companies.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import eldetro.medical.companies.R;
import eldetro.medical.companies.base.utils.ScreenUtils;

public class CommonDialog extends Dialog {

    public Context mContext;

    public CommonDialog(@NonNull Context context) {
        super(context, R.style.CommonDialogStyle);
        // Must be set before initDialog, which reads mContext for the screen width.
        mContext = context;
        initDialog();
    }

    /**
     * Dialog样式
     */
    protected void initDialog() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);//设置屏幕触摸关闭弹窗
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        View view = window.getDecorView();
        view.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        // For example, a 1080px-wide screen gives 864px.
        params.width = (int) (ScreenUtils.getScreenWidth(mContext)*0.8);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
