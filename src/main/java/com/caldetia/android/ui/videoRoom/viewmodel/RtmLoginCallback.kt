package com.caldetia.android.ui.videoRoom.viewmodel

import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.model.LiveInRoomData
import com.caldetia.android.utils.RtcEngineHolder

/**
 * Room entry when the signalling client is not logged in yet: once the login succeeds, the room's
 * channel is joined and entry goes on through LiveInRoomBeforeCallback; a failed login exits the
 * room.
 */
class RtmLoginCallback(
    val viewModel: VideoRoomViewModel,
    val liveRoomData: LiveInRoomData,
    val reconnect: String
) : ResultCallback2<String> {

    override fun onResult(result: String) {
        RtcEngineHolder.getInstance().joinRoom(
            liveRoomData.roomId.toString(),
            LiveInRoomBeforeCallback(viewModel, liveRoomData, reconnect)
        )
    }

    override fun onError(error: Throwable) {
        viewModel.notifyRoomExit()
    }
}
