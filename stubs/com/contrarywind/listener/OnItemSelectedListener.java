// Stand-in for Android-PickerView's wheel listener (com.contrarywind.listener.OnItemSelectedListener):
// told the index of the item that a WheelView settles on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
