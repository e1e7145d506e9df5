/*
 * Submits a flash-order report and, only when the server returns status 0, records a tracking
 * event and shows a success toast on the main thread; failures of any kind are dropped without
 * feedback.
 */
package com.caldetia.android.ui.order.grabbing

import com.caldetia.android.R
import com.caldetia.android.data.model.ReportFlashOrderBody
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.utils.StatisticUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun postOrderReport(body: ReportFlashOrderBody) {
    try {
        val response = ApiClient.apiServiceV2.reportFlashOrder(body).await()
        if (response.status != 0) return
        withContext(Dispatchers.Main) {
            with(com.caldetia.android.ui.common.LoggerUtils.talentShows) {
                val userId = body.targetId
                val matchId = body.matchId
                // The cause is logged without its "flash_order_report_reason_" prefix; a null
                // cause gives a null report_reason.
                val cause = body.cause?.removePrefix("flash_order_report_reason_")
                val utils = StatisticUtils("FLASH_ORDER_REPOET_CLICK")
                utils.putString("user_id", userId.toString())
                utils.putString("match_id", matchId.toString())
                utils.putString("report_reason", cause)
                utils.trackAll()
            }
            AppToast.showResource(R.string.flash_order_report_success)
        }
    } catch (ignore: Throwable) {}
}
