package app.core.base.support.voiceroom

import com.caldetia.android.ui.voiceRoom.AppConfigHolder

/** The process-wide voice-room state ([AppConfigHolder]): this hands out that one instance. */
object VoiceRoomManager {

    @JvmStatic
    fun getInstance(): AppConfigHolder = AppConfigHolder.getInstance()
}
