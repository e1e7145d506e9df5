/*
 * When p is called while the activity is still open and autoPlay is set, this posts an action to
 * the main looper to run after 500 ms.
 */
package com.caldetia.android.ui.moment.activity

import android.os.Handler
import android.os.Looper
import androidx.media3.exoplayer.analytics.d1
import com.android.billingclient.api.m0_2

class MomentFullScreenTask(
    val activity: MomentFullScreenActivity,
) : m0_2() {
    public override fun p(vararg parameters: Any?) {
        // Runs the pending auto-play action once, after a short delay.
        if (!activity.isFinishing && activity.autoPlay) {
            Handler(Looper.getMainLooper()).postDelayed(d1(activity, 2), 500L)
            // autoPlay is cleared at once, so later calls to p post nothing more.
            activity.autoPlay = false
        }
    }
}
