/*
 * Shows a one-level choice wheel in an AlertDialog, built by OptionsPickerBuilder. Callers call
 * setPicker and then show. Each show creates a new NumberPicker and a new dialog from the current
 * items. On confirm, the listener receives the selected index together with the picker view.
 */
package eldetro.medical.companies.base.picker.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import eldetro.medical.companies.base.picker.interfaces.IPickerViewData;
import eldetro.medical.companies.base.picker.listener.OnOptionsSelectListener;

/**
 * A one-level wheel in a dialog. Item text is getPickerViewText() for IPickerViewData items and
 * String.valueOf otherwise. "确定" reports the wheel's index, "取消" just closes.
 */
public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final int contentTextSize;
    private final boolean outSideCancelable;
    private final Integer outSideColor;
    /**
     * Starts as an empty list, so calling show before setPicker opens an empty wheel rather than
     * failing.
     */
    private List<T> items = new ArrayList<>();

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int contentTextSize,
                             boolean outSideCancelable, Integer outSideColor) {
        this.context = context;
        this.listener = listener;
        this.contentTextSize = contentTextSize;
        this.outSideCancelable = outSideCancelable;
        this.outSideColor = outSideColor;
    }

    public void setPicker(List<T> items) {
        this.items = items;
    }

    /**
     * An empty list shows an empty wheel whose "确定" reports nothing.
     */
    public void show() {
        NumberPicker picker = new NumberPicker(context);
        // Blocking focus on the descendants keeps the NumberPicker's inner text field from taking
        // focus, so no keyboard opens and values cannot be typed in.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        if (!items.isEmpty()) {
            String[] texts = new String[items.size()];
            for (int i = 0; i < items.size(); i++) {
                T item = items.get(i);
                texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            }
            picker.setMinValue(0);
            // The range is 0 to size−1, so getValue is directly an index into items. For example,
            // three items give the values 0, 1 and 2.
            picker.setMaxValue(texts.length - 1);
            picker.setDisplayedValues(texts);
        }
        // NumberPicker.setTextSize exists only from API 29 (Q). On older devices, and when the
        // size is 0, the widget's default size is used. The sp value is converted to pixels using
        // the display's scale.
        if (contentTextSize > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentTextSize,
                    context.getResources().getDisplayMetrics()));
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(picker)
                .setPositiveButton("确定", (d, which) -> {
                    // With no items the wheel has no valid value, so confirming calls nothing.
                    if (!items.isEmpty()) {
                        listener.onOptionsSelect(picker.getValue(), 0, 0, picker);
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        if (outSideColor != null) {
            // Only the colour's alpha is used as the dim amount and its RGB part is ignored. For
            // example, 0x80000000 gives 128/255, about 0.5.
            dialog.getWindow().setDimAmount(Color.alpha(outSideColor) / 255f);
        }
        dialog.show();
    }
}
