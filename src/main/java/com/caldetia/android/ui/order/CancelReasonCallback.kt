/*
 * Stores the text typed in the other-reason dialog on the chosen reason, if there is one, then
 * sends the order to the handler's cancel call.
 */
package com.caldetia.android.ui.order

import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.OrderReason
import com.caldetia.android.ui.order.dialog.AddOtherReasonDialog

class CancelReasonCallback(
    private val order: Order,
    private val reason: OrderReason?,
    private val handler: OrderActionHandler
) : AddOtherReasonDialog.OnReasonSubmitListener {

    override fun onSubmit(content: String) {
        reason?.content = content
        handler.cancelOrderApi(order, ActionType.CANCEL, reason)
    }
}
