/*
 * Drops any action requested within intervalMillis of the previous action's end, timed on the
 * elapsed-realtime clock.
 */
package com.caldetia.android.ui.common

import android.os.SystemClock
import logging.ErrorLogger

class ClickThrottler(private val intervalMillis: Long = 600L) {

    private var lastClickTime: Long = 0

    /**
     * 防抖：执行操作，如果在抖动时间内则忽略
     * @param action 要执行的操作
     */
    fun runThrottled(action: () -> Unit) {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastClickTime < intervalMillis) {
            // 防抖：忽略快速点击
            ErrorLogger.log("!!! Prevent fast tapping")
            return
        }
        action()
        // The time is stored after action() returns, so the window counts from when the action
        // ends. If action throws, no time is stored.
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
