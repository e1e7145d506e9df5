/*
 * Supplies IndicatorView with its selected and unselected drawables. Both are 5 by 3 dp with a 2
 * dp corner radius, and they differ only in colour: opaque white versus white with an 0x80 alpha.
 */
package com.caldetia.android.ui.home.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.view.indicator.IndicatorView

class BannerIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    IndicatorView(context, attrs) {

    /**
     * Spacing and height both pass 3F through DimenUtils.dip2px, so the gap matches the 3 dp
     * drawable height.
     */
    fun getIndicatorSpacing(): Int {
        return DimenUtils.dip2px(3F)
    }

    fun getIndicatorHeight(): Int {
        return DimenUtils.dip2px(3F)
    }

    /**
     * A new GradientDrawable is built on every call.
     */
    override fun selectedDrawable(): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setSize(DimenUtils.dip2px(5F), DimenUtils.dip2px(3F))
        gradientDrawable.setColor(Color.parseColor("#ffffff"))
        gradientDrawable.cornerRadius = DimenUtils.dip2px(2F).toFloat()
        return gradientDrawable
    }

    override fun unselectedDrawable(): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        // The "#80ffffff" alpha byte makes unselected marks translucent over the banner.
        gradientDrawable.setColor(Color.parseColor("#80ffffff"))
        gradientDrawable.setSize(DimenUtils.dip2px(5F), DimenUtils.dip2px(3F))
        gradientDrawable.cornerRadius = DimenUtils.dip2px(2F).toFloat()
        return gradientDrawable
    }
}
