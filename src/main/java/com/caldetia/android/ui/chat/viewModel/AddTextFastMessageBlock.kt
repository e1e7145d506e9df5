/*
 * Saves a text fast reply built from content and chatTypeValue, waits for the server and handles
 * the reply on the main thread. Failures are only printed; unlike the image path, no result is
 * reported to callers.
 */
package com.caldetia.android.ui.chat.viewModel

import com.caldetia.android.data.body.AddFastMessage
import com.caldetia.android.data.body.TextContent
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChatMessageViewModel.addTextFastMessageBlock(content: String) {
    try {
        // This local shadows the String parameter from here on.
        val content = TextContent(content)
        val addFastMessage = AddFastMessage(
            contentType = "text",
            userFastReplyText = content,
            source = chatTypeValue
        )
        val addFastMessageTextDeferred =
            ApiClient.kotlinServiceV2.addFastMessageText(
                body = addFastMessage
            )
        val addFastMessageTextResponse = addFastMessageTextDeferred.await()
        withContext(Dispatchers.Main) {
            handleTextFastMessageResult(addFastMessageTextResponse)
        }
    } catch (t: Throwable) {
        t.printStackTrace()
    }
}
