/*
 * Sends a full refund request for the order with the chosen reason's key and content, then hides
 * loading. On status 0 it shows a confirmation toast, reports ActionType.REFOUND to the handler
 * and logs the event.
 */
package com.caldetia.android.ui.order

import com.caldetia.android.R
import com.caldetia.android.data.body.AcceptOrderBody
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.OrderReason
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient

internal suspend fun requestRefoundCoroutine(
    order: Order, reason: OrderReason?, handler: OrderActionHandler
) {
    val request = ApiClient.apiService.postOrderRefund(
        AcceptOrderBody(
            order.id, reason?.key, reason?.content, null
        )
    )
    try {
        val attempt = request.await()
        handler.hideLoading()

        // A nonzero status hides loading but gives no toast, callback or log.
        if (attempt.status == 0) {
            handler.activity.getString(R.string.refund_request_sent).also {
                handler.showToast(it)
            }
            handler.onReceiveHandleSucceed(order, ActionType.REFOUND)
            // A missing reason key is logged as an empty string, and count and amount are logged
            // as text.
            LoggerUtils.logRequestRefundSent(order, reason?.key
                ?: "", "full_refund", order.count.toString(), order.showAmount.toString())
        }
    } catch (exception: Exception) {
        handler.hideLoading()
        logging.ErrorLogger.log(exception.message.toString())
    } catch (throwable: Throwable) {
        handler.hideLoading()
        logging.ErrorLogger.log(throwable.message.toString())
    }
}
