/*
 * Adapts a string result callback to the video room view model: errors exit the room, and results
 * run the live-in-room handler off the main thread.
 */
package com.caldetia.android.ui.videoRoom.viewmodel

import androidx.lifecycle.viewModelScope

import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.model.LiveInRoomData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LiveInRoomCallback(
    val viewModel: VideoRoomViewModel,
    val liveRoomData: LiveInRoomData?,
    val liveSign: String
) : ResultCallback2<String> {
    override fun onError(error: Throwable) {
        viewModel.notifyRoomExit()
    }

    override fun onResult(result: String?) {
        // The string result is ignored; only the constructor's room data and sign are passed on.
        viewModel.viewModelScope.launch(Dispatchers.Default) {
            handleLiveInRoomCallback(liveRoomData, liveSign, viewModel)
        }
    }
}
