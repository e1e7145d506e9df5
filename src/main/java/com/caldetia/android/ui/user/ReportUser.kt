/*
 * Logs a report event for the viewed user's id, then fetches global configs and passes the result
 * to a report action bound to the activity.
 */
package com.caldetia.android.ui.user

import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.GlobalConfigsHelper

internal class ReportUser(
    private val activity: UserDetailActivity,
) : Function0<Unit> {
    override fun invoke() {
        LoggerUtils.logUserReport(activity.viewModel.userId, "info")
        // The leading boolean parameter keeps its default value
        GlobalConfigsHelper.getInstance().fetchGlobalConfigs(result = UserDetailOnClickReportAction(activity))
    }
}
