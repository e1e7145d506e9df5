/*
 * Gives IndicatorView a white pill for the selected page and a smaller round dot, at lower alpha,
 * for every other page, with equal start and end margins. Each hook builds a fresh
 * GradientDrawable, and all sizes go through DimenUtils.dip2px, which takes no Context.
 */
package com.caldetia.android.ui.view.indicator

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import com.caldetia.android.ui.utils.DimenUtils

class White4dpIndicatorView @JvmOverloads constructor(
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
            DimenUtils.dip2px(11f),
            DimenUtils.dip2px(4f)
        )
        drawable.setColor(Color.parseColor("#ffffff"))
        // A radius of 2 is half the 4-unit height, so the short ends of the 11-by-4 bar become
        // semicircles and the bar reads as a pill.
        drawable.cornerRadius = DimenUtils.dip2px(2f).toFloat()
        return drawable
    }

    override fun unselectedDrawable(): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.setColor(Color.parseColor("#80ffffff"))
        drawable.setSize(
            DimenUtils.dip2px(4f),
            DimenUtils.dip2px(4f)
        )
        // A radius of 4 on a 4-by-4 square is more than half the side, so this dot is drawn as a
        // circle.
        drawable.cornerRadius = DimenUtils.dip2px(4f).toFloat()
        return drawable
    }
}
