/*
 * When an order countdown ends, this callback asks the handler to refresh that order.
 */
package com.caldetia.android.ui.chat.adapter

import com.caldetia.android.data.model.Order
import com.caldetia.android.ui.order.OrderActionHandler
import countdown.OrderTimerCallback

class OrderGrabFinishCallback(
    val orderActionHandler: OrderActionHandler,
    val order: Order
) : OrderTimerCallback {

    override fun onTick(millis: Long) {
    }

    /**
     * The refresh runs whether the timer finished or was cancelled.
     */
    override fun onFinish(isCancel: Boolean) {
        orderActionHandler.onRefresh(order)
    }
}
