/*
 * Measures a pill-shaped body as wide as the text plus horizontal padding, and never narrower than
 * two arrow widths, over a triangular arrow. It draws the body and arrow in the style's colour,
 * with the text left-aligned in the body. Every content setter goes through update, which stores
 * alignment, text and offset and requests a new layout, since the width follows the text; showTag
 * also makes the view visible. The bob animator is kept in one field, so starting it again cancels
 * the running one.
 */
package com.caldetia.android.ui.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A small red tip with white text above a downward arrow, pointing at what it tells about. The
 * arrow stands arrowOffset pixels from the tip's start (or its end, for Alignment.END), and
 * playAnimation makes the tip bob up and down.
 */
class RedTagTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * A style carries only the colour used for both the body and the arrow.
     */
    enum class Style(val backgroundColor: Int) {
        Default(Color.parseColor("#FF3B30"))
    }

    class Placement {
        enum class Alignment {
            START, CENTER, END;

            /**
             * The alignment used when a caller names none: the arrow placed by its offset.
             */
            companion object
        }
    }

    private val density = resources.displayMetrics.density
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 10 * resources.displayMetrics.scaledDensity
    }
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private val rect = RectF()

    private val paddingH = 6 * density
    private val bodyHeight = 16 * density
    private val arrowHeight = 4 * density

    /**
     * The arrow's base width in pixels; the measured width is never less than twice this.
     */
    val arrowWidth: Int = (8 * density).toInt()

    private var text: String = ""
    private var style = Style.Default
    private var alignment = Placement.Alignment.START
    /**
     * Pixels from the start edge for START and from the end edge for END; CENTER ignores it.
     */
    private var arrowOffset = 0
    private var animator: ValueAnimator? = null

    fun bind(style: Style, text: String?, arrowOffset: Int) {
        this.style = style
        // bind always places the arrow in the START position.
        update(Placement.Alignment.START, text, arrowOffset)
    }

    fun showTag(alignment: Placement.Alignment, text: String?, arrowOffset: Int) {
        update(alignment, text, arrowOffset)
        show()
    }

    fun setTipInfo(alignment: Placement.Alignment, text: String?, arrowOffset: Int) = update(alignment, text, arrowOffset)

    /**
     * This overload takes the Alignment companion itself, ignores it and uses START.
     */
    fun setTipInfo(@Suppress("UNUSED_PARAMETER") alignment: Placement.Alignment.Companion, text: String?, arrowOffset: Int) =
        update(Placement.Alignment.START, text, arrowOffset)

    private fun update(alignment: Placement.Alignment, text: String?, arrowOffset: Int) {
        this.alignment = alignment
        // Null text becomes empty, which gives the minimum width.
        this.text = text.orEmpty()
        this.arrowOffset = arrowOffset
        requestLayout()
        invalidate()
    }

    fun show() {
        visibility = VISIBLE
    }

    /**
     * Bobs the tip up and down until the view is detached or clearAnimation is called.
     */
    fun playAnimation() {
        animator?.cancel()
        // Moves from 0 to -3 dp and back to 0 every 1.2 s without end; cancelling the previous
        // animator first keeps only one running.
        animator = ObjectAnimator.ofFloat(this, TRANSLATION_Y, 0f, -3 * density, 0f).apply {
            duration = 1200L
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    override fun clearAnimation() {
        super.clearAnimation()
        animator?.cancel()
        animator = null
        // Resets the offset so a stopped bob does not leave the tip raised.
        translationY = 0f
    }

    override fun onDetachedFromWindow() {
        // Stops the endless repeat once the view leaves its window.
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = (textPaint.measureText(text) + 2 * paddingH).toInt()
        // At density 2, text 40 pixels wide gives 40 + 2 * 12 = 64 wide and (16 + 4) dp = 40
        // pixels tall; anything narrower than 32 is raised to 32.
        setMeasuredDimension(
            resolveSize(maxOf(width, arrowWidth * 2), widthMeasureSpec),
            resolveSize((bodyHeight + arrowHeight).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bgPaint.color = style.backgroundColor
        rect.set(0f, 0f, width.toFloat(), bodyHeight)
        canvas.drawRoundRect(rect, bodyHeight / 2, bodyHeight / 2, bgPaint)
        val arrowStart = when (alignment) {
            Placement.Alignment.START -> arrowOffset.toFloat()
            Placement.Alignment.CENTER -> (width - arrowWidth) / 2f
            Placement.Alignment.END -> width - arrowWidth - arrowOffset.toFloat()
        }.coerceIn(0f, (width - arrowWidth).toFloat().coerceAtLeast(0f))
        path.reset()
        path.moveTo(arrowStart, bodyHeight)
        path.lineTo(arrowStart + arrowWidth, bodyHeight)
        path.lineTo(arrowStart + arrowWidth / 2f, bodyHeight + arrowHeight)
        path.close()
        canvas.drawPath(path, bgPaint)
        // Centres the text within the body only, not within the body plus the arrow.
        val baseline = bodyHeight / 2 - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text, paddingH, baseline, textPaint)
    }
}
