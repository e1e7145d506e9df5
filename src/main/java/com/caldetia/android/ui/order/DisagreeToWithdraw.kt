package com.caldetia.android.ui.order

import com.caldetia.android.R
import com.caldetia.android.data.body.AcceptOrderBody
import com.caldetia.android.data.model.Order
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.utils.StatisticUtils
import logging.ErrorLogger

/**
 * Rejects a buyer's withdraw (refund) request for the order and notifies the handler on success.
 */
suspend fun disagreeToWithdraw(order: Order, handler: OrderActionHandler) {
    val api = ApiClient.ApiClientHolder.getApiService().postDisagreeToWithdraw(
        AcceptOrderBody(order.id)
    )
    try {
        val response = api.await()
        // Loading is hidden once a response arrives, whatever its status.
        handler.hideLoading()
        // Only status 0 counts as success; any other status silently does nothing beyond hiding
        // loading.
        if (response.status == 0) {
            StatisticUtils("RECEIVED_REFUND_CLICK").apply {
                putString(
                    "result",
                    "reject"
                )
                report()
            }
            handler.showToast(handler.activity.getString(R.string.reject_request_toast))
            handler.onReceiveHandleSucceed(order, ActionType.DISAGREE)
        }
    } catch (e: Exception) {
        handler.hideLoading()
        ErrorLogger.log(e.message.toString())
    } catch (e: Throwable) {
        handler.hideLoading()
        ErrorLogger.log(e.message.toString())
    }
}
