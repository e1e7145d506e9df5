package com.caldetia.android.ui.voiceRoom

import android.view.View
import tracking.ClickTracker

/**
 * The underlined "switch seat" text of the order room: it opens the seat choice that the add-seat
 * entry opens (a player picks the regular or boss queue, anyone else asks for the guest seat).
 * The room sets it up with kind 0, the only kind there is.
 */
class UnderlineClickListener(private val activity: VoiceRoomActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackClick(v)
        if (activity.isFinishing || activity.isDestroyed) return
        activity.onAddSeatClicked()
    }
}
