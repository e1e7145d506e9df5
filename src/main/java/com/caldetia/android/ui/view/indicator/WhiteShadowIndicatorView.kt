/*
 * Draws the same 20-by-6 bar and 6-by-6 dot as the plain white indicator, and also overrides the
 * item-view factory so each indicator ImageView gets an elevation. getNewItemView reuses
 * marginStart and marginEnd for horizontal spacing and adds fixed vertical margins. Changing
 * either margin hook therefore changes the spacing of the created views too.
 */
package com.caldetia.android.ui.view.indicator

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.caldetia.android.ui.utils.DimenUtils

class WhiteShadowIndicatorView @JvmOverloads constructor(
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
        drawable.cornerRadius = DimenUtils.dip2px(6f).toFloat()
        return drawable
    }

    override fun unselectedDrawable(): GradientDrawable {
        val drawable = GradientDrawable()
        // The unselected dot is both narrower than the selected bar and drawn with a lower alpha,
        // so the two states differ in size as well as color.
        drawable.setColor(Color.parseColor("#88ffffff"))
        drawable.setSize(
            DimenUtils.dip2px(6f),
            DimenUtils.dip2px(6f)
        )
        drawable.cornerRadius = DimenUtils.dip2px(6f).toFloat()
        return drawable
    }

    /**
     * Each call makes a new ImageView with wrap-content size, so it takes the intrinsic size set
     * by setSize on whichever drawable it shows.
     */
    override fun getNewItemView(): ImageView {
        val imageView = ImageView(context)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Vertical margins leave room for the elevation shadow
        params.setMargins(
            marginStart(),
            DimenUtils.dip2px(10f),
            marginEnd(),
            DimenUtils.dip2px(10f)
        )
        // Elevation is given in pixels converted from 5 units, so the depth of the shadow scales
        // with screen density.
        imageView.elevation = DimenUtils.dip2px(5f).toFloat()
        imageView.layoutParams = params
        return imageView
    }
}
