/*
 * Contract that Hilt_OrderListFragment casts its component to, so it can inject an
 * OrderListFragment on first attach.
 */
package com.caldetia.android.ui.order.fragment;

public interface OrderListFragmentInjector {
    void inject(OrderListFragment orderListFragment);
}
