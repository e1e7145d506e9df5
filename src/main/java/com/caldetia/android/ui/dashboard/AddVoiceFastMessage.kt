/*
 * Uploads a local voice clip and then saves it as a fast-reply message, reporting the outcome
 * through a Boolean LiveData. The clip's URI is resolved to a file and exposed through the app's
 * FileProvider to read its MIME type. It is then sent as a multipart "file" part, and the returned
 * storage URL is written into the VoiceBean before the save request. After a successful save the
 * view model reloads its fast-message list on the main thread, and any thrown error posts false.
 */
package com.caldetia.android.ui.dashboard

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.v_2
import com.caldetia.android.data.body.AddFastMessage
import com.caldetia.android.data.model.VoiceBean
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

suspend fun addVoiceFastMessage(
    context: Context, voiceBean: VoiceBean, contentResolver: ContentResolver, model: RecommendNewUserViewModel,
    result: MutableLiveData<Boolean>
) {
    try {
        val file = FileUtils.getFile(context, Uri.parse(voiceBean.voiceUrl))
        // If FileUtils returns null, the non-null assertion throws, and the catch block turns that
        // into a false result.
        val uriForFile = FileProvider.getUriForFile(context, "com.caldetia.android.provider", file!!)
        val requestBody = RequestBody.create(contentResolver.getType(uriForFile)?.toMediaTypeOrNull(), file)
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        val uploadResponse = ApiClient.getApiServiceV2().uploadFileKt("userFastReply", "mp3", part).await()
        // The save is skipped unless the upload status is 0 and the storageUrl check passes.
        if (uploadResponse.status != 0 || !v_2.e(uploadResponse.data?.storageUrl)) {
            result.postValue(false)
            return
        }
        // The uploaded storage URL replaces the local voice URL before the message is saved
        voiceBean.voiceUrl = uploadResponse.data!!.storageUrl
        val response = ApiClient.getApiServiceV2().addFastMessageVoice(
            AddFastMessage(contentType = "voice", userFastReplyVoice = voiceBean, source = model.type)
        ).await()
        // The rest runs on the main thread so that result.value can be set directly, since
        // LiveData's setValue requires the main thread.
        withContext(Dispatchers.Main) {
            if (response.status == 0) {
                model.loadFastMessageList()
                result.value = true
            } else {
                result.value = false
            }
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        // postValue is used here because the catch can run off the main thread.
        result.postValue(false)
    }
}
