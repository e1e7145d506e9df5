/*
 * Defers the bubble's next step to its handler when the animation ends, rather than acting
 * directly. A cancelled animation just hides the bubble.
 */
package com.caldetia.android.ui.gift.view

import android.animation.Animator
import android.view.View

internal class ComboBubbleHandlerAnimatorListener(val bubbleView: LiveGiftComboBubbleView) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        // Queues an empty message with what = 2 to be handled 2000 ms later. Visibility is left
        // unchanged until then.
        bubbleView.mHandler.sendEmptyMessageDelayed(2, 2000L)
    }

    override fun onAnimationCancel(animation: Animator) {
        bubbleView.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

}
