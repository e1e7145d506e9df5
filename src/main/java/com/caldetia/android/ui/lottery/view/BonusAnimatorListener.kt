/*
 * Relays the bonus background animation's start and end to the LotteryXView listener: first the
 * revealed prize, then the finish.
 */
package com.caldetia.android.ui.lottery.view

import android.animation.Animator

class BonusAnimatorListener(private val lotteryView: LotteryXView) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
        // Reads bonusList at selectedPosition, so that index must be valid for the list when the
        // animation starts.
        lotteryView.eventListener?.onPrizeRevealed(lotteryView.bonusList[lotteryView.selectedPosition])
    }

    override fun onAnimationEnd(animator: Animator) {
        lotteryView.eventListener?.onLotteryFinished()
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
