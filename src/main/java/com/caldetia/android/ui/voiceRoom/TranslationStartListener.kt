/*
 * When the animation this listener is attached to ends, it builds and starts the rich banner's
 * hide animation: after 3000 ms the banner slides up 79 dp over 500 ms, then
 * TranslationEndListener hides it.
 */
package com.caldetia.android.ui.voiceRoom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import com.caldetia.android.ui.utils.DimenUtils

class TranslationStartListener(
    val activity: PersonVoiceRoomActivity
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Each call replaces the activity's richAnimatorHide with a new animator, from
        // translationY 0 to minus 79 dp in pixels.
        activity.richAnimatorHide = ObjectAnimator.ofFloat(
            activity.binding.richBanner,
            "translationY",
            0.toFloat(),
            -DimenUtils.dip2px(79f).toFloat()
        )
        activity.richAnimatorHide.duration = 500
        activity.richAnimatorHide.startDelay = 3000
        activity.richAnimatorHide.addListener(
            TranslationEndListener(this)
        )
        activity.richAnimatorHide.start()
    }
}
