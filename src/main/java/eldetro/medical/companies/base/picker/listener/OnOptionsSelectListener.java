package eldetro.medical.companies.base.picker.listener;

import android.view.View;

/**
 * Called on confirm. options1 is the index into the list given to setPicker; the pickers here have
 * one level, so options2 and options3 are 0.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
