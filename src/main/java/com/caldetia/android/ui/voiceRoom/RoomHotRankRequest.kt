/*
 * Fetches a room's hot-rank data for the room id. The nullable roomId is asserted with !!, so
 * callers must pass a value, as fetchRoomHotAward does after its null check.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.data.body.RoomHotAwardData
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.network.ApiClient
import app.response.single.ApiRequest

class RoomHotRankRequest(val roomId : Long?) : ApiRequest<RoomHotAwardData> {

    override suspend fun getApiService(): HttpResponse<RoomHotAwardData> {

        return ApiClient.getVoiceRoomApi().roomHotRankSwitchJava(roomId!!).await()

    }

}
