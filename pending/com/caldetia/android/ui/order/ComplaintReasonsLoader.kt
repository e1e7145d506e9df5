/*
 * Loads complaint reasons from the v2 API and turns each key/value pair into an OrderReason. It
 * then launches ComplaintReasonsUpdater in the handler's scope with the list. Loading is hidden on
 * every outcome, including thrown errors.
 */
package com.caldetia.android.ui.order

import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.OrderReason
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.launch

internal class ComplaintReasonsLoader(private val order: Order, private val handler: OrderActionHandler) {

    suspend operator fun invoke() {
        try {
            val response = ApiClient.apiServiceV2.getComplaintOrderReasons().await()
            handler.hideLoading()
            if (response.status == 0) {
                // A zero status with null or empty reasons ends here, so no updater runs.
                if (response.data?.reasons.isNullOrEmpty()) return
                val complaintReasons = ArrayList<OrderReason>()
                for (reason in response.data!!.reasons!!) {
                    // The key fills both the first and third arguments.
                    complaintReasons.add(OrderReason(reason.key, reason.value, reason.key))
                }
                handler.scope.launch { ComplaintReasonsUpdater(complaintReasons, handler, order)() }
            }
        } catch (e: Exception) {
            handler.hideLoading()
        } catch (throwable: Throwable) {
            handler.hideLoading()
        }
    }
}
