package com.caldetia.android.ui.common

/**
 * Lets an action run at most once per intervalMillis; taps in between are dropped (ClickThrottler).
 */
class AnimationThrottler(intervalMillis: Long = 600L) {

    interface ThrottledAction {
        fun onAction()
    }

    private val throttler = ClickThrottler(intervalMillis)

    fun throttle(action: () -> Unit) = throttler.runThrottled(action)

    fun throttle(action: ThrottledAction) = throttler.runThrottled { action.onAction() }
}
