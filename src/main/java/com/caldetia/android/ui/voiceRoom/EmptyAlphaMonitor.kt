package com.caldetia.android.ui.voiceRoom

import com.ss.ugc.android.alpha_player.IMonitor

/**
 * Accepts alpha player monitor reports and discards them, ignoring success flags and errors.
 */
class EmptyAlphaMonitor : IMonitor {
    override fun monitor(
        isSuccess: Boolean,
        errorType: String,
        errorCode: Int,
        retryTime: Int,
        errorMsg: String
    ) {}
}
