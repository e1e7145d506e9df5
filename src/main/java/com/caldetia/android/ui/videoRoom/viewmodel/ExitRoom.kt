/*
 * Leaves a live room by sending two requests keyed by the room's liveSign, awaiting the first
 * before sending the second.
 */
package com.caldetia.android.ui.videoRoom.viewmodel

import com.caldetia.android.ui.network.ApiService
import com.caldetia.android.data.model.LiveInRoomData
import com.caldetia.android.data.model.LiveOnRoomBody
import com.caldetia.android.data.model.LiveOutRoomCallbackBody
import com.caldetia.android.ui.network.ApiClient

suspend fun VideoRoomViewModel.exitRoom(
    liveInRoomData: LiveInRoomData?, body: LiveOnRoomBody, liveOutRoomCallbackBody: LiveOutRoomCallbackBody
) {
    try {
        // If this request throws, the out-room callback is never sent; neither response is
        // checked.
        ApiService.LiveApiRequests.liveOnRoom2(ApiClient.apiService, liveInRoomData?.liveSign, body).await()
        ApiService.LiveApiRequests.liveOutRoomCallback2(
            ApiClient.apiService, liveInRoomData?.liveSign, liveOutRoomCallbackBody
        ).await()
    } catch (_: Throwable) {
    }
}
