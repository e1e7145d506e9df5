/*
 * Injects a Hilt_OrderActivity when its context becomes available, casting the generated component
 * to OrderActivityComponent and the activity to OrderActivity.
 */
package com.caldetia.android.ui.order;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class OrderActivityContextListener implements OnContextAvailableListener {
    public final Hilt_OrderActivity activity;

    public OrderActivityContextListener(Hilt_OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_OrderActivity hiltActivity = this.activity;
        // The flag is set before injecting, so a repeated context callback does not inject again.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            ((OrderActivityComponent)hiltActivity.generatedComponent()).injectOrderActivity((OrderActivity)hiltActivity);
        }

    }
}
