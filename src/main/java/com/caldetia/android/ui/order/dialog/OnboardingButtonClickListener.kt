package com.caldetia.android.ui.order.dialog

import android.view.View
import com.caldetia.android.ui.voiceRoom.VoiceRoomActivity
import tracking.ClickTracker

/**
 * Click listener shared by several screens; [kind] selects which action runs on [target]. Kind 25
 * is the voice room's input bar: it opens the chat input (refused while the user is muted).
 */
class OnboardingButtonClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            25 -> {
                ClickTracker.trackClick(v)
                (target as VoiceRoomActivity).onMicUnmute()
            }
        }
    }
}
