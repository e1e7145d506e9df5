package com.caldetia.android.ui.videoRoom.viewmodel

import com.caldetia.android.data.model.LiveInRoomData
import com.caldetia.android.data.model.LiveOnRoomBody
import com.caldetia.android.data.model.LiveOutRoomCallbackBody
import com.caldetia.android.ui.network.ApiClient

suspend fun VideoRoomViewModel.exitRoom(
    liveInRoomData: LiveInRoomData?, body: LiveOnRoomBody, liveOutRoomCallbackBody: LiveOutRoomCallbackBody
) {
    try {
        // The callback is sent only after the first call succeeds; if either throws, the error is
        // swallowed and nothing is retried.
        ApiClient.apiService.run { liveOnRoom2(userSign = liveInRoomData?.liveSign, liveOnRoomBody = body) }.await()
        ApiClient.apiService.run {
            liveOutRoomCallback2(
                userSign = liveInRoomData?.liveSign, liveOutRoomCallbackBody = liveOutRoomCallbackBody
            )
        }.await()
    } catch (_: Throwable) {
    }
}
