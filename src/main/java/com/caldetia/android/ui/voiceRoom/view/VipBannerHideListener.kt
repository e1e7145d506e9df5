/*
 * Listens to an animator and hides both the banner view and its task view when the animation
 * stops, skipping all view work once the activity hosting taskView is destroyed.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.animation.Animator
import androidx.core.view.isInvisible
import com.caldetia.android.ui.binding.isActivityDestroyed

class VipBannerHideListener(
    val taskView: SVipEntranceBannerTaskView,
    val bannerView: SVipEntranceBannerView,
    val onEnd: () -> Unit
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    /**
     * 动画取消
     */
    override fun onAnimationCancel(animation: Animator) {
        // A cancel only hides the views; onEnd is called only from onAnimationEnd.
        if (!isActivityDestroyed(taskView)) {
            bannerView.isInvisible = true
            taskView.isInvisible = true
        }
    }

    /**
     * 动画结束
     */
    override fun onAnimationEnd(animation: Animator) {
        if (!isActivityDestroyed(taskView)) {
            bannerView.isInvisible = true
            taskView.isInvisible = true
            // onEnd runs after both views are hidden, and only while the activity is still alive.
            onEnd()
        }
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
