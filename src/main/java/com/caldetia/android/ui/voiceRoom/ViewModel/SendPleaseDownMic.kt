/*
 * Builds a single, non-batch DOWN_MIC voice-room message for a target user and mic index, signed
 * with the given sign, and publishes it on the default EventBus.
 */
package com.caldetia.android.ui.voiceRoom.ViewModel

import com.caldetia.android.data.model.VoiceRoomDownMicMessage
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.utils.RtcEngineHolder

import org.greenrobot.eventbus.EventBus

fun sendPleaseDownMic(targetId: Long, targetIndex: Int, roomId: Long, sign: String) {
    RtcEngineHolder.getInstance()
    RtcEngineHolder.logger.d("sendPleaseDownMic()  targetId ： $targetId  index : $targetIndex  roomId : $roomId")
    val disMessage = VoiceRoomDownMicMessage()
    disMessage.isBatch = false
    // The timestamp is the current epoch time in milliseconds.
    disMessage.currentTime = System.currentTimeMillis()
    disMessage.isForceUpdateApp = false
    disMessage.functionType = VoiceRoomFunctionType.DOWN_MIC.name
    disMessage.messageType = VoiceRoomMessageType.VOICE_ROOM.name
    // The sender is always the current user.
    disMessage.senderId = CurrentUserHelper.getCurrentUserId()
    // Only four positional fields carry data: targetIndex, targetId, roomId and sign. The rest are
    // empty strings, false, zero, -1 or null.
    val voiceRoomInfo = VoiceRoomInfo(
        "", false, targetIndex, "", false, false,
        "", targetId, false, 0L, "", roomId, false, false, -1,
        "", "", "", "", false, "", 0, 0, false, 0L, 0, 0, 0,
        "", 0, null, null, false, "",
        "", sign, null, null, false
    )

    disMessage.message = voiceRoomInfo
    // isKick is true for every message built here.
    disMessage.isKick = true
    // Subscribers receive it on the posting thread unless they declare another thread mode;
    // postPleaseDownMicBody calls this on the main thread.
    EventBus.getDefault().post(disMessage)
}
