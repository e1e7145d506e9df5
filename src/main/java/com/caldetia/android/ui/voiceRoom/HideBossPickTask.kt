/*
 * Runnable that hides the boss-pick control in the bottom view, unless the activity is already
 * finishing.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.ui.utils.ActivityUtil

class HideBossPickTask(
    private val listener: KeyboardVisibilityListener
) : Runnable {

    override fun run() {
        if (ActivityUtil.isFinishing(listener.activity)) {
            return
        }
        listener.activity.bottomView.setBossPickVisible(false)
    }
}
