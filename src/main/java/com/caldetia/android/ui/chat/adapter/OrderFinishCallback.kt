/*
 * Ties an order countdown to the order handler: when the timer finishes, the handler refreshes
 * that order whatever the finished flag says, and each tick is ignored.
 */
package com.caldetia.android.ui.chat.adapter

import com.caldetia.android.data.model.Order
import com.caldetia.android.ui.order.OrderActionHandler
import countdown.OrderTimerCallback

class OrderFinishCallback(
    @JvmField val orderActionHandler: OrderActionHandler,
    @JvmField val order: Order
) : OrderTimerCallback {
    override fun onFinish(finished: Boolean) {
        this.orderActionHandler.onRefresh(this.order)
    }

    override fun onTick(millisUntilFinished: Long) {
    }
}
