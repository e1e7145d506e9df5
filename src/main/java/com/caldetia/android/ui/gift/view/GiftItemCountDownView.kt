/*
 * Text view that shows the time left until an end time, driven by a shared CountDownManager entry
 * stored under a key. startCountdown reuses this view's entry, an existing registered entry or a
 * new one. It points the entry at this view and registers it, after which onTick and onFinish
 * update the text and pass events on.
 */
package com.caldetia.android.ui.gift.view

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView

import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.view.countdown.CountDownManager

import clock.ServerClock
import countdown.CountdownListener

class GiftItemCountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs), CountdownListener {

    var onCountdownListener: CountdownListener? = null

    var observer: CountDownManager.CountDownEntry? = null

    /**
     * Stays -1 until startCountdown records a key.
     */
    var observerKey = -1

    @StringRes
    private val prefixResId = -1

    fun startCountdown(key: Int, endTime: Long) {
        observerKey = key
        // Prefers this view's own entry, then one already registered under the key, before
        // creating a fresh one.
        val entry = observer ?: run {
            CountDownManager.instance.find(key) ?: CountDownManager.CountDownEntry()
        }
        observer = entry.apply {
            listener = this@GiftItemCountDownView
            this.endTime = endTime
            val duration = endTime - ServerClock.instance.now()
            // Shows the remaining time at once from the server clock, clamping a past end time to
            // 0.
            updateText(if (duration <= 0) 0 else duration)
            // 记录到全局管理器
            CountDownManager.instance.register(key, this)
        }
    }

    private fun updateText(millis: Long) {
        val resultString = TimeUtil.formatCountDownTime(millis)
        text = if (prefixResId != -1) {
            context.getString(prefixResId) + " " + resultString
        } else {
            resultString
        }
        invalidate()
    }

    override fun onFinish(serverCancelling: Boolean) {
        updateText(0)
        // A server cancel still zeroes the text but is not forwarded to onCountdownListener.
        if (serverCancelling) {
            return
        }

        onCountdownListener?.onFinish(serverCancelling)
    }

    override fun onTick(duration: Long) {
        updateText(duration)
        onCountdownListener?.onTick(duration)
    }


}
