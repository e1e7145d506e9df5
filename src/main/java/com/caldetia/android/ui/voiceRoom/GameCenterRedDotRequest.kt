/*
 * Wraps the voice-room API's red-dot call as an ApiRequest; getApiService awaits the call for the
 * stored id and returns its HttpResponse unchanged to the caller's callback.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.data.model.VoiceRoomGameCenter
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.network.ApiClient
import app.response.single.ApiRequest

class GameCenterRedDotRequest(val roomId : Long) : ApiRequest<VoiceRoomGameCenter> {

    override suspend fun getApiService(): HttpResponse<VoiceRoomGameCenter> {

        return ApiClient.getVoiceRoomApi().getGameCenterRedDot(roomId).await()
    }

}
