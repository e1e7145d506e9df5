/*
 * Contract that Hilt_OrderDetailFragment casts its component to, so it can inject an
 * OrderDetailFragment on first attach.
 */
package com.caldetia.android.ui.order.fragment;

public interface OrderDetailFragmentInjector {
    void inject(OrderDetailFragment orderDetailFragment);
}
