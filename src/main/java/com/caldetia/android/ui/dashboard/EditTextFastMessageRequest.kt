/*
 * Saves the edited text of a quick message to the server. On status 0 it passes the server's reply
 * to updateFastMessageText on the main thread so the local lists match it.
 */
package com.caldetia.android.ui.dashboard

import com.caldetia.android.data.body.AddFastMessage
import com.caldetia.android.data.body.FastMessageText
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RecommendNewUserViewModel.editTextFastMessageRequest(fastMessage: FastMessageText) {
    try {
        // The body is tagged "text" and carries the new content, the item's dataKey and the view
        // model's type.
        val requestBody = AddFastMessage(
            "text",
            fastMessage.content,
            null,
            null,
            fastMessage.dataKey,
            type
        )
        val response2 = ApiClient.apiServiceV2.editFastMessageText( requestBody).await()
        if (response2.status == 0 ) {
            withContext( Dispatchers.Main) {
                updateFastMessageText(  this@editTextFastMessageRequest, response2, fastMessage )
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    } catch ( e: Throwable ) {
        e.printStackTrace()
    }
}
