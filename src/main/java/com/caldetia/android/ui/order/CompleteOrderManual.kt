package com.caldetia.android.ui.order

import com.caldetia.android.data.model.Order
import com.caldetia.android.utils.StatisticUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * Manual confirm: reports the event, shows loading, then completes the order off the calling
 * thread.
 */
class CompleteOrderManual(
    private val order: Order,
    private val source: String,
    private val handler: OrderActionHandler
) : () -> Unit {
    override fun invoke() {
        StatisticUtils("ORDER_MANUAL_CONFIRM").apply {
            putString("talent_id", order.receiveUserId.toString())
            putString("order_id", order.transNo)
            putString("source", source)
            report()
        }
        // The success callback is built up front and handed to completeOrder, which decides when
        // it runs.
        val success = CompleteOrderAndCommentSuccess(handler, order)
        // Loading is shown before the coroutine starts, so completeOrder must hide it on every
        // path.
        handler.showLoading()
        CoroutineScope(Dispatchers.IO).launch {
            handler.completeOrderAction(order, success)
        }
    }
}
