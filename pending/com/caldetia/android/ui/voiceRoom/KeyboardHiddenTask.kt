/*
 * Resumes the listener's activity unless it is finishing, restores the room layout when the toggle
 * view is not selected, and sets the boss pick entry visible only when the room info's userId
 * matches the current user.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.CurrentUserHelper

class KeyboardHiddenTask(private val listener: KeyboardVisibilityListener) : Runnable {
    override fun run() {
        if (ActivityUtil.isFinishing(listener.activity)) {
            return
        }
        listener.activity.setPaused(false)
        if (!listener.activity.binding.toggleView.isSelected) {
            listener.activity.restoreRoomLayout()
        }
        val info: VoiceRoomInfo? = listener.activity.roomInfo
        // A null roomInfo falls to the else branch, so the entry is hidden.
        if (info != null && info.userId == CurrentUserHelper.getCurrentUserId()) {
            listener.activity.bottomView.setBossPickVisible(true)
        } else {
            listener.activity.bottomView.setBossPickVisible(false)
        }
    }
}
