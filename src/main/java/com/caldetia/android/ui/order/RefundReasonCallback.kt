/*
 * Saves the typed refund reason and, if a partial refund was chosen, opens a partial-refund dialog
 * with the reason and order. Otherwise it submits the order through the handler as a post action.
 */
package com.caldetia.android.ui.order

import android.os.Bundle
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.OrderReason
import com.caldetia.android.ui.order.dialog.AddOtherReasonDialog

class RefundReasonCallback(
    private val reason: OrderReason?,
    private val partialRefund: Boolean?,
    private val handler: OrderActionHandler,
    private val order: Order
) : AddOtherReasonDialog.OnReasonSubmitListener {

    override fun onSubmit(content: String) {
        reason?.content = content

        // A null flag counts as false, so only an explicit true opens the dialog.
        if (partialRefund == true) {
            RefundPartialDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("data", reason)
                    putParcelable("order", order)
                }
            }.tryShow(handler.fragmentManager)
        } else {
            handler.newCancelOrder(order, ActionType.POST, reason)
        }
    }
}
