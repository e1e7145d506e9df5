/*
 * Supplies the emoji list request: it suspends until the V2 emoji list call completes and returns
 * its response wrapper.
 */
package com.caldetia.android.ui.voiceRoom.ViewModel

import app.response.single.ApiRequest
import com.caldetia.android.data.model.EmojiResponse
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.network.ApiClient

internal class EmojiRequestBehavior : ApiRequest<EmojiResponse> {
    override suspend fun getApiService(): HttpResponse<EmojiResponse> {
        return ApiClient.getApiServiceV2().getEmojiListV2().await()
    }
}
