package com.caldetia.android.ui.order

import com.caldetia.android.data.model.Order
import com.caldetia.android.utils.StatisticUtils

/**
 * Function object for the early-confirm button: reports the click event first, then runs the
 * completion callback it was built with.
 */
class EarlyConfirmAndComplete(
    private val order: Order,
    private val source: String,
    private val complete: () -> Unit
) : () -> Unit {
    override fun invoke() {
        StatisticUtils("ORDER_COMPLETE_EARLY_CONFIRM_CLICK").apply {
            putString("talent_id", order.receiveUserId.toString())
            putString("order_id", order.transNo.toString())
            putInt(order.count, "count")
            putString("source", source)
            report()
        }
        // Runs only after report() returns, so the analytics event is always sent before
        // completion starts.
        complete()
    }
}
