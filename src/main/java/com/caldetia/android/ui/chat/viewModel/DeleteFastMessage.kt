/*
 * Deletes a quick-reply entry by dataKey on the server, then mirrors the removal in the view
 * model's cached lists on the main dispatcher. The list is chosen by the entry's contentType.
 * RefreshFastMessageEvent is posted only when a cache exists, and a non-zero status leaves
 * everything untouched.
 */
package com.caldetia.android.ui.chat.viewModel

import com.caldetia.android.data.body.FastMessageBase
import com.caldetia.android.data.model.DeleteFastReplyBody
import com.caldetia.android.data.model.RefreshFastMessageEvent
import com.caldetia.android.ui.network.ApiClient
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 删除fastMessage
 */
suspend fun deleteFastMessage(
    fastMessage: FastMessageBase,
    chatMessageViewModel: ChatMessageViewModel,
    dataKey: String?
) {
    try {
        val apiServiceV2 = ApiClient.apiServiceV2
        val response =
            apiServiceV2.deleteFastReply(
                DeleteFastReplyBody(
                    dataKey,
                    chatMessageViewModel.chatTypeValue
                )
            ).await()
        if (response.status == 0) {
            withContext(Dispatchers.Main) {
                val currentRes = chatMessageViewModel.fastMessageResponse.value
                if (currentRes != null) {
                    // Only text, image and voice map to a list; any other type, or a null list,
                    // falls back to a full reload.
                    val currentList = when (fastMessage.contentType) {
                        "text" -> currentRes.textList
                        "image" -> currentRes.imageList
                        "voice" -> currentRes.voiceList
                        else -> null
                    }
                    // Otherwise, entries whose dataKey equals the deleted one are removed in
                    // place, so a null dataKey removes every entry with a null key. The same
                    // object is then reassigned to notify observers.
                    if (currentList == null) {
                        chatMessageViewModel.loadFastMessageList()
                    } else {
                        (currentList as MutableList<out FastMessageBase>).removeAll { msg -> dataKey == msg.dataKey }
                        chatMessageViewModel.fastMessageResponse.value = currentRes
                    }

                    EventBus.getDefault().post(
                        RefreshFastMessageEvent(RefreshFastMessageEvent.TYPE_DELETE)
                    )
                }
            }
        }
    } catch (throwable: Throwable) {
        // Errors are only printed, and the cache and observers stay as they were.
        throwable.printStackTrace()
    }
}
