/*
 * Shows a hint text that hides itself HIDE_DELAY milliseconds after the last show, or at once when
 * tapped. The hide timer is a message tagged with EMPTY_TOKEN on a main-looper handler. Each show
 * cancels the pending message and schedules a new one, and hideDiscountApplied cancels it and
 * hides the view immediately.
 */
package com.caldetia.android.ui.order.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.caldetia.android.R
import com.caldetia.android.databinding.ViewMakeOrderHintBinding
import com.caldetia.android.ui.utils.setVisible

class MakeOrderHintTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    val hideHandler = HideHandler(this, Looper.getMainLooper())

    val binding: ViewMakeOrderHintBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_make_order_hint, this)
        binding = ViewMakeOrderHintBinding.bind(this)

        // A tap only hides the view; a pending hide message still arrives later and hides it
        // again.
        setOnClickListener {
            setVisible(false)
        }
    }

    /** Shows the hint text; it hides itself after a few seconds or on a tap. */
    fun showDiscountApplied(text: String) {
        binding.hintText.text = text
        setVisible(true)
        // Cancelling first restarts the timer: shows at 0 s and at 2 s hide the view at 5 s, not
        // at 3 s.
        hideHandler.removeCallbacksAndMessages(EMPTY_TOKEN)
        hideHandler.sendMessageDelayed(hideHandler.obtainMessage(0, EMPTY_TOKEN), HIDE_DELAY)
    }

    fun hideDiscountApplied() {
        hideHandler.removeCallbacksAndMessages(EMPTY_TOKEN)
        setVisible(false)
    }

    class HideHandler(val view: MakeOrderHintTextView, looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            view.hideHandler.removeCallbacksAndMessages(EMPTY_TOKEN)
            view.setVisible(false)
        }
    }

    companion object {
        private const val EMPTY_TOKEN = 0
        /**
         * 3000 ms, which is 3 seconds.
         */
        private const val HIDE_DELAY = 3000L

    }

}
