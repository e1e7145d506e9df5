/*
 * Builds the skill update request from the activity's current state, sends it, and passes the
 * reply to showPostResult on the main thread. Only images flagged as newly added locally are
 * included, and the chosen positions from levelMap are joined into one id string. Any failure,
 * including throwables that are not Exceptions, is logged and only hides the progress indicator.
 */
package com.caldetia.android.ui.skill

import com.android.billingclient.api.v_2
import com.caldetia.android.data.model.LevelImageStorageId
import com.caldetia.android.data.model.SkillApplied
import com.caldetia.android.data.model.SkillApplyBody
import com.caldetia.android.data.model.SkillLevelEgs
import com.caldetia.android.data.model.SkillPosition
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun postNewSkill(activity: EditSkillActivity) {
    try {
        val images = ArrayList<LevelImageStorageId>()
        // Every adapter item is cast to SkillLevelEgs, so an item of any other type throws and
        // ends in the catch below.
        activity.imageAdapter?.data?.forEach { item ->
            val it = item as SkillLevelEgs
            if (it.isLocalNewImageData) {
                images.add(LevelImageStorageId(it.id, it.storageId))
            }
        }
        val description = activity.mViewBinding.descriptionInput.text.toString()
        var levelIds = ""
        for (entry in activity.levelMap.entries) {
            if (v_2.e(levelIds)) levelIds += ","
            levelIds += (entry.value as SkillPosition).id
        }
        // Missing skill or level ids are sent as 0. The duration is sent as the text of the
        // fragment's duration, which reads "null" when there is no audio fragment.
        val result = SkillApplyBody(
            activity.skillDetail?.id?.toInt() ?: 0,
            description, activity.skillDetail?.audioStorageId,
            "${activity.audioFragment?.duration}",
            levelIds,
            activity.skillDetail?.levelId?.toInt() ?: 0,
            images
        )
        val response: HttpResponse<SkillApplied?> =
            ApiClient.apiService.updateApplySkill(result).await()

        withContext(Dispatchers.Main) {
            showPostResult(activity, response)
        }
    } catch (e: Exception) {
        LoggerUtils.logEditSkillAll("false", e.message ?: "un know 1")
        activity.hideProgress()
    } catch (e: Throwable) {
        LoggerUtils.logEditSkillAll("false", e.message ?: "un know 2")
        activity.hideProgress()
    }
}
