/*
 * Implements Animation.AnimationListener with no-op callbacks, so a listener can be attached
 * without reacting to events.
 */
package com.caldetia.android.ui.user

import android.view.animation.Animation

class EmptyAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}
}
