package com.caldetia.android.ui.view.indicator

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * A row of page dots: one per page, the current one drawn with selectedDrawable, the others with
 * unselectedDrawable, each with marginStart/marginEnd pixels around it. A subclass gives the
 * drawables and margins.
 */
open class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var count = 0
    @set:JvmName("setCurrentPositionValue")
    var currentPosition = 0

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    protected open fun marginStart(): Int = (3 * resources.displayMetrics.density).toInt()

    protected open fun marginEnd(): Int = (3 * resources.displayMetrics.density).toInt()

    protected open fun selectedDrawable(): GradientDrawable = dot(0xFFFFFFFF.toInt())

    protected open fun unselectedDrawable(): GradientDrawable = dot(0x66FFFFFF)

    /**
     * A new dot's view; a subclass may give it its own size or shadow.
     */
    protected open fun getNewItemView(): ImageView = ImageView(context)

    private fun dot(color: Int): GradientDrawable {
        val size = (6 * resources.displayMetrics.density).toInt()
        return GradientDrawable().apply {
            setColor(color)
            setSize(size, size)
            cornerRadius = size.toFloat()
        }
    }

    /**
     * Builds count dots with current selected; one page or none shows no dots.
     */
    fun initIndicator(count: Int, current: Int = 0) {
        this.count = count
        removeAllViews()
        if (count <= 1) {
            return
        }
        for (i in 0 until count) {
            val item = getNewItemView()
            // A view that comes with its own layout params keeps them.
            val params = item.layoutParams as? LayoutParams
                ?: LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    marginStart = this@IndicatorView.marginStart()
                    marginEnd = this@IndicatorView.marginEnd()
                }
            addView(item, params)
        }
        setCurrentPosition(current)
    }

    fun initIndicators(count: Int, current: Int = 0) = initIndicator(count, current)

    fun setup(count: Int, current: Int) = initIndicator(count, current)

    fun setCount(count: Int, current: Int) = initIndicator(count, current)

    fun setIndicatorCount(count: Int) = initIndicator(count, 0)

    fun setPageCount(count: Int) = initIndicator(count, 0)

    /**
     * Selects the dot of position; positions past the end wrap round, as a looping banner's do.
     */
    fun setCurrentPosition(position: Int) {
        if (count <= 0) {
            return
        }
        currentPosition = ((position % count) + count) % count
        for (i in 0 until childCount) {
            (getChildAt(i) as? ImageView)?.setImageDrawable(
                if (i == currentPosition) selectedDrawable() else unselectedDrawable()
            )
        }
    }
}
