package eldetro.medical.companies.base.picker.interfaces;

/**
 * An item that names its own text in a picker wheel.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
