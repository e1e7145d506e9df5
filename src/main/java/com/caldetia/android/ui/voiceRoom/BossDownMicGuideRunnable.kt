package com.caldetia.android.ui.voiceRoom

import android.view.View
import com.caldetia.android.ui.utils.ActivityUtil

/**
 * Hides the boss down-mic guide that VoiceRoomActivity shows once per user, 5 seconds after it
 * appeared, unless the activity is finishing.
 */
class BossDownMicGuideRunnable(
    val activity: VoiceRoomActivity
) : Runnable {
    override fun run() {
        if (ActivityUtil.isFinishing(activity)) return
        activity.binding.downMicGuide.visibility = View.GONE
    }
}
