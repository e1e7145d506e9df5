/*
 * Asks the order handler to refresh its order when the countdown finishes; ticks are ignored, and
 * canRequeue does not change what happens.
 */
package com.caldetia.android.ui.chat.adapter

import com.caldetia.android.data.model.Order
import com.caldetia.android.ui.order.OrderActionHandler
import countdown.OrderTimerCallback

class OrderCountdownListener(
    private val actionHandler: OrderActionHandler,
    private val order: Order
) : OrderTimerCallback {
    override fun onTick(remainingTime: Long) {}

    override fun onFinish(canRequeue: Boolean) {
        actionHandler.onRefresh(order)
    }
}
