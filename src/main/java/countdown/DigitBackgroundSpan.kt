/*
 * Draws a character range over a rounded background in its own text color, as a ReplacementSpan.
 * getSize and draw both take their width from measureWidth, so layout and drawing agree. draw may
 * also shrink the vertical paddings when the background would leave the clip area.
 */
package countdown

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt

internal class DigitBackgroundSpan(
    private val backgroundColor: Int,
    private val textColor: Int,
    private val paddings: FloatArray
) :
    ReplacementSpan() {
    private var maxDigitWidth = 0f

    /**
     * All-digit ranges get a fixed width per character. For example, a widest digit of 20 with
     * every padding at 4 gives (20+4+4+4)*1 = 32 for one digit.
     */
    private fun measureWidth(paint: Paint, text: CharSequence, start: Int, end: Int): Float {
        if ((start until end).all { Character.isDigit(text[it]) }) {
            // The widest digit is measured once, with the paint from the first all-digit call, and
            // is reused afterwards.
            if (maxDigitWidth == 0f) {
                for (i in 0..9) {
                    val measureText = paint.measureText(i.toString())
                    if (measureText > maxDigitWidth) {
                        maxDigitWidth = measureText
                    }
                }
            }
            return (maxDigitWidth + paddings[0] + paddings[2] + paddings[4]) * (end - start)
        }

        return paint.measureText(text, start, end) + paddings[0]
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fi: Paint.FontMetricsInt?): Int {
        if (fi != null) {
            paint.getFontMetricsInt(fi)
        }

        return measureWidth(paint, text, start, end).roundToInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        var bottomDiff = 0f
        // The right edge leaves paddings[4] outside the background, and the bottom extends by
        // paddings[1] plus paddings[3].
        val bgRect = RectF(x, top.toFloat(), measureWidth(paint, text, start, end) + x - paddings[4], bottom + paddings[1] + paddings[3])
        val clipRect = RectF(canvas.clipBounds)
        // 剪切范围 < 绘制范围
        if (!clipRect.contains(bgRect)) {
            // 绘制底部超出部分
            if (bgRect.bottom > clipRect.bottom) {
                bottomDiff += bgRect.bottom - clipRect.bottom
            }
            // 绘制顶部超出部分
            if (bgRect.top < clipRect.top) {
                bottomDiff += (clipRect.top - bgRect.top)
            }
            // 绘制区域超出部分平均分担上下 padding
            if (bottomDiff > 0) {
                // Reductions are written into paddings, so they carry into later draws. For
                // example, 10 px of total overflow lowers paddings[1] and paddings[3] by 5 each,
                // floored at 0.
                paddings[1] -= bottomDiff / 2
                if (paddings[1] < 0) {
                    paddings[1] = 0f
                }
                paddings[3] -= bottomDiff / 2
                if (paddings[3] < 0) {
                    paddings[3] = 0f
                }
            }
            // 求交集
            bgRect.intersect(clipRect)
        }
        paint.color = backgroundColor
        val borderRadius = paint.textSize / 4
        canvas.drawRoundRect(bgRect, borderRadius, borderRadius, paint)
        paint.color = textColor
        canvas.drawText(text, start, end, x + paddings[0], (y + paddings[1]), paint)
    }
}
