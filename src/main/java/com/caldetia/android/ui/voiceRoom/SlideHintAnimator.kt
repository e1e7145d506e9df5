/*
 * When the animation it listens to ends, it slides slideHintView up by 79 dp over 500 ms after a
 * 3000 ms wait, keeping the animator in exitAnimator and handing its end to SlideHintEndListener.
 */
package com.caldetia.android.ui.voiceRoom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator

import com.caldetia.android.ui.utils.DimenUtils

class SlideHintAnimator(val activity: FunVoiceRoomActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        activity.exitAnimator = ObjectAnimator.ofFloat(
            activity.binding.slideHintView, "translationY", 0f, -DimenUtils.dip2px(79f).toFloat()
        ).apply {
            duration = 500
            startDelay = 3000L
            addListener(SlideHintEndListener(this@SlideHintAnimator))
            start()
        }
    }
}
