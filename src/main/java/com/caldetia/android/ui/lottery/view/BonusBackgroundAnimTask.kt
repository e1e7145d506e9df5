/*
 * Pops in the bonus background once the pan has stopped. run() makes the view visible and scales
 * it from 0 to 1 on both axes over 300ms, and BonusAnimatorListener reports the prize and the
 * finish.
 */
package com.caldetia.android.ui.lottery.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.OvershootInterpolator
import com.caldetia.android.ui.utils.setVisible

class BonusBackgroundAnimTask(private val lotteryView: LotteryXView) : Runnable {
    override fun run() {
        val binding = lotteryView.binding
        binding.viewBonusBg.setVisible(true)
        // Alpha is set to fully opaque so the view is not left faded.
        binding.viewBonusBg.alpha = 1f

        val animatorX = ObjectAnimator.ofFloat(binding.viewBonusBg, "scaleX", 0f, 1f)
        // Overshoot carries the scale past 1 briefly before it settles at 1.
        animatorX.interpolator = OvershootInterpolator()
        val animatorY = ObjectAnimator.ofFloat(binding.viewBonusBg, "scaleY", 0f, 1f)
        animatorY.interpolator = OvershootInterpolator()
        val animatorSet = AnimatorSet()
        // Both axes start together, and the 300ms set on the AnimatorSet applies to each child
        // animation.
        animatorSet.play(animatorX).with(animatorY)
        animatorSet.duration = 300
        animatorSet.addListener(BonusAnimatorListener(lotteryView))
        animatorSet.start()
    }
}
