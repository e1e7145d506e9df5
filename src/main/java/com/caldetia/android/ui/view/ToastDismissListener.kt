/*
 * Detaches the toast view from the activity's decor view when its animation ends, doing nothing if
 * the activity is finishing or the view is no longer a child there.
 */
package com.caldetia.android.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout

class ToastDismissListener(
    private val toastView: FrameLayout,
    private val activity: Activity,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        if (!activity.isFinishing) {
            val decorView = activity.window.decorView as ViewGroup
            if (decorView.indexOfChild(toastView) != -1) {
                decorView.removeView(toastView)
            }
        }
    }
}
