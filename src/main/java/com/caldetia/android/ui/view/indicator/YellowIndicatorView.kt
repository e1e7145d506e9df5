/*
 * An indicator whose selected and unselected drawables share one 5-by-3 rounded shape and differ
 * only in color. Both colors are read through ResourceUtil from R.color.white and R.color.white_40
 * rather than parsed from strings.
 */
package com.caldetia.android.ui.view.indicator

import com.caldetia.android.R
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.ResourceUtil

class YellowIndicatorView @JvmOverloads constructor(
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
            DimenUtils.dip2px(5f),
            DimenUtils.dip2px(3f)
        )
        drawable.setColor(ResourceUtil.getColor(R.color.white))
        // A radius of 1.5 units is half the 3-unit height, which rounds the short ends into a
        // capsule.
        drawable.cornerRadius = DimenUtils.dip2px(1.5f).toFloat()
        return drawable
    }

    override fun unselectedDrawable(): GradientDrawable {
        val drawable = GradientDrawable()
        // The size matches the selected drawable, so switching pages changes only the fill and
        // never the layout.
        drawable.setColor(ResourceUtil.getColor(R.color.white_40))
        drawable.setSize(
            DimenUtils.dip2px(5f),
            DimenUtils.dip2px(3f)
        )
        drawable.cornerRadius = DimenUtils.dip2px(1.5f).toFloat()
        return drawable
    }
}
