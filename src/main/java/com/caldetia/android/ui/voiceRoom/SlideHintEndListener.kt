/*
 * After the exit slide ends, it hides slideHintView and resets its translationY to 0, so the view
 * sits at its resting position while gone.
 */
package com.caldetia.android.ui.voiceRoom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class SlideHintEndListener(private val slideHintAnimator: SlideHintAnimator) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        slideHintAnimator.activity.binding.slideHintView.let {
            it.visibility = View.GONE
            it.translationY = 0f
        }
    }
}
