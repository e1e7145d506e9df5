package com.caldetia.android.ui.order;

/**
 * Component contract the context listener casts to; the order list activity is injected with no
 * argument.
 */
public interface OrderListActivityComponent {
    void injectOrderListActivity();
}
