/*
 * Implements IMonitor with an empty body; every monitor call returns without effect.
 */
package com.caldetia.android.ui.voiceRoom

import com.ss.ugc.android.alpha_player.IMonitor

class AlphaPlayerMonitorB : IMonitor {
    override fun monitor(boolean: Boolean, string: String, int: Int, int2: Int, string2: String) {
    }
}
