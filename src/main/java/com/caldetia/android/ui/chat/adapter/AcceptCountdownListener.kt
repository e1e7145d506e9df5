package com.caldetia.android.ui.chat.adapter

import com.caldetia.android.data.model.Order
import com.caldetia.android.ui.order.OrderActionHandler
import countdown.OrderTimerCallback

/**
 * Countdown to the accept deadline of an order card: when it runs out the order is loaded again,
 * so the card shows the order's new state.
 */
class AcceptCountdownListener(
    private val actionHandler: OrderActionHandler,
    private val order: Order
) : OrderTimerCallback {
    override fun onTick(remainingTime: Long) {}

    override fun onFinish(canRequeue: Boolean) {
        actionHandler.onRefresh(order)
    }
}
