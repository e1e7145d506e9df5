/*
 * Runs the step before room entry. On success it fetches an RTC token for the room and passes the
 * same room data and liveSign to LiveInRoomCallback. On error it exits the room.
 */
package com.caldetia.android.ui.videoRoom.viewmodel

import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.model.LiveInRoomData
import com.caldetia.android.utils.RtcEngineHolder

class LiveInRoomBeforeCallback(
    val viewModel: VideoRoomViewModel,
    val liveRoomData: LiveInRoomData?,
    val liveSign: String
) : ResultCallback2<String> {

    override fun onResult(rtcToken: String) {
        RtcEngineHolder.getInstance().fetchToken(
            liveRoomData?.roomId.toString(),
            LiveInRoomCallback(
                viewModel,
                liveRoomData,
                liveSign
            )
        )
    }

    override fun onError(error: Throwable) {
        viewModel.notifyRoomExit()
    }
}
