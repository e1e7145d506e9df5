/*
 * Finishes the banner's slide-out by hiding the banner once the animation ends.
 */
package com.caldetia.android.ui.voiceRoom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class BannerHideAnimationListener(
    private val listener: BannerSlideAnimationListener
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        listener.activity.binding.bannerLayout.visibility = View.GONE
        // The offset is reset to zero after hiding, so the next slide-in starts from the banner's
        // resting position instead of 79 dp above it.
        listener.activity.binding.bannerLayout.translationY = 0.0f
    }
}
