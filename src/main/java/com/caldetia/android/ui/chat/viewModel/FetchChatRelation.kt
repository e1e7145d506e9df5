/*
 * Waits one second, then fetches the chat relation for the target and posts it. It posts null on a
 * non-zero status, a missing beginTime or any thrown error.
 */
package com.caldetia.android.ui.chat.viewModel

import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.delay

internal suspend fun ChatMessageViewModel.fetchChatRelation(targetId: Long?) {
    try {
        delay(1000)
        val response = ApiClient.apiServiceV2.getChatRelation(targetId).await()
        if (response.status == 0) {
            val data = response.data
            // A relation without a beginTime is treated as no relation.
            if (data?.beginTime == null) {
                chatRelation.postValue(null)
            } else {
                chatRelation.postValue(data)
            }
        } else {
            chatRelation.postValue(null)
        }
    } catch (e: Exception) {
        chatRelation.postValue(null)
    } catch (e: Throwable) {
        chatRelation.postValue(null)
    }
}
