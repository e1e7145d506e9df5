/*
 * Places a weighted horizontal bar beside a small grey count and fills both in showDesSkillInfo.
 * That method hides the whole view when the required count is null or not positive. The done count
 * is clamped into 0..required, so the bar never overflows and the text never shows more than the
 * total.
 */
package com.caldetia.android.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.caldetia.android.ui.utils.setVisible

/**
 * A skill's promotion progress: how many of the required orders are done, as "done/required"
 * and a bar. Hidden when the skill has no promotion.
 */
class PromotionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
    private val countText = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        setTextColor(Color.parseColor("#8A8C99"))
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Width 0 with weight 1 lets the bar take whatever space the count text leaves.
        addView(progressBar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(countText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginStart = (8 * resources.displayMetrics.density).toInt()
        })
    }

    fun showDesSkillInfo(requiredCount: Int?, count: Int?) {
        val required = requiredCount ?: 0
        if (required <= 0) {
            setVisible(false)
            return
        }
        setVisible(true)
        // With required 5, a count of 7 shows 5/5 and a null count shows 0/5.
        val done = (count ?: 0).coerceIn(0, required)
        // max is set before progress so the new progress is not cut down by an older, smaller max.
        progressBar.max = required
        progressBar.progress = done
        countText.text = "$done/$required"
    }
}
