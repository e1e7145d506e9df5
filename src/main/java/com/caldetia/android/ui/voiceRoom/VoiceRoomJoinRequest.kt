package com.caldetia.android.ui.voiceRoom

import app.response.single.ApiRequest
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.network.ApiClient

/**
 * Takes the mic seat micIndex in a room (the up-mic endpoint); the reply carries the seat that was
 * taken, which is what the join callbacks receive.
 */
class VoiceRoomJoinRequest(val roomId: Long, val micIndex: Int) : ApiRequest<VoiceRoomInfo> {

    override suspend fun getApiService(): HttpResponse<VoiceRoomInfo>? {
        val response = ApiClient.apiServiceV2.voiceRoomUpMic(roomId, micIndex).await()
        return HttpResponse<VoiceRoomInfo>().also {
            it.status = response.status
            it.state = response.state
            it.msg = response.msg
            it.data = response.data?.place
        }
    }
}
