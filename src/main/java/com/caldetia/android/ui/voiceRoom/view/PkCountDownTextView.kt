package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.util.AttributeSet
import clock.ServerClock
import com.caldetia.android.ui.view.countdown.ListCountDownTextView

/**
 * The PK's time left (PlayerKillingView): a countdown run by CountDownManager under a key, which
 * the end of the PK may replace with its own text.
 */
class PkCountDownTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ListCountDownTextView(context, attrs, defStyleAttr) {

    /** The id under which CountDownManager runs this view's countdown. */
    val countDownKey: Int
        get() = countDownId

    /** Counts down millisInFuture from the server's time now, under key. */
    fun setTimeBySeconds(key: Int, millisInFuture: Long) {
        startCountDown(key, ServerClock.getInstance().currentTimeMillis() + millisInFuture)
    }

    /** Shows text in place of the time left. */
    fun setCustomText(text: CharSequence?) {
        setText(text)
    }
}
