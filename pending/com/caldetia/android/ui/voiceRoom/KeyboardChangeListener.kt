/*
 * Turns soft keyboard changes into room state changes. On show it pauses chat scrolling and the
 * activity and posts a boss-pick hide to the UI thread.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.ui.utils.KeyboardDetectHelper
import com.caldetia.android.ui.utils.ThreadExecutor

class KeyboardChangeListener(
    val activity: PersonVoiceRoomActivity
) : KeyboardDetectHelper.KeyboardListener {
    override fun onKeyboardChange(isShow: Boolean) {
        if (isShow) {
            activity.chatScrollPaused = true
            activity.setPaused(true)
            activity.runOnUiThread(
                HideBossPickRunnable(this)
            )
        } else {
            activity.chatScrollPaused = false
            // Resuming the pause and closing the emoji panel are deferred 100 ms to
            // KeyboardDismissRunnable.
            ThreadExecutor.runOnUIDelay(
                KeyboardDismissRunnable(this),
                100L
            )
        }
    }
}
