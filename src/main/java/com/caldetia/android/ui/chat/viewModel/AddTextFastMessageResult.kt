/*
 * Applies the server reply for a new text fast reply. On status 0 it puts the new item at the
 * front of the cached textList, or reloads everything, then posts a refresh event and logs the
 * save. Other statuses are ignored, and no result flag is set.
 */
package com.caldetia.android.ui.chat.viewModel

import com.caldetia.android.data.body.FastMessageText
import com.caldetia.android.data.model.RefreshFastMessageEvent
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.common.LoggerUtils
import org.greenrobot.eventbus.EventBus

internal fun ChatMessageViewModel.handleTextFastMessageResult(
    response: HttpResponse<FastMessageText>
) {
    if (response.status == 0) {
        val chatVideoWriteDailyLiveData = fastMessageResponse.value
        // Null or empty text in the reply, or an empty cache, leads to a full reload instead.
        if (!response.data.content?.textContent.isNullOrEmpty() && chatVideoWriteDailyLiveData != null) {
            val textList = chatVideoWriteDailyLiveData.textList?.toMutableList() ?: mutableListOf()
            if (textList.isEmpty()) {
                textList.add(response.data)
            } else {
                textList.add(0, response.data)
            }
            chatVideoWriteDailyLiveData.textList = textList
            // The same object is assigned again so that observers are notified.
            fastMessageResponse.value = chatVideoWriteDailyLiveData
        } else {
            loadFastMessageList()
        }
        EventBus.getDefault().post(RefreshFastMessageEvent(RefreshFastMessageEvent.TYPE_ADD))
        LoggerUtils.logTalentGreetMsgSaveSuccess("text", chatCategory)
    }
}
