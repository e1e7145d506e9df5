/*
 * Draws a gauge: a fixed 240-degree track arc and, over it, a filled arc whose length follows
 * progress. progress holds a fraction from 0 to 1, not a raw value. setProgress clamps the input,
 * divides it by maxValue, then either stores the result and invalidates, or starts a ValueAnimator
 * whose updates go to ProgressAnimatorListener, which receives this view. onMeasure takes both
 * sides from the width spec. onSizeChanged fills circleCenter and arcRectF, and onDraw reads them
 * together with progress.
 */
package com.caldetia.android.ui.score.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import density.DensityUtils
import kotlin.math.min

class LitaScoreProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * 计算长或宽
         */
        fun measureSize(measureSpec: Int, maxSide: Boolean): Int {
            val specMode = MeasureSpec.getMode(measureSpec)
            val specSize = MeasureSpec.getSize(measureSpec)
            var actualSize = DEFAULT_VALUE
            when (specMode) {
                MeasureSpec.AT_MOST -> actualSize = min(DEFAULT_VALUE, specSize)
                MeasureSpec.EXACTLY -> actualSize = if (maxSide) (specSize * 0.8F).toInt() else specSize
            }
            return actualSize
        }
    }

    // 空白角度 = 360 - 240
    private val progressAngle = 240
    // 起始旋转的角度
    private val startAngle = 150

    /**
     * Stroke width in pixels, shared by the paint and by the inset computed in onSizeChanged.
     */
    private val strokeWidth = DensityUtils.dip(context, 20).toFloat()

    private var maxValue = 1000F
    /**
     * Stored as a fraction of maxValue; onDraw multiplies it by the 240-degree sweep.
     */
    var progress = 0F

    private val circleCenter = Point()

    private val arcRectF = RectF()
    private val paint = Paint()

    init {
        paint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = this@LitaScoreProgress.strokeWidth
            strokeCap = Paint.Cap.SQUARE
        }
        // Starts the view at zero through the animated path, which here runs from the initial 0 to
        // 0.
        setProgress(0F, true)
    }

    /**
     * 设置进度，以及是否显示动画
     * @param progress 进度
     * @param showAnimation 是否显示动画
     */
    fun setProgress(progress: Float, showAnimation: Boolean) {
        // Only the upper bound is clamped: with maxValue 1000, 1500 becomes 1000 and is stored as
        // 1.0, while 300 is stored as 0.3.
        val checkedProgress = if (progress > maxValue) {
            maxValue
        } else {
            progress
        }
        if (showAnimation) {
            // Animates from the current, already normalized fraction to the new one over 1000 ms.
            val valueAnimator = ValueAnimator.ofFloat(this.progress, checkedProgress / maxValue).apply {
                duration = 1000
            }
            valueAnimator.addUpdateListener(ProgressAnimatorListener(this))
            valueAnimator.start()
        } else {
            this.progress = checkedProgress / maxValue
            invalidate()
        }
    }

    internal fun setProgressValue(progress: Float) {
        this.progress = progress
    }

    /**
     * 设置最大值，改该View的进度便是 setProgress(progress) / maxValue
     */
    fun setMaxValue(maxValue: Float) {
        // Changing the maximum does not rescale the stored fraction; it only affects later
        // setProgress calls.
        this.maxValue = maxValue
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()

        // Rotating by 150 degrees about the center lets both arcs start at angle 0. The track then
        // runs clockwise from the lower left to the lower right, leaving the 120-degree gap
        // centered at the bottom.
        canvas.rotate(startAngle.toFloat(), circleCenter.x.toFloat(), circleCenter.y.toFloat())

        // 绘制未填充的圆
        paint.color = Color.parseColor("#444E83")
        canvas.drawArc(arcRectF, 0F, progressAngle.toFloat(), false, paint)

        // 绘制已填充的进度弧
        val sweepAngle = progressAngle * progress
        paint.color = Color.parseColor("#FFEC53")
        // With progress 0.5 the filled arc sweeps 120 degrees from the same start as the track.
        canvas.drawArc(arcRectF, 0F, sweepAngle, false, paint)
        // Restores the canvas state saved before the rotation.
        canvas.restore();
    }

    // 宽和高都按宽度的测量规格计算
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The height also comes from the width spec, so an exact width of 500 px measures as 500 ×
        // 400.
        setMeasuredDimension(measureSize(widthMeasureSpec, false),
            measureSize(widthMeasureSpec, true))
    }

    // 设置圆心和绘制范围
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        circleCenter.x = w / 2
        // The center's y is set to half the width, not half the height.
        circleCenter.y = circleCenter.x

        // 使用较短的边作为直径
        val shortedSize = min(
            w - paddingLeft - paddingRight - strokeWidth.toInt() * 2,
            h - paddingTop - paddingBottom - strokeWidth.toInt() * 2) / 2
        // Example with w 500, h 400, no padding and a 60 px stroke: min(380, 280) / 2 = 140, so
        // around center (250, 250) the rect spans 80 to 420 on both axes.
        arcRectF.left = circleCenter.x - shortedSize - strokeWidth / 2
        arcRectF.top = circleCenter.y - shortedSize - strokeWidth / 2
        arcRectF.right = circleCenter.x + shortedSize + strokeWidth / 2
        arcRectF.bottom = circleCenter.y + shortedSize + strokeWidth / 2
    }

}
