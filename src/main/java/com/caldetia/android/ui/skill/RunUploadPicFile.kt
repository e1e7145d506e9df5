/*
 * Uploads one image part for the skill being edited. On the main thread it writes the returned
 * storage id and URL into the adapter item at position, redraws that item and logs the outcome.
 * Every path ends by calling updateSubmitButton: success, an error status, or a thrown failure.
 */
package com.caldetia.android.ui.skill

import com.caldetia.android.data.model.SkillLevelEgs
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.view.AppToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

suspend fun runUploadPicFile(
    activity: EditSkillActivity,
    body: MultipartBody.Part,
    position: Int
) {
    try {
        val service = ApiClient.getApiService()
        // Unlike the audio upload, a null skill id is passed through here as null rather than
        // replaced by 0.
        val resp = service.updateApplySkillImage(
            activity.skillDetail?.id,
            body
        )
            .await()
        withContext(Dispatchers.Main) {
            // Success needs status 0 and non-null data. Any other result shows a toast through
            // showIfCodeOutOfRange and logs resp.msg.
            if (resp.status == 0 && resp.data != null){
                val data = resp.data!!
                // The nullable cast means a null item or a missing adapter skips the field
                // updates.
                val uploadedImage = activity.imageAdapter?.getItem(position) as SkillLevelEgs?
                uploadedImage?.storageId = data.id
                uploadedImage?.storageUrl = data.storageUrl
                if (activity.imageAdapter != null) {
                    activity.imageAdapter!!.notifyItemChanged(position)
                }
                LoggerUtils.logEditSkillPic("true", "")
            } else {
                AppToast.showIfCodeOutOfRange(resp.status, resp.msg)
                LoggerUtils.logEditSkillPic("false", resp.msg)
            }
            activity.updateSubmitButton()
        }
    } catch (e: Exception) {
        // An Exception with no message is logged as "un know 1".
        withContext(Dispatchers.Main) {
            activity.updateSubmitButton()
        }
        LoggerUtils.logEditSkillPic("false", e.message ?: "un know 1")
    } catch (e: Throwable) {
        withContext(Dispatchers.Main) {
            activity.updateSubmitButton()
        }
        LoggerUtils.logEditSkillPic("false", e.message ?: "un know 2")
    }
}
