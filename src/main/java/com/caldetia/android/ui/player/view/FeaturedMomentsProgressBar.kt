/*
 * Draws a horizontal row of equal-width segment progress bars and tracks which segment is active.
 * setCount adds the segments. setIndex fills the earlier ones and clears the rest.
 * setCurrentProgress then updates only the active one, so setCount should run first to give the
 * other calls segments to act on.
 */
package com.caldetia.android.ui.player.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.caldetia.android.R
import density.DensityUtils

class FeaturedMomentsProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var currentIndex = 0

    init {
        orientation = HORIZONTAL
    }

    private fun getNewProgressBar(): ProgressBar {
        return LayoutInflater.from(context)
            .inflate(R.layout.view_progress_bar, null, false) as ProgressBar
    }

    // Sets the progress of the segment at the current index
    fun setCurrentProgress(progress: Int) {
        (getChildAt(currentIndex) as ProgressBar).progress = progress
    }

    /**
     * This adds to any existing segments rather than replacing them. Each segment is 3dp tall with
     * zero width and weight 1, so the segments split the width evenly. All but the first get a 5dp
     * start gap.
     */
    fun setCount(count: Int) {
        for (i in 0 until count) {
            val layoutParams = LayoutParams(0, DensityUtils.dp2pxInt(context, 3))
            if (i > 0) {
                layoutParams.marginStart = DensityUtils.dp2px(context, 5F)
            } else {
                layoutParams.marginStart = 0
            }
            layoutParams.weight = 1F
            addView(getNewProgressBar(), layoutParams)
        }
    }

    /**
     * An index at or past the segment count is ignored and leaves currentIndex unchanged. For
     * example, index 2 of 4 segments sets progress to 100, 100, 0, 0.
     */
    fun setIndex(index: Int) {
        if (index >= childCount) return
        currentIndex = index

        for (i in 0 until childCount) {
            (getChildAt(i) as ProgressBar).apply {
                this.progress = if (i < index) 100 else 0
            }
        }
    }
}
