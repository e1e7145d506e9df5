/*
 * Resets a bubble view when its animation ends: it calls onInit, hides the view, passes true to
 * setStartEndAnimation, and then hands the bubble that was showing to the optional onAnimationEnd
 * callback.
 */
package com.caldetia.android.ui.bubble

import android.view.View
import android.view.animation.Animation

class BubbleAnimationEndListener(private val bubbleView: BaseBubbleView): Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation?) {
        val baseBubbleView = bubbleView
        baseBubbleView.let {
            baseBubbleView.onInit()
            baseBubbleView.visibility = View.INVISIBLE
            baseBubbleView.setStartEndAnimation(true)
            baseBubbleView.onAnimationEnd?.invoke(baseBubbleView.currentBubble)
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationStart(animation: Animation?) {}
}
