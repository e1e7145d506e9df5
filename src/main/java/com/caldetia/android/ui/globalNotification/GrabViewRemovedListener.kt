/*
 * Handles the hide callback of an order grab view. It detaches the view through the manager,
 * tagging it as removed so handleNotification treats it as stale, and marks the shared flash-order
 * state as no longer running.
 */
package com.caldetia.android.ui.globalNotification

import com.caldetia.android.ui.order.grabbing.OrderGrabNotificationView
import com.caldetia.android.utils.FlashOrderState

internal class GrabViewRemovedListener(private val manager: GlobalNotificationManager,
                                       private val view: OrderGrabNotificationView) : OrderGrabNotificationView.OnHideViewListener {

    companion object {
        /**
         * handleNotification compares against this value to tell a hidden grab view from one still
         * on screen.
         */
        const val REMOVED_ORDER_GRAB_NOTIFICATION_VIEW_TAG = "removed_order_grab_notification_view"
    }
    override fun onHide() {
        manager.dismissView(view, REMOVED_ORDER_GRAB_NOTIFICATION_VIEW_TAG)
        FlashOrderState.getInstance().isRunning = false
    }
}
