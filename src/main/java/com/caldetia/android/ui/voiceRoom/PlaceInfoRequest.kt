/*
 * Fetches a room's info by awaiting the voice-room API's placeInfo call for the room id;
 * loadRoomInfo runs it and handles the response.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.network.ApiClient
import app.response.single.ApiRequest

class PlaceInfoRequest(val roomId: Long) : ApiRequest<LoginVoiceRoomData> {
    override suspend fun getApiService(): HttpResponse<LoginVoiceRoomData> {
        return ApiClient.getVoiceRoomApi().placeInfo(roomId).await()
    }

}
