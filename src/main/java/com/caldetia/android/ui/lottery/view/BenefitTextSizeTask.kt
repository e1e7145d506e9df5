/*
 * Shrinks a benefit description's font to fit a width: run() measures the gift name in pixels and
 * sets 12sp when it is wider than maxWidth, else 14sp.
 */
package com.caldetia.android.ui.lottery.view

import android.text.TextUtils
import android.util.TypedValue
import android.widget.TextView
import com.caldetia.android.data.model.LotteryBenefitItem

class BenefitTextSizeTask(private val descriptionView: TextView, private val prize: LotteryBenefitItem, private val maxWidth: Int) :
    Runnable {
    override fun run() {
        // An empty or null gift name counts as width 0.
        val width: Int = if (!TextUtils.isEmpty(prize.giftName)) {
            // The width is truncated to whole pixels, so 200.7px becomes 200, which with maxWidth
            // 200 is not wider and keeps 14sp.
            descriptionView.paint.measureText(prize.giftName).toInt()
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
