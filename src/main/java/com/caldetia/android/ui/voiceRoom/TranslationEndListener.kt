/*
 * Runs when the rich banner's slide-up ends, hiding the banner and resetting its translationY to 0
 * so it can show again in place.
 */
package com.caldetia.android.ui.voiceRoom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class TranslationEndListener(
    val listener: TranslationStartListener
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        listener.activity.binding.richBanner.visibility = View.GONE
        listener.activity.binding.richBanner.translationY = 0f
    }
}
