// Stand-in for the WheelView library's adapter interface (com.contrarywind.adapter.WheelAdapter, used by
// Android-PickerView): the items a WheelView shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
