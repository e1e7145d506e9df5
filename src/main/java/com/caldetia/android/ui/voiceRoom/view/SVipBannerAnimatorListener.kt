/*
 * Shows the SVIP entrance banner and its task view when their animation starts. On cancel it hides
 * both unless the activity is already destroyed, and end and repeat change nothing.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.animation.Animator
import android.view.View
import com.caldetia.android.ui.binding.isActivityDestroyed
import com.caldetia.android.ui.utils.setVisible

class SVipBannerAnimatorListener(
    private val bannerView: SVipEntranceBannerView,
    private val taskView: SVipEntranceBannerTaskView
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        bannerView.setVisible(true)
        taskView.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
        if (isActivityDestroyed(taskView)) return
        // INVISIBLE keeps both views' space in the layout.
        bannerView.visibility = View.INVISIBLE
        taskView.visibility = View.INVISIBLE
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
