/*
 * Injection entry point that OrderActivityContextListener invokes on the generated component.
 */
package com.caldetia.android.ui.order;

public interface OrderActivityComponent {
    void injectOrderActivity(OrderActivity activity);
}
