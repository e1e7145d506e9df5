/*
 * Calls the given callback once a fade-out animation ends, after the base adapter's own end
 * handling runs.
 */
package com.caldetia.android.ui.globalNotification

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class FadeOutAnimatorListener(private val onAnimationFinished: () -> Unit) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        onAnimationFinished()
    }
}
