/*
 * Opens the report form in a web page for the shown user, tagged with source info, when the global
 * configs carry a report form URL.
 */
package com.caldetia.android.ui.user

import android.text.TextUtils
import com.caldetia.android.data.model.GlobalConfigs
import com.caldetia.android.ui.view.web.WebActivity

/** Invoke when the report action clicked */
internal class UserDetailOnClickReportAction(private val activity: UserDetailActivity) : (GlobalConfigs?) -> Unit {
    override fun invoke(globalConfigs: GlobalConfigs?) {
        globalConfigs?.let {
            // TextUtils.isEmpty treats null and empty the same, so either one skips the page, as
            // null configs do.
            if (!TextUtils.isEmpty(it.report_form_url)) {
                WebActivity.startForRoom(
                    activity, it.report_form_url, "${activity.viewModel.userId}", source = "info"
                )
            }
        }
    }
}
