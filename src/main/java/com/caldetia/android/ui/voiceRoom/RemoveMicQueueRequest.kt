/*
 * Asks the voice-room API to remove the queue entry queueId for userId and returns the
 * empty-bodied response; removeFromMicQueue sends it.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.data.model.EmptyData
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.network.ApiClient
import app.response.single.ApiRequest

class RemoveMicQueueRequest(val queueId :Long , val userId : String) : ApiRequest<EmptyData>{
    override suspend fun getApiService(): HttpResponse<EmptyData> {

        return ApiClient.getVoiceRoomApi().removeMicQueueEntity(queueId, userId).await()
    }
}
