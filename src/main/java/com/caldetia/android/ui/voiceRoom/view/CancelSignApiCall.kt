package com.caldetia.android.ui.voiceRoom.view

import app.response.single.ApiRequest
import com.caldetia.android.data.model.EndCelebrationBody
import com.caldetia.android.data.model.MiniCardData
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.network.ApiClient

/**
 * Withdraws the current user's sign-up to a celebration, by its batch key; the answer carries the
 * mini card as it stands afterwards.
 */
class CancelSignApiCall(private val batchKey: String?) : ApiRequest<MiniCardData> {
    override suspend fun getApiService(): HttpResponse<MiniCardData> {
        return ApiClient.apiServiceV2
            .activeCenterCancelSign(EndCelebrationBody(batchKey)).await()
    }
}
