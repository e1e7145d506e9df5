/*
 * Decides what happens after a refund reason is chosen. The "other" key opens a free-text dialog,
 * a partial selection opens RefundPartialDialog with the reason and order, and anything else
 * starts a full refund request at once.
 */
package com.caldetia.android.ui.order

import android.os.Bundle
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.OrderReason
import com.caldetia.android.ui.order.dialog.AddOtherReasonDialog
import com.caldetia.android.ui.order.dialog.OrderRefuseReasonDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class ShowRefundReasonListener(
    private val handler: OrderActionHandler, private val order: Order, private val isSelectPartial:Boolean?
) : OrderRefuseReasonDialog.OnReasonSelectedListener {
    override fun onReasonSelected(reason: OrderReason?) {
        when {
            // This branch is checked first, so "other" wins even when isSelectPartial is true; the
            // free-text callback still receives the flag.
            reason?.key == "refund_reason_other" -> {
                AddOtherReasonDialog().also { dialog ->
                    dialog.tryShow(handler.fragmentManager)
                    dialog.reasonListener = RefundReasonCallback(reason, isSelectPartial, handler, order)
                }
            }
            // A null isSelectPartial counts as not partial and falls through to the full refund.
            isSelectPartial == true -> {
                RefundPartialDialog().apply {
                    arguments = Bundle().apply {
                        putParcelable("data", reason)
                        putParcelable("order", order)
                    }
                }.tryShow(handler.fragmentManager)
            }
            else -> {
                // Loading is shown before the request, and requestRefoundCoroutine hides it on
                // every outcome it catches.
                handler.showLoading()
                CoroutineScope(Dispatchers.IO).launch {
                    requestRefoundCoroutine(order, reason, handler)
                }
            }
        }
    }
}
