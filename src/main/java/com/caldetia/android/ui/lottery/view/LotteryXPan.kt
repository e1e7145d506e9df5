/*
 * Draws a square prize wheel and spins it to a chosen prize. setBonusList stores the prizes, and
 * once the view has a size, addSectorViews adds one inflated label view per prize. dispatchDraw
 * paints the alternating sectors beneath those children. Both use sectorAngle (360 divided by the
 * prize count), so the labels line up with the sectors.
 */
package com.caldetia.android.ui.lottery.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.caldetia.android.R
import com.caldetia.android.data.model.LotteryPrize
import com.caldetia.android.ui.utils.color
import density.DensityUtils

class LotteryXPan @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Inset in pixels between the view edge and the painted circle and sectors.
     */
    private val borderWidth = DensityUtils.dpToPx(context, 32).toFloat()
    private var sectorAngle = 0f
    private val paint = Paint()
    private val prizes = arrayListOf<LotteryPrize>()
    private val sectorColors = listOf(color(R.color.colorF10215), Color.WHITE)
    private val textColors = listOf(color(R.color.color610000), color(R.color.colorA80000))
    var rotateAnimator: ObjectAnimator? = null

    init {
        paint.isAntiAlias = true
        // 文字画笔只在此处配置，绘制时未使用
        val textPaint = Paint().apply {
            isAntiAlias = true
            color = color(R.color.color333333)
            textSize = DensityUtils.spToPx(context, 11)
            isFakeBoldText = true
        }
    }

    /**
     * index: 中奖位置
     */
    fun spinTo(index: Int, duration: Long, whenAnimEnd: () -> Unit) {
        // This works out to four full turns minus index × sectorAngle, so the sector at list
        // position index ends centred at the top; with 6 prizes and index 2 it is 1440 − 120 =
        // 1320°.
        val angle = 360f * 4 - sectorAngle / 2 - (index - 1) * sectorAngle - sectorAngle * 0.5f
        // The rotation always starts from 0°, so each spin is measured from the unrotated wheel
        // rather than from where the last spin stopped.
        val rotate = ObjectAnimator
            .ofFloat(this, "rotation", 0f, angle)
            .apply {
                interpolator = DecelerateInterpolator()
                this.duration = duration
                addListener(AnimationEndListener(whenAnimEnd))
            }
        if (rotateAnimator?.isRunning == true) rotateAnimator?.cancel()
        rotate.start()
    }

    fun addSectorViews() {
        // With no prizes this divides by zero and gives infinity instead of throwing, and the loop
        // adds nothing.
        sectorAngle = 360f / prizes.size
        removeAllViews()
        prizes.forEachIndexed { i, prize ->
            val view = View.inflate(context, R.layout.view_xpan_item, null)
            // Each item is a quarter of the wheel wide and half as tall, centred at the top, so
            // its bottom middle sits at the wheel centre; width and height must already be known.
            val layoutParams = LayoutParams(width / 4, height / 2)
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            addView(view, layoutParams)
            view.pivotY = layoutParams.height.toFloat()  // 以底部中点为旋转中心，即转盘圆心
            view.pivotX = layoutParams.width.toFloat() / 2
            // Rotating item i by i × sectorAngle about that centre puts it over the i-th sector
            // drawn by dispatchDraw.
            view.rotation = i * sectorAngle
            val tvPrizeText = view.findViewById<TextView>(R.id.tvPrizeText)
            tvPrizeText.text = prize.name
            tvPrizeText.setTextColor(textColors[i % 2])
            view.findViewById<ImageView>(R.id.ivPrizeIcon).setBackgroundResource(prize.prizeIconRes)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        val viewWidth = (if (width < height) width else height).toFloat()
        val center = viewWidth / 2 //半径
        paint.color = Color.WHITE
        canvas?.drawCircle(center, center, center - borderWidth, paint)
        sectorAngle = 360f / prizes.size
        // The first sector starts half a sector before straight up (−90°), so sector 0 is centred
        // at the top.
        val leftAngle = -90f - sectorAngle / 2
        val rightSector = RectF(
            borderWidth,
            borderWidth,
            viewWidth - borderWidth,
            viewWidth - borderWidth
        )
        for (i in prizes.indices) {
            paint.color = sectorColors[i % 2]
            canvas?.drawArc(rightSector, leftAngle, sectorAngle, true, paint)
            // After n turns the canvas has rotated a full 360°, so the children drawn by
            // super.dispatchDraw are not offset.
            canvas?.rotate(sectorAngle, center, center)
        }
        super.dispatchDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 使布局高度和宽度一致
        val mWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Forces the height to equal the width, which keeps the wheel square.
        val measureSpec = MeasureSpec.makeMeasureSpec(mWidth, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, measureSpec)
    }

    fun setBonusList(bonusList: List<LotteryPrize>) {
        prizes.run {
            clear()
            addAll(bonusList)
        }
        // 由于 LayoutParams.Width(height) 依赖于布局的宽度和高度，因此需要在布局完成后
        if (width == 0) {
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested)
                addSectorViews()
            else
                addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int,
                        bottom: Int, oldLeft: Int, oldTop: Int,
                        oldRight: Int, oldBottom: Int
                    ) {
                        // The listener removes itself first, so later layouts do not rebuild the
                        // items.
                        v.removeOnLayoutChangeListener(this)
                        addSectorViews()
                    }
                })
        } else addSectorViews()
        invalidate()
    }

}
