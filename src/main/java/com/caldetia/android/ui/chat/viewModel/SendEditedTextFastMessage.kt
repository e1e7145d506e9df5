/*
 * Sends an edited text quick message, keyed by its dataKey and tagged with the chat type, and on
 * status 0 applies the reply on the main thread.
 */
package com.caldetia.android.ui.chat.viewModel

import com.caldetia.android.data.body.AddFastMessage
import com.caldetia.android.data.body.FastMessageText
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChatMessageViewModel.sendEditedTextFastMessage(fastMessage: FastMessageText) {
    try {
        val response = ApiClient.apiServiceV2.editFastMessageText(
            AddFastMessage(
                "text",
                fastMessage.content,
                dataKey = fastMessage.dataKey, source = chatTypeValue
            )
        ).await()

        // Other statuses and caught errors change nothing and post no refresh event.
        when (response.status) {
            0 -> {
                // The apply step sets fastMessageResponse.value directly, so it runs on Main.
                withContext(Dispatchers.Main) {
                    applyEditedTextFastMessage(response, fastMessage)
                }
            }

            else -> {}
        }
    } catch (e: Exception) {
        e.printStackTrace()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
