/*
 * Alpha-player monitor that ignores every report it receives.
 */
package com.caldetia.android.ui.voiceRoom

import com.ss.ugc.android.alpha_player.IMonitor

class NoOpPlayerMonitor : IMonitor {
    override fun monitor(success: Boolean, s: String?, i: Int, i1: Int, s1: String?) {
    }
}
