/*
 * Handles a rejection reason pick. The "reject_reason_others" key opens a free-text dialog whose
 * callback gets the order, reason and handler; any other reason, including null, cancels the order
 * at once through cancelOrderApi as ActionType.REJECT.
 */
package com.caldetia.android.ui.order

import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.OrderReason
import com.caldetia.android.ui.order.dialog.AddOtherReasonDialog
import com.caldetia.android.ui.order.dialog.OrderRefuseReasonDialog

class ShowRefuseReasonListener(
    private val handler: OrderActionHandler, private val order: Order
) : OrderRefuseReasonDialog.OnReasonSelectedListener {
    override fun onReasonSelected(reason: OrderReason?) {
        if (reason?.key == "reject_reason_others") {
            AddOtherReasonDialog().also { dialog ->
                dialog.tryShow(handler.fragmentManager)
                dialog.reasonListener = RejectReasonCallback(order, reason, handler)
            }
        } else {
            handler.cancelOrderApi(order, ActionType.REJECT, reason)
        }
    }
}
