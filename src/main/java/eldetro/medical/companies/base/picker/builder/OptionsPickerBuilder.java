package eldetro.medical.companies.base.picker.builder;

import android.content.Context;

import eldetro.medical.companies.base.picker.listener.OnOptionsSelectListener;
import eldetro.medical.companies.base.picker.view.OptionsPickerView;

/**
 * Collects the settings of a one-level options picker. Every setter returns the builder.
 */
public class OptionsPickerBuilder {

    private final Context context;
    private final OnOptionsSelectListener listener;
    /**
     * Item text size in sp; 0 keeps the widget's default.
     */
    private int contentTextSize;
    private boolean outSideCancelable = true;
    private boolean centerLabel;
    private boolean dialog;
    /**
     * Colour of the mask outside the picker; null keeps the dialog's default dim.
     */
    private Integer outSideColor;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setContentTextSize(int contentTextSize) {
        this.contentTextSize = contentTextSize;
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean outSideCancelable) {
        this.outSideCancelable = outSideCancelable;
        return this;
    }

    /**
     * Stored only: the wheel here shows no labels.
     */
    public OptionsPickerBuilder isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        return this;
    }

    /**
     * Stored only: the picker always opens as a dialog.
     */
    public OptionsPickerBuilder isDialog(boolean dialog) {
        this.dialog = dialog;
        return this;
    }

    public OptionsPickerBuilder setOutSideColor(int outSideColor) {
        this.outSideColor = outSideColor;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, listener, contentTextSize, outSideCancelable, outSideColor);
    }
}
