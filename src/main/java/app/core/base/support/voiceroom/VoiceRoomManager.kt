package app.core.base.support.voiceroom

import com.caldetia.android.ui.voiceRoom.VoiceRoomStateHolder

/** The process-wide voice-room state ([VoiceRoomStateHolder]): this hands out that one instance. */
object VoiceRoomManager {

    @JvmStatic
    fun getInstance(): VoiceRoomStateHolder = VoiceRoomStateHolder.getInstance()
}
