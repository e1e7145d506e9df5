/*
 * Applies a successful text quick message reply to the view model's cached list, or reloads the
 * list. Afterwards it broadcasts a refresh event and logs the save. A non-zero status changes
 * nothing.
 */
package com.caldetia.android.ui.dashboard

import com.caldetia.android.data.body.FastMessageText
import com.caldetia.android.data.model.RefreshFastMessageEvent
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.common.LoggerUtils

import org.greenrobot.eventbus.EventBus

fun handleTextFastMessageResponse(response: HttpResponse<FastMessageText>,
                                 viewModel: RecommendNewUserViewModel) {
    if (response.status == 0) {
        val fastMessageResponse = viewModel.fastMessageResponse.value
        // True when content is null, its textContent is null, or the text is "".
        val emptyContent = response.data.content?.textContent.isNullOrEmpty()
        // 保证有fastMessageResponse才能插入到第一个位置
        if (emptyContent || fastMessageResponse == null) { // 重新拉数据
            viewModel.loadFastMessageList()
        } else {
            // A missing list is replaced by a new one, which is stored back below.
            val textList = fastMessageResponse.textList ?: arrayListOf()
            val newFastMessage = response.data
            // Both branches leave the new message at index 0, so the newest message is always
            // shown first.
            if (textList.isEmpty()) {
                textList.add(newFastMessage)
            } else {
                textList.add(0, newFastMessage)
            }
            fastMessageResponse.textList = textList
            // The same object is reassigned so observers are notified; this setter requires the
            // main thread.
            viewModel.fastMessageResponse.value = fastMessageResponse
        }
        // Posted after either a local insert or a reload, so listeners refresh in both cases.
        EventBus.getDefault().post(RefreshFastMessageEvent(RefreshFastMessageEvent.TYPE_ADD))
        LoggerUtils.logTalentGreetMsgSaveSuccess(
            "text", viewModel.getTypeCategory()
        )
    }
}
