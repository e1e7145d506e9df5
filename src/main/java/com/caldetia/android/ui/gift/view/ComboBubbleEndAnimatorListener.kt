/*
 * Tidies up a combo bubble after its animation. A normal end clears the horizontal offset, hides
 * the bubble and passes its gift data to the end callback. A cancel only hides it.
 */
package com.caldetia.android.ui.gift.view

import android.animation.Animator
import android.view.View

internal class ComboBubbleEndAnimatorListener(val bubbleView: LiveGiftComboBubbleView) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        bubbleView.translationX = 0f
        bubbleView.visibility = View.GONE
        // The callback runs only when both giftData and onAnimationEnd are non-null.
        bubbleView.giftData?.let { bubbleView.onAnimationEnd?.invoke(it) }
    }

    override fun onAnimationCancel(animation: Animator) {
        bubbleView.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
