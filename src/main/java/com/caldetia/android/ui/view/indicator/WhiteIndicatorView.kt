/*
 * A larger variant of the white indicator: the selected page gets a 20-by-6 white bar and every
 * other page a 6-by-6 dot. Each call builds a new drawable, and both sides use 3-unit margins.
 */
package com.caldetia.android.ui.view.indicator

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import com.caldetia.android.ui.utils.DimenUtils

class WhiteIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : IndicatorView(context, attrs) {

    override fun marginStart(): Int {
        return DimenUtils.dip2px(3f)
    }

    override fun marginEnd(): Int {
        return DimenUtils.dip2px(3f)
    }

    override fun selectedDrawable(): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.setSize(
            DimenUtils.dip2px(20f),
            DimenUtils.dip2px(6f)
        )
        drawable.setColor(Color.WHITE)
        // A radius of 6 on a bar 6 high is more than half its height, so both ends are fully
        // round.
        drawable.cornerRadius = DimenUtils.dip2px(6f).toFloat()
        return drawable
    }

    override fun unselectedDrawable(): GradientDrawable {
        val drawable = GradientDrawable()
        // This is a Kotlin Int ARGB literal, with a lower alpha byte than the selected white. It
        // stays below Int.MAX_VALUE, so it needs no conversion.
        drawable.setColor(0x66FFFFFF)
        drawable.setSize(
            DimenUtils.dip2px(6f),
            DimenUtils.dip2px(6f)
        )
        drawable.cornerRadius = DimenUtils.dip2px(6f).toFloat()
        return drawable
    }
}
