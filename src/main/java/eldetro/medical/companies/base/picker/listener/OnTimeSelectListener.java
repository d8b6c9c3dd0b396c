package eldetro.medical.companies.base.picker.listener;

import android.view.View;

import java.util.Date;

/**
 * Called on confirm with the picked day at 00:00 local time.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
