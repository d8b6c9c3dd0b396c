/*
 * Shows a DatePicker in an AlertDialog, built by TimePickerBuilder. The picker opens on the day
 * given to setDate, or on today. On confirm, the listener receives that day at midnight in the
 * default time zone, together with the picker view.
 */
package eldetro.medical.companies.base.picker.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.DatePicker;

import java.util.Calendar;

import eldetro.medical.companies.base.picker.listener.OnTimeSelectListener;

/**
 * A year/month/day picker in a dialog. "确定" reports the picked day at 00:00, "取消" just closes.
 */
public class TimePickerView {

    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean outSideCancelable;
    private final Integer outSideColor;
    private final int gravity;
    /**
     * The day the picker opens on; today when never set.
     */
    private Calendar date;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean outSideCancelable,
                          Integer outSideColor, int gravity) {
        this.context = context;
        this.listener = listener;
        this.outSideCancelable = outSideCancelable;
        this.outSideColor = outSideColor;
        this.gravity = gravity;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public void show() {
        // Only the year, month and day are read from the Calendar, and that Calendar is not
        // changed.
        Calendar start = date != null ? date : Calendar.getInstance();
        DatePicker picker = new DatePicker(context);
        // Calendar.MONTH and DatePicker months are both zero-based, so January is 0 in both and
        // the value passes across unchanged.
        picker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(picker)
                .setPositiveButton("确定", (d, which) -> {
                    Calendar picked = Calendar.getInstance();
                    // clear() zeroes every field, including the hour and milliseconds, so the
                    // reported Date is exactly 00:00:00.000 on the picked day.
                    picked.clear();
                    picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    listener.onTimeSelect(picked.getTime(), picker);
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        // Gravity is applied to the dialog window, which moves the whole dialog, for example to
        // Gravity.BOTTOM.
        dialog.getWindow().setGravity(gravity);
        if (outSideColor != null) {
            // As in the options picker, only the alpha of the colour sets how strongly the screen
            // behind is dimmed.
            dialog.getWindow().setDimAmount(Color.alpha(outSideColor) / 255f);
        }
        dialog.show();
    }
}
