/*
 * Uploads an audio part for the skill being edited and passes the response to handleUploadResponse
 * on the main thread. Any thrown failure instead calls submitSkill and logs a failed voice upload.
 */
package com.caldetia.android.ui.skill

import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

suspend fun runUploadAudioFile(
    activity: EditSkillActivity,
    api: ApiService,
    body: MultipartBody.Part
) {
    try {
        // A missing skill detail or id falls back to talent id 0.
        val talentId = activity.skillDetail?.id?.toInt() ?: 0
        val response = api.webApplyUploadAudio(talentId, body).await()
        withContext(Dispatchers.Main) {
            handleUploadResponse(response, activity)
        }
    } catch (e: Throwable) {
        // Even when the upload throws, submission still goes ahead through submitSkill.
        activity.submitSkill()
        LoggerUtils.logEditSkillVoice("false", e.message ?: "un know 1")
    }
}
