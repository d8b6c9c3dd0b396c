package eldetro.medical.companies.utils;

import android.widget.Toast;

import eldetro.medical.companies.base.base.BaseApplication;

/**
 * Short toasts on the application context, so callers need no Context.
 */
public class ToastUtil {

    public static void showShort(String msg) {
        Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
