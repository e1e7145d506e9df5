/*
 * Shrinks a prize description's font to fit a width: run() measures the prize name with the view's
 * paint and sets 12sp when it is wider than maxWidth, else 14sp.
 */
package com.caldetia.android.ui.lottery.view

import android.text.TextUtils
import android.util.TypedValue
import android.widget.TextView
import com.caldetia.android.data.model.LotteryPrize

class PrizeTextSizeTask(private val descriptionView: TextView, private val prize: LotteryPrize, private val maxWidth: Int) :
    Runnable {
    override fun run() {
        // An empty or null name counts as width 0, and a fractional width such as 150.9px
        // truncates to 150.
        val width: Int = if (!TextUtils.isEmpty(prize.name)) {
            descriptionView.paint.measureText(prize.name).toInt()
        } else {
            0
        }

        if (width > maxWidth) {
            descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        } else {
            descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }
    }
}
