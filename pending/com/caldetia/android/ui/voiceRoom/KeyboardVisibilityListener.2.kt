/*
 * Reacts to the soft keyboard in the voice room.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.ui.utils.KeyboardDetectHelper
import com.caldetia.android.ui.utils.ThreadExecutor

class KeyboardVisibilityListener(val activity: FunVoiceRoomActivity) :
    KeyboardDetectHelper.KeyboardListener {
    override fun onKeyboardChange(isShown: Boolean) {
        // When the keyboard shows, the activity is flagged as joining and paused before a task is
        // queued on the UI thread; when it hides, the flag is cleared and a task runs after a 100
        // ms delay.
        if (isShown) {
            activity.isJoining = true
            activity.setPaused(true)
            activity.runOnUiThread(KeyboardShownTask(this))
        } else {
            activity.isJoining = false
            ThreadExecutor.runOnUIDelay(KeyboardHiddenTask(this), 100)
        }
    }
}
