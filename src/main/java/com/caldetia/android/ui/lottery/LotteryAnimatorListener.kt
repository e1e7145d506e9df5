/*
 * When an animation ends and LotteryActivity is not finishing, posts LotteryPrizeDialogTask to run
 * 2000 ms later on the calling thread's looper, which must exist.
 */
package com.caldetia.android.ui.lottery

import android.animation.Animator
import android.os.Handler
import android.os.Looper

class LotteryAnimatorListener(private val activity: LotteryActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        if (!activity.isFinishing) {
            Handler(Looper.myLooper()!!).postDelayed(LotteryPrizeDialogTask(activity), 2000)
        }
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
