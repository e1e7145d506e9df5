/*
 * Uploads a recorded voice clip, saves it on the server as a quick-reply entry, and updates the
 * view model's cached list. The local file named by voice.voiceUrl is sent as multipart data
 * through uploadFileKt. On success, the returned storage URL replaces voice.voiceUrl, and
 * addFastMessageVoice stores the entry tagged with the view model's chatTypeValue. The list patch,
 * the RefreshFastMessageEvent post and the result are all done on the main dispatcher. result
 * becomes true only when both server calls report status 0; every other path, including thrown
 * errors, gives false.
 */
package com.caldetia.android.ui.chat.viewModel

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.v_2
import com.caldetia.android.data.body.AddFastMessage
import com.caldetia.android.data.model.RefreshFastMessageEvent
import com.caldetia.android.data.model.VoiceBean
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.FileUtils
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 发送录音fastMessge
 */
suspend fun addVoiceFastMessage(
    context: Context,
    voice: VoiceBean,
    contentResolver: ContentResolver,
    chatMessageViewModel: ChatMessageViewModel,
    result: MutableLiveData<Boolean>,
) {
    try {
        val apiServiceV2 = ApiClient.apiServiceV2
        val file = FileUtils.getFile(context, Uri.parse(voice.voiceUrl))
        val apiPath = "userFastReply"
        val mp3Ext = "mp3"
        // The file goes through the app's FileProvider so the ContentResolver can report its MIME
        // type. A null file or a null type throws here, and the catch turns that into false.
        val contentUri = FileProvider.getUriForFile(context, "com.caldetia.android.provider", file!!)
        val mediaType = contentResolver.getType(contentUri)!!.toMediaTypeOrNull()
        val requestFile = file.asRequestBody(mediaType)
        val body = MultipartBody.Part.createFormData("file", file!!.name, requestFile)
        val uploadGiftResponse =
            apiServiceV2.uploadFileKt(apiPath, mp3Ext, body).await()
        // Both the zero status and the v_2.e check on the returned storageUrl must pass before the
        // second call. voice is changed in place, so the saved entry points at the uploaded copy.
        if (uploadGiftResponse.status == 0 && v_2.e(uploadGiftResponse.data?.storageUrl)) {
            voice.voiceUrl = uploadGiftResponse.data?.storageUrl!!
            val response =
                apiServiceV2.addFastMessageVoice(
                    AddFastMessage(
                        "voice",
                        userFastReplyVoice = voice,
                        source = chatMessageViewModel.chatTypeValue
                    )
                ).await()
            withContext(Dispatchers.Main) {
                if (response.status == 0) {
                    val currentRes = chatMessageViewModel.fastMessageResponse.value
                    // If the reply has no content or no list is cached yet, the whole list is
                    // reloaded instead of patched.
                    if (response.data.content == null || currentRes == null) {
                        chatMessageViewModel.loadFastMessageList()
                    } else {
                        // The new entry goes to the front, so a cached [a, b] becomes [new, a, b];
                        // reassigning the value then notifies observers.
                        var voiceList = currentRes.voiceList?.toMutableList() ?: ArrayList()
                        response.data.let {
                            // 插入fastMessageList
                            if (voiceList.isEmpty()) {
                                voiceList.add(it)
                            } else {
                                voiceList.add(0, it)
                            }
                            currentRes.voiceList = voiceList
                            chatMessageViewModel.fastMessageResponse.value = currentRes
                        }
                    }
                    EventBus.getDefault().post(
                        RefreshFastMessageEvent(RefreshFastMessageEvent.TYPE_ADD)
                    )
                    LoggerUtils.logTalentGreetMsgSaveSuccess(
                        "voice",
                        chatMessageViewModel.chatCategory
                    )
                    result.value = true
                } else {
                    result.value = false
                }
            }
        } else {
            // postValue is used here, outside the Main block, because it may be called from any
            // thread.
            result.postValue(false)
        }
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        result.postValue(false)
    }
}
