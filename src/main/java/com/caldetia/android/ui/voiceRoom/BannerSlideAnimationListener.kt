/*
 * Chains the banner's exit onto its first animation.
 */
package com.caldetia.android.ui.voiceRoom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import com.caldetia.android.ui.utils.DimenUtils

class BannerSlideAnimationListener(
    val activity: VoiceRoomActivity
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)

        // When that animation ends, a new animator is stored on the activity, replacing any
        // earlier one. After a 3000 ms pause it moves the banner from 0 up to minus 79 dp over 500
        // ms.
        activity.slideOutAnimator = ObjectAnimator.ofFloat(
            activity.binding.bannerLayout,
            "translationY",
            0.0f,
            -DimenUtils.dip2px(79f).toFloat()
        )
        activity.slideOutAnimator!!.duration = 500L
        activity.slideOutAnimator!!.startDelay = 3000L
        // BannerHideAnimationListener then hides the banner and clears the offset.
        activity.slideOutAnimator!!.addListener(BannerHideAnimationListener(this))
        activity.slideOutAnimator!!.start()
    }
}
