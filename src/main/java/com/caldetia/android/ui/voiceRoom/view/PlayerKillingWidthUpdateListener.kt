/*
 * Applies each animated Int value to the right divider's layout width and requests layout so the
 * new width takes effect on the next pass.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.animation.ValueAnimator

class PlayerKillingWidthUpdateListener(private val progressView: PlayerKillingProgressView): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val value = animator.animatedValue as Int
        progressView.binding.rightDivider.layoutParams.width = value
        progressView.binding.rightDivider.requestLayout()
    }
}
