/*
 * Runnable that restores the room's controls, doing nothing if the activity is finishing.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.CurrentUserHelper

class UpdateBossPickTask(
    private val listener: KeyboardVisibilityListener
) : Runnable {

    override fun run() {
        if (ActivityUtil.isFinishing(listener.activity)) {
            return
        }

        // It first unpauses the activity. It hides the guide bubble only when the panel toggle is
        // not selected.
        listener.activity.setPaused(false)

        if (!listener.activity.binding.panelToggleButton.isSelected) {
            listener.activity.hideGuideBubble()
        }

        val hostSeat = listener.activity.hostSeatInfo
        // A missing host seat counts as "not the host," so the boss-pick control is shown only to
        // the user sitting in the host seat.
        if (hostSeat == null || hostSeat.userId != CurrentUserHelper.getCurrentUserId()) {
            listener.activity.bottomView.setBossPickVisible(false)
        } else {
            listener.activity.bottomView.setBossPickVisible(true)
        }
    }
}
