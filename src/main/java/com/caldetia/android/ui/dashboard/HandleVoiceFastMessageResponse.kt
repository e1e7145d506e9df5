/*
 * Applies a voice quick message reply the same way as the text handler, inserting into voiceList.
 * It also reports the outcome: result becomes true on a zero status and false otherwise. Both
 * writes use value, so callers must be on the main thread.
 */
package com.caldetia.android.ui.dashboard

import androidx.lifecycle.MutableLiveData

import com.caldetia.android.data.body.FastMessageVoice
import com.caldetia.android.data.model.RefreshFastMessageEvent
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.common.LoggerUtils

import org.greenrobot.eventbus.EventBus

fun handleVoiceFastMessageResponse(
    response: HttpResponse<FastMessageVoice>,
    viewModel: RecommendNewUserViewModel,
    result: MutableLiveData<Boolean>
) {
    if (response.status == 0) {
        val fastMessageResponse = viewModel.fastMessageResponse.value
        // Only a null content forces a reload here; unlike the text handler, the content is not
        // checked for empty text.
        val emptyContent = response.data.content == null
        // 保证有fastMessageResponse才能插入到第一个位置
        if (emptyContent || fastMessageResponse == null) { // 重新拉数据
            viewModel.loadFastMessageList()
        } else {
            // A missing voice list is created here and stored back into the cached response.
            val voiceList = fastMessageResponse.voiceList ?: arrayListOf()
            val newFastMessage = response.data
            if (voiceList.isEmpty()) {
                voiceList.add(newFastMessage)
            } else {
                voiceList.add(0, newFastMessage)
            }
            fastMessageResponse.voiceList = voiceList
            viewModel.fastMessageResponse.value = fastMessageResponse
        }

        // Fires whether the list was patched locally or reloaded.
        EventBus.getDefault().post(RefreshFastMessageEvent(RefreshFastMessageEvent.TYPE_ADD))
        LoggerUtils.logTalentGreetMsgSaveSuccess(
            "voice", viewModel.getTypeCategory()
        )
        // 添加语音成功
        result.value = true
    } else {
        // A non-zero status skips the event and the log, and only reports failure.
        result.value = false
    }
}
