/*
 * Sends a text quick message tagged with the view model's type and passes the reply to
 * handleTextFastMessageResponse on the main thread. Any thrown failure is only printed and reaches
 * no caller.
 */
package com.caldetia.android.ui.dashboard

import com.caldetia.android.data.body.AddFastMessage
import com.caldetia.android.data.body.FastMessageText
import com.caldetia.android.data.body.TextContent
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.network.ApiClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addTextFastMessage(content: String, viewModel: RecommendNewUserViewModel) {
    try {
        val localRsp: HttpResponse<FastMessageText> = ApiClient.getApiServiceV2().addFastMessageText(
            AddFastMessage(
                "text",
                TextContent(content),
                source = viewModel.type
            )
        ).await()
        // The handler sets LiveData through value, which must run on the main thread.
        withContext(Dispatchers.Main) {
            handleTextFastMessageResponse(
                localRsp,
                viewModel
            )
        }
    } catch (t: Throwable) {
        // A non-zero status is not thrown, so it never reaches here; the handler simply ignores
        // it.
        t.printStackTrace()
    }
}
