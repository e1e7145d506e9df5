/*
 * Tells the server at an interval that the user is still in a live room. Each report carries the
 * room id, the role state and the server time. Every round launches a fresh coroutine in
 * viewModelScope instead of looping. The chain ends when the room data reports it is not playing
 * or when the scope is cancelled.
 */
package com.caldetia.android.ui.videoRoom.viewmodel

import com.caldetia.android.ui.network.ApiService
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Encrypt
import com.caldetia.android.data.model.LiveInRoomData
import com.caldetia.android.data.model.LiveOnRoomBody
import com.caldetia.android.ui.network.ApiClient
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import clock.ServerClock

// Reports the room state, waits onlineUpTime and then schedules the next report.
suspend fun liveOnRoom(
    liveInRoomData: LiveInRoomData?,
    state: Int,
    viewModel: VideoRoomViewModel
) {
    try {
        if (liveInRoomData != null && !liveInRoomData.isLiveRoomPlaying) {
            return
        }
        val roomId = liveInRoomData?.roomId
        val json = JsonObject().apply {
            addProperty("r", roomId)
            addProperty("s", state)
            addProperty("t", ServerClock.getInstance().now())
        }.toString()
        // The JSON string is passed through Encrypt.encrypt and sent as the text field, alongside
        // the plain roomId and state.
        val sig = Encrypt.encrypt(json)
        try {
        ApiService.LiveApiRequests.liveOnRoom2(
            ApiClient.apiService,
            liveSign = liveInRoomData?.liveSign,
            body = LiveOnRoomBody(
                roomId = roomId,
                state = state,
                text = sig
            )
        ).await()
        } catch (th: Throwable) {
        }
        // Request failures are swallowed above, so the schedule continues. The wait is 30000 ms
        // when no onlineUpTime is given.
        delay(liveInRoomData?.onlineUpTime ?: 30000L)
        try {
            viewModel.viewModelScope.launch(Dispatchers.Default) {
                liveOnRoom(liveInRoomData, state, viewModel)
            }
        } catch (th: Throwable) {
        }
    } catch (th: Throwable) {
    }
}
