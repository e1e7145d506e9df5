/*
 * Sends an acknowledgement of stream conversion for the room, signed with the live sign, and
 * awaits it; the response is discarded and every thrown error is swallowed.
 */
package com.caldetia.android.ui.videoRoom.viewmodel

import com.caldetia.android.data.model.StreamConverterBody
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.network.ApiService

internal suspend fun VideoRoomViewModel.streamConverterCoroutine(
    liveSign: String,
    currentRoom: Long
) {
    try {
        ApiService.LiveApiRequests.ackStreamConverter(
            ApiClient.getApiServiceV2(),
            liveSign,
            StreamConverterBody(currentRoom)
        ).await()
    } catch (e: Throwable) {
    }
}
