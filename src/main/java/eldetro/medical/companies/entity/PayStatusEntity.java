/*
 * Key/value pair used as one option in a picker; the key stays with the caller and the value is
 * the label shown.
 */
package eldetro.medical.companies.entity;

import eldetro.medical.companies.base.picker.interfaces.IPickerViewData;

public class PayStatusEntity implements IPickerViewData {
    public PayStatusEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    private String key;
    private String value;

    public String getKey() {
        return key==null?"":key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value==null?"":value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String getPickerViewText() {
        return getValue();
    }
}
