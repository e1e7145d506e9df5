package com.caldetia.android.ui.chat.adapter

import android.view.View
import com.caldetia.android.data.model.Order
import com.caldetia.android.ui.order.OrderActionHandler
import tracking.ClickTracker

/**
 * The pay button of an unpaid order card in the chat: pays the order from the chat.
 */
class PayOrderClickListener(
    val flag: Int,
    private val actionHandler: OrderActionHandler,
    private val order: Order
) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackViewOnClick(v)
        actionHandler.onClickPayOrder(order, "chat")
    }
}
