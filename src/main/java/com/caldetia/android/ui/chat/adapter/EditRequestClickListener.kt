package com.caldetia.android.ui.chat.adapter

import android.view.View
import com.caldetia.android.data.model.Order
import com.caldetia.android.ui.order.ActionType
import com.caldetia.android.ui.order.OrderActionHandler
import tracking.ClickTracker

/**
 * The "edit request" button of an order whose refund request the player refused: the user picks
 * a reason again and sends a new refund request.
 */
class EditRequestClickListener(
    val flag: Int,
    private val actionHandler: OrderActionHandler,
    private val order: Order
) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackViewOnClick(v)
        actionHandler.cancelOrder(order, ActionType.REFOUND)
    }
}
