package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A frame whose content is clipped to rounded corners (the rank card of the user header and of the
 * order lottery screen).
 */
class RankCornerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The corner radii in Path.addRoundRect's order: x and y of top-left, top-right, bottom-right, bottom-left. */
    var radiusArray = FloatArray(8)
        set(value) {
            field = value
            invalidate()
        }

    private val clipPath = Path()
    private val clipRect = RectF()

    init {
        setWillNotDraw(false)
    }

    /** The same radius, in pixels, for all four corners. */
    fun setRadius(radius: Int) {
        radiusArray = FloatArray(8) { radius.toFloat() }
    }

    override fun dispatchDraw(canvas: Canvas) {
        clipPath.reset()
        clipRect.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.addRoundRect(clipRect, radiusArray, Path.Direction.CW)
        val count = canvas.save()
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(count)
    }
}
