/*
 * Hides a global-room notification and its content view when the hide animation ends or is
 * cancelled, and runs the onEnd callback only after a normal end.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.animation.Animator
import android.view.View
import com.caldetia.android.ui.utils.setVisible

class GlobalRoomHideEndAnimatorListener(
    private val notificationView: GlobalRoomNotificationBaseView,
    private val contentView: View,
    private val onEnd: () -> Unit
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        // no-op
    }

    override fun onAnimationEnd(animation: Animator) {
        // When the activity is finishing, both the view changes and onEnd are skipped.
        if (notificationView.isActivityFinishing()) return
        contentView.setVisible(false)
        notificationView.visibility = View.GONE

        onEnd.invoke()
    }

    /**
     * A cancel hides the views the same way but does not invoke onEnd.
     */
    override fun onAnimationCancel(animation: Animator) {
        if (notificationView.isActivityFinishing()) return
        contentView.setVisible(false)
        notificationView.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animator) {
        // no-op
    }
}
