/*
 * Receives the fetched global configs and opens the report form in a WebActivity for the viewed
 * user. A null config, or a missing or empty URL, opens nothing.
 */
package com.caldetia.android.ui.user

import android.text.TextUtils
import com.caldetia.android.data.model.GlobalConfigs
import com.caldetia.android.ui.view.web.WebActivity

class OnClickReportCallback(private val activity: UserServiceActivity) : (GlobalConfigs?) -> Unit {

    override fun invoke(globalConfigs: GlobalConfigs?) {
        globalConfigs?.report_form_url?.takeUnless { TextUtils.isEmpty(it) }?.let {
            WebActivity.startForRoom(activity, it, activity.detailViewMode.userId.toString(), null, "info")
        }
    }
}
