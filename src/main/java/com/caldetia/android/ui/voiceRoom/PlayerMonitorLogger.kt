/*
 * Alpha-player monitor that writes each report's success flag and its four values to the voice
 * room activity's debug logger under a playGift prefix.
 */
package com.caldetia.android.ui.voiceRoom

import com.ss.ugc.android.alpha_player.IMonitor

class PlayerMonitorLogger : IMonitor {

    override fun monitor(success: Boolean, s: String?, i: Int, i1: Int, s1: String?) {
        VoiceRoomActivity.logger.d("playGift  monitor b : $success  s : $s  i : $i  i1 : $i1  s1 : $s1")
    }
}
