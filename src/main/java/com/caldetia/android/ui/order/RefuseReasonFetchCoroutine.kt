/*
 * Fetches the rejection reason list and hands it to refuseReasonDialogCoroutine in the handler's
 * scope; if the request throws, it only hides loading.
 */
package com.caldetia.android.ui.order

import com.caldetia.android.data.model.Order
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.launch

internal suspend fun refuseReasonFetchCoroutine(handler: OrderActionHandler, order:Order) {
    try {
        // "4": reason list shown when rejecting an order
        val reason = ApiClient.apiServiceV2.getOrderReason("4").await()
        handler.scope.launch {
            refuseReasonDialogCoroutine(handler, reason, order)
        }
    } catch (exception: Exception) {
        // A failed request shows no dialog and no message; only the loading indicator is cleared.
        handler.hideLoading()
    } catch (throwable: Throwable) {
        handler.hideLoading()
    }
}
