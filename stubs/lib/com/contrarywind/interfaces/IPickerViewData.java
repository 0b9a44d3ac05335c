// Stand-in for com.contrarywind.interfaces.IPickerViewData (WheelView library): an item that gives its own
// wheel text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
