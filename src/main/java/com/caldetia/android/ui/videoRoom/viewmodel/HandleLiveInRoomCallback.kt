/*
 * Completes entry into a live room. It reports the entry to the server and, on success, starts the
 * recurring presence report, signals entry, brings up the host's RTC stream and posts the room's
 * notices. A non-zero status or any error thrown in this sequence calls notifyRoomExit. Work
 * started with launch (presence loop, stream conversion, game center) runs outside this try block,
 * so its failures do not trigger the exit.
 */
package com.caldetia.android.ui.videoRoom.viewmodel

import com.caldetia.android.ui.network.ApiService
import com.caldetia.android.data.remote.SimpleResponse
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.PagingUtils
import com.caldetia.android.MyApplication
import com.caldetia.android.data.model.LiveInRoomCallbackBody
import com.caldetia.android.data.model.LiveInRoomData
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.voiceRoom.ChannelMessage
import com.caldetia.android.ui.voiceRoom.VoiceRoomStateHolder
import com.caldetia.android.utils.RtcEngineHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import app.room.event.RoomEvent

suspend fun handleLiveInRoomCallback(
    liveInRoomData: LiveInRoomData?,
    reconnect: String,
    viewModel: VideoRoomViewModel
) {

    try {
        // A null liveInRoomData still sends the request, with a null roomId and liveSign and an
        // empty stream.
        val response = ApiService.LiveApiRequests.liveInRoomCallback2(
            ApiClient.apiService,
            liveSign = liveInRoomData?.liveSign,
            body = LiveInRoomCallbackBody(
                roomId = liveInRoomData?.roomId,
                reconnect = reconnect,
                stream = liveInRoomData?.stream ?: ""
            )
        ).await() as SimpleResponse

        if (response.status != 0) {
            viewModel.notifyRoomExit()
            return
        }

        // Launched rather than awaited because liveOnRoom keeps rescheduling itself; hosts report
        // state 1 and everyone else 0.
        viewModel.viewModelScope.launch(Dispatchers.Default) {
            liveOnRoom(
                liveInRoomData = liveInRoomData,
                state = if (liveInRoomData?.isCurrentUserHost == true) 1 else 0,
                viewModel = viewModel
            )
        }
        // EnterSuccess is posted before either RTC path below has finished.
        viewModel.postEvent(RoomEvent.EnterSuccess)

        // Phone-started hosts join the channel first, and StreamStartCallback starts stream
        // conversion and unmutes video once the join reports a result.
        if (liveInRoomData?.isCurrentUserHost == true && liveInRoomData.isPhoneStartLive) {
            RtcEngineHolder.getInstance().joinChannel(
                (liveInRoomData?.roomId ?: "").toString(),
                liveInRoomData.media?.rtcToken ?: "",
                StreamStartCallback(viewModel, liveInRoomData)
            )
        } else if (liveInRoomData?.isCurrentUserHost == true && liveInRoomData.isCameraStartLive) {
            // Camera-started hosts get the same conversion and unmute right after startLive,
            // without waiting for a callback.
            RtcEngineHolder.getInstance().startLive(
                MyApplication.instance!!,
                liveInRoomData.media?.rtcToken ?: "",
                (liveInRoomData.roomId ?: "").toString(),
                true,
                null
            )
            viewModel.viewModelScope.launch(Dispatchers.Default) {
                viewModel.streamConverterCoroutine(
                    liveSign = liveInRoomData.liveSign ?: "",
                    currentRoom = liveInRoomData.roomId ?: 0L
                )
            }
            viewModel.muteLiveVideo(false)
        }

        // Notices are posted only on a first entry ("0"), so a reconnect does not repeat them in
        // the channel.
        if (reconnect == "0") {
            val systemNotice = liveInRoomData?.extend?.systemNotice
            if (PagingUtils.isNotEmpty(systemNotice)) {
                EventBus.getDefault().post(
                    ChannelMessage().also { message ->
                        message.type = 3
                        message.content = systemNotice
                        message.roomId = liveInRoomData?.roomId ?: 0L
                    }
                )
            }

            val roomNotice = liveInRoomData?.property?.roomNotice ?: ""
            if (PagingUtils.isNotEmpty(roomNotice)) {
                EventBus.getDefault().post(
                    ChannelMessage().also { message ->
                        message.type = 14
                        message.content = roomNotice
                        message.roomId = liveInRoomData?.roomId ?: 0L
                    }
                )
            }
        }

        // The result reaches the UI through viewModel.gameCenter, not through this function.
        viewModel.viewModelScope.launch(Dispatchers.Default) {
            loadLiveRoomGameCenter(viewModel)
        }

        VoiceRoomStateHolder.getInstance().fetchDiamondSwitches(
            liveInRoomData?.roomId ?: 0L,
            null
        )

    } catch (th: Throwable) {
        viewModel.notifyRoomExit()
    }
}
