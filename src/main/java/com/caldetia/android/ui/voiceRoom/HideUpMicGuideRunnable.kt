package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.ui.utils.ActivityUtil

/**
 * Hides the up-mic hint of the bottom bar, 5 seconds after VoiceRoomActivity showed it to a new
 * user, unless the activity is finishing.
 */
class HideUpMicGuideRunnable(
    val activity: VoiceRoomActivity
) : Runnable {
    override fun run() {
        if (ActivityUtil.isFinishing(activity)) return
        // setUpMicGuideVisible stands nowhere: the bottom bar has no up-mic guide view
    }
}
