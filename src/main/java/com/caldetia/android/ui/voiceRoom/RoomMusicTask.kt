/*
 * Runs one step of room music handling on the RoomMusicHelper passed in, chosen by the what code;
 * unknown codes do nothing. A step either adjusts the mixing volume, cancels the helper's pending
 * saveRunnable on its handler, or resets the play state to IDLE and moves on to another song.
 */
package com.caldetia.android.ui.voiceRoom

import android.os.Handler
import com.caldetia.android.utils.RtcEngineHolder
import io.agora.rtc2.RtcEngine

class RoomMusicTask(
    private val what: Int,
    private val arg: Int,
    private val helper: RoomMusicHelper
) : Runnable {

    override fun run() {
        when (what) {
            710 -> {
                val engine = RtcEngineHolder.getInstance()
                // Scales the volume by 100 and truncates it, so 0.456 gives 45.
                val volume = (helper.volume * 100).toInt()
                val rtcEngine: RtcEngine? = engine.rtcEngine
                if (rtcEngine != null) {
                    rtcEngine.adjustAudioMixingVolume(volume)
                }
                // The position save is scheduled even when no RTC engine exists.
                helper.schedulePositionSave()
            }
            711 -> {
                val handler: Handler? = helper.handler
                if (handler != null) {
                    handler.removeCallbacks(helper.saveRunnable)
                }
            }
            713 -> {
                val handler: Handler? = helper.handler
                if (handler != null) {
                    handler.removeCallbacks(helper.saveRunnable)
                }
                // Only arg 723 resets the state to IDLE and continues; any other value just
                // cancels the save.
                if (arg == 723) {
                    val idle = RoomMusicHelper.PlayState.IDLE
                    helper.updatePlayState(idle)
                    helper.playState.setValue(idle)
                    // Playback advances only in a non-SINGLE mode with more than one song;
                    // otherwise it replays the saved position.
                    if (helper.playMode != RoomMusicHelper.PlayMode.SINGLE && helper.songs.size > 1) {
                        helper.playNext()
                    } else {
                        helper.playSavedPosition()
                    }
                }
            }
            714 -> {
                val handler: Handler? = helper.handler
                if (handler != null) {
                    handler.removeCallbacks(helper.saveRunnable)
                }
                val idle = RoomMusicHelper.PlayState.IDLE
                helper.updatePlayState(idle)
                helper.playState.setValue(idle)
                // Unlike 713, this step always advances, whatever the mode or song count.
                helper.playNext()
            }
        }
    }
}
