/*
 * Hides the boss pick entry on the listener's activity, skipping the call when that activity is
 * finishing.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.ui.utils.ActivityUtil

class KeyboardShownTask(private val listener: KeyboardVisibilityListener) : Runnable {
    override fun run() {
        if (ActivityUtil.isFinishing(listener.activity)) {
            return
        }
        listener.activity.bottomView.setBossPickVisible(false)
    }
}
