package com.caldetia.android.ui.utils

import com.caldetia.android.ui.common.ClickThrottler

/**
 * Lets an action run at most once per intervalMillis; taps in between are dropped (ClickThrottler).
 */
class ClickThrottle(intervalMillis: Long = 600L) {

    private val throttler = ClickThrottler(intervalMillis)

    fun throttle(action: () -> Unit) = throttler.runThrottled(action)

    fun execute(task: Runnable) = throttler.runThrottled { task.run() }
}
