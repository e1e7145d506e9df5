/*
 * Applies the server reply for a new image fast reply. On status 0 it puts the new item at the
 * front of the cached list, or reloads the whole list, then posts a refresh event, logs the save
 * and sets liveData to true. Any other status sets false. It uses setValue, so it must run on the
 * main thread.
 */
package com.caldetia.android.ui.chat.viewModel

import androidx.lifecycle.MutableLiveData
import com.caldetia.android.data.body.FastMessageImage
import com.caldetia.android.data.model.RefreshFastMessageEvent
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.common.LoggerUtils
import org.greenrobot.eventbus.EventBus

internal fun ChatMessageViewModel.handleImageFastMessageResult(
    response: HttpResponse<FastMessageImage>,
    liveData: MutableLiveData<Boolean>
) {
    if (response.status == 0) {
        val chatVideoWriteDailyLiveData = fastMessageResponse.value
        // If the reply has no content or nothing is cached yet, the full list is fetched again.
        if (response.data.content != null && chatVideoWriteDailyLiveData != null) {
            val imageList = chatVideoWriteDailyLiveData.imageList?.toMutableList() ?: mutableListOf()
            // Both branches leave the new item first; for example [a, b] becomes [new, a, b].
            if (imageList.isEmpty()) {
                imageList.add(response.data)
            } else {
                imageList.add(0, response.data)
            }
            chatVideoWriteDailyLiveData.imageList = imageList
            // The same object is assigned again so that observers are notified.
            fastMessageResponse.value = chatVideoWriteDailyLiveData
        } else {
            loadFastMessageList()
        }
        EventBus.getDefault().post(RefreshFastMessageEvent(RefreshFastMessageEvent.TYPE_ADD))
        LoggerUtils.logTalentGreetMsgSaveSuccess("pic", chatCategory)
        liveData.value = true
    } else {
        liveData.value = false
    }
}
