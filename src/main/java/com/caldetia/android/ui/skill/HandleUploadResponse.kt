/*
 * Handles the audio upload reply and always goes on to submit the skill, so a failed upload does
 * not stop the form. Only a zero status with data records the stored audio's URL and id on
 * skillDetail before submitting. Other replies show the error and log a failure.
 */
package com.caldetia.android.ui.skill

import com.caldetia.android.data.remote.WebUploadAudioResponse
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.view.AppToast

internal fun handleUploadResponse(
    webResponse: WebUploadAudioResponse,
    activity: EditSkillActivity
) {
    if (webResponse.status == 0 && webResponse.data != null) {
        activity.skillDetail?.audioStorageUrl = webResponse.data?.storageUrl
        activity.skillDetail?.audioStorageId = webResponse.data?.id
        activity.submitSkill()
        LoggerUtils.logEditSkillVoice("true", "")
        return
    }

    AppToast.showIfCodeOutOfRange(webResponse.status, webResponse.msg)
    activity.submitSkill()
    LoggerUtils.logEditSkillVoice("false", webResponse.msg)
}
