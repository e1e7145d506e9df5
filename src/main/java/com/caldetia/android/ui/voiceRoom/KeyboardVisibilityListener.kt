/*
 * Reacts to keyboard changes: when shown it sets isFirstLoad, pauses the activity and runs
 * HideBossPickTask on the UI thread; when hidden it clears isFirstLoad and runs UpdateBossPickTask
 * after 100 ms.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.ui.utils.KeyboardDetectHelper
import com.caldetia.android.ui.utils.ThreadExecutor

class KeyboardVisibilityListener(
    val activity: VoiceRoomActivity
) : KeyboardDetectHelper.KeyboardListener {

    override fun onKeyboardChange(isShown: Boolean) {
        if (isShown) {
            activity.isFirstLoad = true
            activity.setPaused(true)
            activity.runOnUiThread(HideBossPickTask(this))
        } else {
            activity.isFirstLoad = false
            ThreadExecutor.runOnUIDelay(UpdateBossPickTask(this), 100)
        }
    }
}
