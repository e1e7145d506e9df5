/*
 * Routes the reason picked in the refuse-reason dialog. The others key opens a free-text dialog
 * whose callback carries the order, reason and handler, while any other choice cancels directly.
 */
package com.caldetia.android.ui.order

import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.OrderReason
import com.caldetia.android.ui.order.dialog.AddOtherReasonDialog
import com.caldetia.android.ui.order.dialog.OrderRefuseReasonDialog

class ReasonSelectListener(
    private val handler: OrderActionHandler,
    private val order: Order,
) : OrderRefuseReasonDialog.OnReasonSelectedListener {

    override fun onReasonSelected(reason: OrderReason?) {//其他原因
        if (reason?.key == "cancel_reason_others") {
            AddOtherReasonDialog().also {
                it.tryShow(handler.fragmentManager)
                it.reasonListener = CancelReasonCallback(order, reason, handler)
            }
        } else {
            // A null reason also lands here and is passed on as null.
            handler.cancelOrderApi(order, ActionType.CANCEL, reason)
        }
    }
}
