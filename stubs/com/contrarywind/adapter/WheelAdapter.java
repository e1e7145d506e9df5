// Stand-in for Android-PickerView's wheel data contract (com.contrarywind.adapter.WheelAdapter,
// com.contrarywind:wheelview was only on jcenter).
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
