/*
 * Fetches the refund reason list, then launches the dialog step in the handler's scope. If the
 * request throws, it only hides loading, so no dialog appears.
 */
package com.caldetia.android.ui.order

import com.caldetia.android.data.model.Order
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.launch

internal suspend fun refundReasonFetchCoroutine(
    handler: OrderActionHandler, order: Order, isSelectPartial: Boolean?
) {
    try {
        // "2": reason list shown when requesting a refund
        val reason = ApiClient.apiServiceV2.getOrderReason("2").await()
        // The dialog step runs in handler.scope rather than in the caller's context.
        handler.scope.launch {
            refundReasonDialogCoroutine(handler, reason, order, isSelectPartial)
        }
    } catch (exception: Exception) {
        handler.hideLoading()
    } catch (throwable: Throwable) {
        handler.hideLoading()
    }
}
