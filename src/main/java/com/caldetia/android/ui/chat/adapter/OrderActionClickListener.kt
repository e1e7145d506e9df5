/*
 * Acts as an order countdown callback that ignores ticks and asks the handler to refresh the order
 * when the countdown finishes.
 */
package com.caldetia.android.ui.chat.adapter

import com.caldetia.android.data.model.Order
import com.caldetia.android.ui.order.OrderActionHandler
import countdown.OrderTimerCallback

class OrderActionClickListener(
    val orderActionHandler: OrderActionHandler,
    val order: Order
) : OrderTimerCallback {

    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish(isLeave: Boolean) {
        orderActionHandler.onRefresh(order)
    }

}
