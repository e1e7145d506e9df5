/*
 * Calls the given callback once a slide-out animation ends; the touch listener uses it to hide the
 * banner.
 */
package com.caldetia.android.ui.globalNotification

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class SlideOutAnimatorListener(private val onAnimationFinished: () -> Unit) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        onAnimationFinished()
    }
}
