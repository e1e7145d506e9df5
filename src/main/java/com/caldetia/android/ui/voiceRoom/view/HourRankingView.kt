package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * The hour ranking card of the room list: the covers of the first three rooms side by side, with
 * one click area over the whole card.
 */
class HourRankingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val cover1 = ImageView(context)
    val cover2 = ImageView(context)
    val cover3 = ImageView(context)
    val clickArea = View(context)

    init {
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        for (cover in arrayOf(cover1, cover2, cover3)) {
            cover.scaleType = ImageView.ScaleType.CENTER_CROP
            row.addView(cover, LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(clickArea, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
