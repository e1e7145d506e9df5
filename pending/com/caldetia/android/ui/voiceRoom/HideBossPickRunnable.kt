/*
 * Hides the boss-pick element of the bottom view, doing nothing once the listener's activity is
 * finishing.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.ui.utils.ActivityUtil

class HideBossPickRunnable(
    val listener: KeyboardChangeListener
) : Runnable {
    override fun run() {
        if (ActivityUtil.isFinishing(listener.activity)) return
        listener.activity.bottomView.setBossPickVisible(false)
    }
}
