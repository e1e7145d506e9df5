package app.main.core.chat

import com.caldetia.android.utils.RtcEngineHolder

/** Sends voice-room messages through the room's signalling channel (the one RtcEngineHolder holds). */
object MessageSender {

    @JvmStatic
    fun getInstance(): RtcEngineHolder = RtcEngineHolder.getInstance()
}
