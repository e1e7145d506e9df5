/*
 * Supplies IndicatorView with room-banner dots: both drawable hooks build a new square
 * GradientDrawable sized by DensityUtils.dip2px(context, 4), and they differ only in fill color.
 */
package com.caldetia.android.ui.view.indicator

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import density.DensityUtils

class RoomBannerIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : IndicatorView(context, attrs) {

    override fun marginStart(): Int {
        return DensityUtils.dip2px(context, 1)
    }

    override fun marginEnd(): Int {
        return DensityUtils.dip2px(context, 1)
    }

    override fun selectedDrawable(): GradientDrawable {
        val drawable = GradientDrawable()
        val size = DensityUtils.dip2px(context, 4)
        drawable.setSize(size, size)
        drawable.setColor(Color.parseColor("#ffffff"))
        // The radius equals the whole side, which is more than half of it, so the square is drawn
        // fully round; if dip2px returns 8, radius 8 on an 8-pixel square gives a circle.
        drawable.cornerRadius = size.toFloat()
        return drawable
    }

    override fun unselectedDrawable(): GradientDrawable {
        val drawable = GradientDrawable()
        val size = DensityUtils.dip2px(context, 4)
        // The shape is the same as the selected dot, so only the lower alpha of the white tells
        // the two states apart.
        drawable.setColor(Color.parseColor("#80ffffff"))
        drawable.setSize(size, size)
        drawable.cornerRadius = size.toFloat()
        return drawable
    }
}
