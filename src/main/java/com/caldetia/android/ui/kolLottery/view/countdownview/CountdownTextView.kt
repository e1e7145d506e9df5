/*
 * Shows the time left until endTime, measured against ServerClock, and redraws it once per second
 * through the Ticker runnable, which posts itself again on this view. Whatever posts ticker starts
 * the loop. The started flag makes onStart fire once per run. onFinish fires either when the
 * remaining time reaches zero or when the view leaves the window.
 */
package com.caldetia.android.ui.kolLottery.view.countdownview

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import countdown.CountdownFormatter
import countdown.CountdownListener
import countdown.TimeFormatter
import clock.ServerClock

class CountdownTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    var listener: CountdownListener? = null

    var formatter: CountdownFormatter? = null

    var endTime: Long = 0L

    private val tickInterval = 1000

    /**
     * Set on the first tick that has a listener. Cleared on finish or detach, so a restarted
     * countdown reports onStart again.
     */
    private var started = false


    val ticker: Runnable = Ticker()


    /**
     * Detaching stops the loop and still reports onFinish, even if endTime has not been reached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(ticker)
        started = false
        if (listener != null) {
            listener!!.onFinish()
        }
    }

    // Updates the text once per tick and reschedules itself until endTime has passed.
    private inner class Ticker : Runnable {

        override fun run() {
            val now: Long = ServerClock.instance.now()
            val delta = endTime - now

            if (formatter == null) {
                formatter = TimeFormatter(TimeFormatter.defaultLabel)
            }

            // Negative remaining time is clamped, so the formatter never sees a value below zero.
            // For example, endTime 5000 and now 6200 give a delta of -1200, which is formatted as
            // 0.
            val text = formatter?.format(this@CountdownTextView, if (delta < 0) 0 else delta)
            text?.let { setText(it, TextView.BufferType.SPANNABLE) }

            if (!started && listener != null) {
                started = true
                listener!!.onStart()
            }

            // A delta of exactly zero also ends the run, so the last text drawn is always the zero
            // state.
            if (delta <= 0) {
                removeCallbacks(ticker)
                started = false
                if (listener != null) {
                    listener!!.onFinish()
                }
            } else {
                postDelayed(this, tickInterval.toLong())
            }

        }
    }
}
