/*
 * Continues a phone-started host's broadcast once joinChannel reports a result. It starts stream
 * conversion in viewModelScope and unmutes live video. A null liveSign is sent as an empty string
 * and a null roomId as 0.
 */
package com.caldetia.android.ui.videoRoom.viewmodel

import androidx.lifecycle.viewModelScope
import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.model.LiveInRoomData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StreamStartCallback(
    val viewModel: VideoRoomViewModel,
    val liveRoomData: LiveInRoomData
) : ResultCallback2<Any?> {

    override fun onResult(result: Any?) {
        val liveSign = liveRoomData.liveSign ?: ""
        val roomId = liveRoomData.roomId ?: 0L
        viewModel.viewModelScope.launch(Dispatchers.Default) {
            viewModel.streamConverterCoroutine(
                liveSign = liveSign,
                currentRoom = roomId
            )
        }
        viewModel.muteLiveVideo(false)
    }

    override fun onError(throwable: Throwable?) {
    }

}
