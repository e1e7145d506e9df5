/*
 * Supplies pill-shaped drawables and spacing to IndicatorView. The selected item is drawn wider
 * than the unselected ones, so the current page stands out.
 */
package com.caldetia.android.ui.gift.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.view.indicator.IndicatorView

/**
 * 礼物选择indicatorView
 */
class GiftIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    IndicatorView(context, attrs) {

    /**
     * Both margins are 3 dp.
     */
    override fun marginStart() = DimenUtils.dip2px(3f)

    override fun marginEnd() = DimenUtils.dip2px(3f)

    /**
     * 12×4 dp with a 4 dp corner radius, which rounds the ends fully; a new drawable is built on
     * each call.
     */
    override fun selectedDrawable(): GradientDrawable {
        return GradientDrawable().apply {
            setSize(DimenUtils.dip2px(12f), DimenUtils.dip2px(4f))
            setColor(Color.parseColor("#ddddf2"))
            cornerRadius = DimenUtils.dip2px(4f).toFloat()
        }
    }

    /**
     * Half the selected width at 6×4 dp, with the same corner radius.
     */
    override fun unselectedDrawable(): GradientDrawable {
        return GradientDrawable().apply {
            setColor(Color.parseColor("#6b6c80"))
            setSize(DimenUtils.dip2px(6f), DimenUtils.dip2px(4f))
            cornerRadius = DimenUtils.dip2px(4f).toFloat()
        }
    }

}
