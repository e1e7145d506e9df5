/*
 * Merges a successful quick-message edit into the cached list in place, reloads the whole list
 * instead when the returned text or the cached list is empty, and then broadcasts an edit refresh
 * event.
 */
package com.caldetia.android.ui.chat.viewModel

import com.caldetia.android.data.body.FastMessageText
import com.caldetia.android.data.model.RefreshFastMessageEvent
import com.caldetia.android.data.remote.HttpResponse
import org.greenrobot.eventbus.EventBus

internal fun ChatMessageViewModel.applyEditedTextFastMessage(response: HttpResponse<FastMessageText>, fastMessage: FastMessageText) {
    val textList = this.fastMessageResponse.value?.textList
    val textContent = response.data.content?.textContent
    if (!textContent.isNullOrEmpty() && !textList.isNullOrEmpty()) {
        textList.firstOrNull { text -> fastMessage.dataKey == text.dataKey }?.content = response.data.content
        // Setting the same object again makes observers see the in-place edit.
        fastMessageResponse.value = fastMessageResponse.value
    } else {
        loadFastMessageList()
    }

    EventBus.getDefault().post(RefreshFastMessageEvent(RefreshFastMessageEvent.TYPE_EDIT))
}
