/*
 * Sends the agree-to-withdraw request for the order's id. On a zero status it records a statistic,
 * shows a toast and reports ActionType.AGREE to the handler. Every outcome, including a thrown
 * failure, hides the loading indicator.
 */
package com.caldetia.android.ui.order

import com.caldetia.android.R
import com.caldetia.android.data.body.AcceptOrderBody
import com.caldetia.android.data.model.Order
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.utils.StatisticUtils
import logging.ErrorLogger

/**
 * 同意退单
 */
internal suspend fun OrderActionHandler.agreeToWithdrawAction(order: Order) {
    val request = ApiClient.apiService
        .postAgreeToWithdraw(AcceptOrderBody(order.id))
    try {
        val response = request.await()
        hideLoading()
        // Only status 0 counts as success; any other status just hides loading, with no toast,
        // statistic or callback.
        if (response.status == 0) {
            StatisticUtils("RECEIVED_REFUND_CLICK").apply {
                putString("result", "accept")
                trackAll()
            }
            showToast(activity.getString(R.string.order_withdrawn_toast))
            onReceiveHandleSucceed(order, ActionType.AGREE)
        }
    } catch (e: Exception) {
        hideLoading()
        ErrorLogger.log(e.message.toString())
    } catch (e: Throwable) {
        hideLoading()
        ErrorLogger.log(e.message.toString())
    }
}
