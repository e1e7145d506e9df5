/*
 * Sends the requested notify-followers value for a live room to the server and, only on a status-0
 * reply, applies it locally on the main thread. Any thrown error ends the call with no local
 * change.
 */
package com.caldetia.android.ui.videoRoom.viewmodel

import com.caldetia.android.ui.network.ApiService
import com.caldetia.android.data.model.ChangeLiveNotificationSwitch
import com.caldetia.android.data.model.LiveInRoomData
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VideoRoomViewModel.changeNotificationSwitch(liveInRoomData: LiveInRoomData?, target: Boolean) {
    try {
        // A null room still sends the request, with null liveSign and roomId.
        val response = ApiService.LiveApiRequests.updateLiveNotificationSwitch(
            ApiClient.apiService,
            liveSign = liveInRoomData?.liveSign,
            body = ChangeLiveNotificationSwitch(
                liveInRoomData?.roomId, target
            )
        ).await()
        if (response.status == 0) {
            // The applied step shows a toast and writes the room data, so it runs on the main
            // dispatcher.
            withContext(Dispatchers.Main) {
                liveInRoomData.applyNotificationSwitch(target)
            }
        }
    } catch (_: Throwable) {
    }
}
