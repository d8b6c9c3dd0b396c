package eldetro.medical.companies.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Keyboard helper; version helpers live in base.utils.AppUtils.
 */
public class AppUtils {

    /**
     * Hides the soft keyboard of the view holding focus; with no focused view there is nothing
     * to hide.
     */
    public static void hintKeyBoard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
