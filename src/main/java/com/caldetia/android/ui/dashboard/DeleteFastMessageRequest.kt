/*
 * Sends a delete request for the quick reply with this dataKey. If the server answers with status
 * 0, it removes the reply locally on the main thread through deleteFastMessage.
 */
package com.caldetia.android.ui.dashboard

import com.caldetia.android.data.body.FastMessageBase
import com.caldetia.android.data.model.DeleteFastReplyBody
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RecommendNewUserViewModel.deleteFastMessageRequest(dataKey: String, fastMessage: FastMessageBase) {
    try {
        val deleteFastReplyBody = DeleteFastReplyBody( dataKey, type )
        val response2 = ApiClient.apiServiceV2.deleteFastReply( deleteFastReplyBody ).await()
        // A nonzero status or any thrown error leaves local data unchanged; errors are only
        // printed.
        if (response2.status == 0 ) {
            withContext( Dispatchers.Main) {
                com.caldetia.android.ui.dashboard.deleteFastMessage(fastMessage,  this@deleteFastMessageRequest, dataKey)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    } catch ( e: Throwable ) {
        e.printStackTrace()
    }
}
