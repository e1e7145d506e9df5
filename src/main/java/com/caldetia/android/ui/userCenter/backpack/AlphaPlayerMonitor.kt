/*
 * Receives the alpha player's monitor reports, including result flag, play type, codes and error
 * text, and ignores them all.
 */
package com.caldetia.android.ui.userCenter.backpack

import com.ss.ugc.android.alpha_player.IMonitor

class AlphaPlayerMonitor : IMonitor {
    override fun monitor(
        result: Boolean,
        playType: String,
        what: Int,
        extra: Int,
        errorInfo: String
    ) {
    }

}
