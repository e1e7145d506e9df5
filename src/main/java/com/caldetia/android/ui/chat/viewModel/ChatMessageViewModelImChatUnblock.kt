/*
 * Sends an unblock request for one chat receiver and reports success through a callback on the
 * main thread.
 */
package com.caldetia.android.ui.chat.viewModel

import com.caldetia.android.data.body.ImChatBlockBody
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every path ends in one call of result: true only when the response status is 0, false on any
 * thrown error.
 */
suspend fun ChatMessageViewModel.unblockImChat(
    receiverId: Long,
    result: (Boolean) -> Unit
) {
    try {
        val response = ApiClient.apiService.imchatUnblock(
            ImChatBlockBody().apply {
                this.receiverId = receiverId
            }
        ).await()
        withContext(Dispatchers.Main) {
            // a status of 0 means the server accepted the request
            result(response.status == 0)
        }

    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            result(false)
        }

    } catch (t: Throwable) {
        withContext(Dispatchers.Main) {
            result(false)
        }
    }
}
