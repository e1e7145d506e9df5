/*
 * Logs the report with the viewed user's id first. It then requests global configs, and
 * OnClickReportCallback opens the form from them.
 */
package com.caldetia.android.ui.user

import com.caldetia.android.ui.common.logUserReport
import com.caldetia.android.ui.utils.GlobalConfigsHelper

/*
* 处理举报点击
* */
class ShowMoreDialogReportAction(private val activity: UserServiceActivity) : () -> Unit {

    override fun invoke() {
        logUserReport(activity.detailViewMode.userId, "info")
        GlobalConfigsHelper.getInstance().fetchGlobalConfigs(
            result = OnClickReportCallback(activity)
        )
    }
}
