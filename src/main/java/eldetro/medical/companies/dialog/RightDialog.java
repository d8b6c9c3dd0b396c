/*
 * A Dialog pinned to the right edge of the screen at 80% of its width with content height,
 * closable by back or by an outside touch.
 */
package eldetro.medical.companies.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import eldetro.medical.companies.R;
import eldetro.medical.companies.base.utils.ScreenUtils;

public class RightDialog extends Dialog {
    public Context mContext;

    public RightDialog(Context context) {
        super(context, R.style.ActionSheetDialogRightStyle);
        this.mContext = context;
        initDialog();
    }

    /**
     * Called from the constructor, so an override in a subclass runs before that subclass's own
     * field initializers.
     */
    protected void initDialog() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window mWindow = getWindow();
        mWindow.setGravity(Gravity.RIGHT);
        WindowManager.LayoutParams params = mWindow.getAttributes();
        //这里可以不设置这两句,默认高度为外层布局高度,即wrap_content
        //但必须明确指定宽度
        mWindow.getDecorView().setPadding(0, 0, 0, 0); // 消除内边距
        //必须明确指定宽度
        params.width = (int)(ScreenUtils.getScreenWidth(mContext)*0.8);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The new width and height take effect only once they are written back with setAttributes.
        mWindow.setAttributes(params);
    }
}
