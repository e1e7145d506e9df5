/*
 * Adapts a no-argument callback to Animator.AnimatorListener, calling it only from onAnimationEnd
 * and ignoring start, repeat and cancel events.
 */
package com.caldetia.android.ui.lottery.view

import android.animation.Animator

class AnimationEndListener(private val onEnd: () -> Unit) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) = onEnd.invoke()

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}

}
