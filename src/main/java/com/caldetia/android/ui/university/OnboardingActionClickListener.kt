package com.caldetia.android.ui.university

import android.view.View
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.voiceRoom.VoiceRoomActivity
import tracking.ClickTracker

/**
 * Click listener whose kind decides how target is cast. Kind 12 is the voice room's notice view
 * (房间环保公告): it shows the room's notice in a one-button dialog; with no notice it does nothing.
 */
class OnboardingActionClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackClick(v)
        when (kind) {
            12 -> {
                val activity = target as VoiceRoomActivity
                val notice = activity.loginData?.roomNotice
                if (!notice.isNullOrEmpty()) {
                    CommonDialog.showSingle(activity.supportFragmentManager, null, notice)
                }
            }
        }
    }
}
