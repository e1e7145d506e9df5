/*
 * Watches the bottom view's animation; when the animation ends while the layout is still visible,
 * it schedules a delayed message on the bottom view's handler.
 */
package com.caldetia.android.ui.user.view

import android.animation.Animator
import androidx.constraintlayout.widget.ConstraintLayout
import com.caldetia.android.ui.utils.isVisible

/**
 * 底部动画监听
 */
class BottomViewAnimatorListener(private val layout: ConstraintLayout, private val bottomView: UserDetailBottomView) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        if (layout.isVisible) {
            // Message 1 is posted 5000 ms after the animation ends, and only when the layout is
            // visible at that moment; a cancelled or repeated animation schedules nothing.
            bottomView.handler.sendEmptyMessageDelayed(1, 5000)
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
