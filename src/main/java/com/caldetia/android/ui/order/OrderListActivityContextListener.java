/*
 * Runs the OrderListActivity injection step when the activity's context becomes available. The
 * activity's injected flag guards it, so the step happens once.
 */
package com.caldetia.android.ui.order;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class OrderListActivityContextListener implements OnContextAvailableListener {
    public final Hilt_OrderListActivity activity;

    public OrderListActivityContextListener(Hilt_OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_OrderListActivity hiltActivity = this.activity;
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            OrderListActivityComponent component = (OrderListActivityComponent)hiltActivity.generatedComponent();
            // This cast throws ClassCastException unless the activity really is an
            // OrderListActivity.
            OrderListActivity orderListActivity = (OrderListActivity)hiltActivity;
            component.injectOrderListActivity();
        }

    }
}
