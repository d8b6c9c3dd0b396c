package eldetro.medical.companies.base.picker.builder;

import android.content.Context;
import android.view.Gravity;

import eldetro.medical.companies.base.picker.listener.OnTimeSelectListener;
import eldetro.medical.companies.base.picker.view.TimePickerView;

/**
 * Collects the settings of a date picker. Every setter returns the builder.
 */
public class TimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener listener;
    /**
     * Year, month, day, hour, minute, second shown. Stored only: the picker shows the date.
     */
    private boolean[] type;
    /**
     * Unit labels of the six fields. Stored only: the picker shows no labels.
     */
    private String[] label;
    private boolean outSideCancelable = true;
    /**
     * Stored only: the date picker has no wrap setting.
     */
    private boolean cyclic;
    private boolean dialog;
    private int contentTextSize;
    private boolean centerLabel;
    /**
     * Colour of the mask outside the picker; null keeps the dialog's default dim.
     */
    private Integer outSideColor;
    private int gravity = Gravity.CENTER;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        this.label = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean outSideCancelable) {
        this.outSideCancelable = outSideCancelable;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    /**
     * Stored only: the picker always opens as a dialog.
     */
    public TimePickerBuilder isDialog(boolean dialog) {
        this.dialog = dialog;
        return this;
    }

    /**
     * Stored only: the date picker has no text size setting.
     */
    public TimePickerBuilder setContentTextSize(int contentTextSize) {
        this.contentTextSize = contentTextSize;
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        return this;
    }

    public TimePickerBuilder setOutSideColor(int outSideColor) {
        this.outSideColor = outSideColor;
        return this;
    }

    /**
     * Where the dialog sits on the screen, e.g. Gravity.CENTER.
     */
    public TimePickerBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener, outSideCancelable, outSideColor, gravity);
    }
}
