/*
 * Builds a bare dialog whose only content is an indeterminate ProgressBar on a transparent window,
 * so just the spinner shows.
 */
package eldetro.medical.companies.base.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The modal loading spinner of BaseActivity.showDialog() and BaseFragment.showDialog().
 */
class LoadingDialog extends Dialog {
    LoadingDialog(Context context) {
        super(context);
        // Has to run before setContentView, since window features are requested before content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        // Outside taps don't dismiss it; the back key still can.
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
