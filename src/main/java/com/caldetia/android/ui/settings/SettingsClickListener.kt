package com.caldetia.android.ui.settings

import android.view.View
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.voiceRoom.VoiceRoomActivity
import tracking.ClickTracker

/**
 * A settings entry's click, shared by the screens that hold one; [case] names the screen. Case 20
 * is the voice room's settings view: it opens the room's settings with the room the user is in.
 */
class SettingsClickListener(private val target: Any, private val case: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackClick(v)
        when (case) {
            20 -> {
                val activity = target as VoiceRoomActivity
                // The voice room holds no forbidden-word list of its own, so none is handed on.
                ActivityUtil.startRoomSettingActivity(activity, activity.loginData, null)
            }
        }
    }
}
