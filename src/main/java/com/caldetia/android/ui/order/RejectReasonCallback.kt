/*
 * Stores the typed text on the chosen reason, if any, then sends the order through the handler's
 * cancel path marked as a rejection.
 */
package com.caldetia.android.ui.order

import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.OrderReason
import com.caldetia.android.ui.order.dialog.AddOtherReasonDialog

class RejectReasonCallback(
    private val order: Order,
    private val reason: OrderReason?,
    private val handler: OrderActionHandler
) : AddOtherReasonDialog.OnReasonSubmitListener {

    override fun onSubmit(content: String) {
        reason?.content = content
        handler.newCancelOrder(order, ActionType.REJECT, reason)
    }
}
