package com.caldetia.android.ui.voiceRoom

import com.ss.ugc.android.alpha_player.IMonitor

/**
 * Ignores every alpha player monitor event.
 */
class SilentAlphaMonitor : IMonitor {
    override fun monitor(
        isSuccess: Boolean,
        errorType: String,
        errorCode: Int,
        retryTime: Int,
        errorMsg: String
    ) {
    }
}
