/*
 * Posts the order's completion. On status 0 it switches to the main dispatcher to run
 * completeOrderSuccess, which updates the UI and calls success. Errors hide loading and log the
 * message.
 */
package com.caldetia.android.ui.order

import com.caldetia.android.data.body.AcceptOrderBody
import com.caldetia.android.data.model.Order
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger

/**
 * 完成订单
 */
internal suspend fun OrderActionHandler.completeOrderAction(
    order: Order,
    success: () -> Unit,
) {
    val request = ApiClient.apiService
        .postOrderComplete(AcceptOrderBody(order.id))
    try {
        val orderService = request.await()
        hideLoading()
        if (orderService.status == 0) {
            // The toast, handler callback and success lambda run on the main thread, whichever
            // dispatcher the caller used.
            withContext(Dispatchers.Main) {
                completeOrderSuccess(order, success)
            }
        }
    } catch (e: Exception) {
        hideLoading()
        ErrorLogger.log(e.message.toString())
    } catch (e: Throwable) {
        hideLoading()
        ErrorLogger.log(e.message.toString())
    }
}
