/*
 * Receives alpha player monitor reports with an empty body, so nothing is recorded.
 */
package com.caldetia.android.ui.voiceRoom

import com.ss.ugc.android.alpha_player.IMonitor

class NoOpAlphaMonitor : IMonitor {
    override fun monitor(
        isSuccess: Boolean,
        errorType: String,
        errorCode: Int,
        retryTime: Int,
        errorMsg: String
    ) {
    }
}
