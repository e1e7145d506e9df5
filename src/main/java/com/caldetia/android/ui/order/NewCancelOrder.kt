package com.caldetia.android.ui.order

import com.caldetia.android.R
import com.caldetia.android.data.body.AcceptOrderBody
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.OrderReason
import com.caldetia.android.ui.network.ApiClient
import logging.ErrorLogger
import kotlin.coroutines.cancellation.CancellationException

/**
 * Cancels the order with an optional reason; a null reason sends null key and content.
 */
suspend fun newCancelOrder(
    order: Order,
    orderReason: OrderReason?,
    handler: OrderActionHandler,
    actionType: ActionType
) {
    val api = ApiClient.ApiClientHolder.getApiService().postOrderCanel(
        AcceptOrderBody(
            order.id,
            orderReason?.key,
            orderReason?.content,
            null
        )
    )
    try {
        val response = api.await()
        // Hidden before the status check so a failed cancel does not leave loading showing.
        handler.hideLoading()
        // Only status 0 shows the toast and reports the cancel with the caller's action type.
        if (response.status == 0) {
            handler.showToast(handler.activity.getString(R.string.order_canceled_toast))
            handler.onReceiveHandleSucceed(order, actionType)
        }
    } catch (e: CancellationException) {
        handler.hideLoading()
        throw e
    } catch (e: Exception) {
        handler.hideLoading()
        ErrorLogger.log(e.message.toString())
    } catch (e: Throwable) {
        handler.hideLoading()
        ErrorLogger.log(e.message.toString())
    }
}
