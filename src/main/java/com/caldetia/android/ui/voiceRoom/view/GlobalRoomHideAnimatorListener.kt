/*
 * Hides a global-room notification only when its animation is cancelled. Start, end and repeat do
 * nothing, so a hide that runs to completion leaves the views shown.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.animation.Animator
import android.view.View
import com.caldetia.android.ui.utils.setVisible

internal class GlobalRoomHideAnimatorListener(
    private val notificationView: GlobalRoomNotificationBaseView,
    private val contentView: View
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        // no-op
    }

    override fun onAnimationEnd(animation: Animator) {
        // no-op
    }

    override fun onAnimationCancel(animation: Animator) {
        // Skip the view changes once the host activity is finishing.
        if (notificationView.isActivityFinishing()) return
        contentView.setVisible(false)
        notificationView.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animator) {
        // no-op
    }
}
