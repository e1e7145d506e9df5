/*
 * Posts the cancellation with the chosen reason. On status 0 it shows a toast and reports the
 * caller's actionType to the handler. Failures hide loading and log the message.
 */
package com.caldetia.android.ui.order

import com.caldetia.android.R
import com.caldetia.android.data.body.AcceptOrderBody
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.OrderReason
import com.caldetia.android.ui.network.ApiClient
import logging.ErrorLogger

/**
 * 取消订单
 */
internal suspend fun OrderActionHandler.cancelOrderApiAction(
    order: Order,
    orderReason: OrderReason?,
    actionType: ActionType,
) {
    // A null orderReason sends null for both key and content; the fourth body field is always null
    // here.
    val request = ApiClient.apiService.postOrderCanel(
        AcceptOrderBody(
            order.id,
            orderReason?.key,
            orderReason?.content,
            null
        )
    )
    try {
        val orderService = request.await()
        hideLoading()
        // Any nonzero status only hides loading.
        if (orderService.status == 0) {
            showToast(activity.getString(R.string.order_canceled_toast))
            onReceiveHandleSucceed(order, actionType)
        }
    } catch (e: Exception) {
        hideLoading()
        ErrorLogger.log(e.message.toString())
    } catch (e: Throwable) {
        hideLoading()
        ErrorLogger.log(e.message.toString())
    }
}
