/*
 * Shows the outcome of the skill update unless the activity is already finishing. A non-zero
 * status shows the error and logs a failure, leaving the screen open. A zero status shows a
 * success message, logs it and closes the screen.
 */
package com.caldetia.android.ui.skill

import com.caldetia.android.R
import com.caldetia.android.data.model.SkillApplied
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.view.AppToast

internal fun showPostResult(activity: EditSkillActivity, response: HttpResponse<SkillApplied?>) {
    if (activity.isFinishing) return

    activity.hideProgress()

    if (response.status != 0) {
        AppToast.showIfCodeOutOfRange(response.status, response.msg)
        LoggerUtils.logEditSkillAll("false", response.msg)
        return
    }

    AppToast.showResource(R.string.apply_success)
    LoggerUtils.logEditSkillAll("true", "")
    activity.finish()
}
