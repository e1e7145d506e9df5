/*
 * Shows a network-error banner over the activity's decor view: it slides up into place, stays,
 * then slides back down. ToastDismissListener detaches it when the animation set ends.
 */
package com.caldetia.android.ui.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.caldetia.android.R
import com.caldetia.android.databinding.ToastNetworkErrorBinding
import com.caldetia.android.ui.utils.DimenUtils

class NetworkErrorToast(private val activity: Activity) :
    Runnable {
    private val messageRes = R.string.error_text_network
    private val durationMs = 2000L
    override fun run() {
        val toastView = LayoutInflater.from(activity).inflate(R.layout.toast_network_error, null, false)
        val toastBinding = ToastNetworkErrorBinding.bind(toastView)
        toastBinding.textView.text = activity.getString(messageRes)

        // The freshly inflated layout has not been measured, so its height is normally 0 and
        // dip2px(50f) is used.
        val height=  if (toastBinding.toastLayout.height == 0) DimenUtils.dip2px(50f) else toastBinding.toastLayout.height

        // 创建新的 ObjectAnimator 对象
        val animator1 = ObjectAnimator.ofFloat(toastBinding.toastLayout, "translationY", (height + DimenUtils.dip2px(70f)).toFloat(), 0f)
            .setDuration(300)

        val animator2 = ObjectAnimator.ofFloat(toastBinding.toastLayout, "translationY", 0f, (height + DimenUtils.dip2px(70f)).toFloat())
            .setDuration(300)

        val animator = AnimatorSet()
        // The slide-out waits for both the 300 ms slide-in and a 2000 ms delay from the start, so
        // it runs from 2000 to 2300 ms.
        animator.play(animator2).after(animator1).after(durationMs)
        animator.addListener(ToastDismissListener(toastBinding.root, activity))
        val decorView = activity.window.decorView as ViewGroup
        decorView.addView(toastBinding.root)
        animator.start()
    }
}
