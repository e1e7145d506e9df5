/*
 * Restarts the fragment's auto-hide countdown on each touch by removing any pending hideRunnable
 * and reposting it for 3000 ms. Returning false leaves the touch unconsumed.
 */
package com.caldetia.android.ui.common

import android.view.MotionEvent
import android.view.View

/**
 * Touch listener for auto-hide behavior
 */
class FullscreenTouchListener(private val fragment: ImageFullscreenDisplayFragment) : View.OnTouchListener {
    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        // 用户点击屏幕，延迟 3 秒后自动隐藏
        fragment.apply {
            handler.removeCallbacks(hideRunnable)
            handler.postDelayed(hideRunnable, 3000)
        }
        return false
    }
}
