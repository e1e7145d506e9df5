package com.caldetia.android.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text with an outline of strokeWidth pixels in strokeColor drawn behind it, readable over gift
 * animations.
 */
class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var strokeColor: Int = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    var strokeWidth: Float = 2 * resources.displayMetrics.density
        set(value) {
            field = value
            invalidate()
        }

    private var drawingStroke = false

    override fun onDraw(canvas: Canvas) {
        if (strokeWidth > 0f) {
            val fillColors = textColors
            drawingStroke = true
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            paint.strokeJoin = Paint.Join.ROUND
            setTextColor(strokeColor)
            super.onDraw(canvas)
            paint.style = Paint.Style.FILL
            setTextColor(fillColors)
            drawingStroke = false
        }
        super.onDraw(canvas)
    }

    override fun invalidate() {
        // Changing the colour for the outline must not start another drawing pass.
        if (!drawingStroke) {
            super.invalidate()
        }
    }
}
