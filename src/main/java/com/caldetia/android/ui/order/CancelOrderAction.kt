/*
 * Fetches cancel reasons of type "3" and hands the response to showCancelReasonDialog in a new
 * coroutine on the handler's scope; a failed fetch only hides loading, without logging.
 */
package com.caldetia.android.ui.order

import com.caldetia.android.data.model.Order
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.launch

/**
 * 取消订单
 */
internal suspend fun OrderActionHandler.cancelOrderAction(order: Order) {
    try {
        ApiClient.apiServiceV2.getOrderReason(type = "3").await().also {
            scope.launch {
                showCancelReasonDialog(it, order)
            }
        }

    } catch (e: Exception) {
        hideLoading()
    } catch (e: Throwable) {
        hideLoading()
    }
}
