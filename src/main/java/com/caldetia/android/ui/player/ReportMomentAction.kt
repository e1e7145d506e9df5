/*
 * Reports the moment the detail activity currently shows, run as a callback taking a cause and a
 * cause key. It sends the moment id and the key on the IO dispatcher, then switches to the main
 * thread. It logs and toasts only when the status is 0, and hides the progress indicator on every
 * outcome.
 */
package com.caldetia.android.ui.player

import androidx.lifecycle.lifecycleScope
import com.caldetia.android.R
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.view.AppToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger

class ReportMomentAction(
    private val activity: FeaturedMomentsDetailActivity,
    private val params: FeaturedMomentsDetailActivity.Params
) : (String, String) -> Unit {
    override fun invoke(reportCause: String, reportCauseKey: String) {
        // report moment
        val moment = params.moments[activity.currentIndex]
        activity.showProgress()
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val request = ApiClient.apiService
                .postReportMoment(moment.momentId, reportCauseKey)
            try {
                val response = request.await()
                withContext(Dispatchers.Main) {
                    // Any other status hides the progress without a message or log.
                    if (response.status == 0) {
                        LoggerUtils.logMomentsReport(
                            moment.isPlayer,
                            reportCauseKey,
                            moment.content?.skill?.skillId?.toString()
                        )
                        AppToast.show(R.string.toast_moments_report_success)
                    }
                    activity.hideProgress()
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    activity.hideProgress()
                    // A null message is logged as the text "null", because toString is called on a
                    // nullable String.
                    ErrorLogger.log(e.message.toString())
                }
            } catch (t: Throwable) {
                withContext(Dispatchers.Main) {
                    activity.hideProgress()
                    ErrorLogger.log(t.message.toString())
                }
            }
        }
    }
}
