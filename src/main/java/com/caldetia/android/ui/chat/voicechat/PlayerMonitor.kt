/*
 * An alpha player IMonitor implementation that holds no state and passes results nowhere.
 */
package com.caldetia.android.ui.chat.voicechat

import com.ss.ugc.android.alpha_player.IMonitor

class PlayerMonitor : IMonitor {
    override fun monitor(success: Boolean, playType: String, code: Int, errorCode: Int, errorInfo: String) {
        // Playback monitoring results are ignored.
    }
}
