/*
 * Renders a square prize wheel for LotteryPrize entries: dispatchDraw paints a backing disk plus
 * one wedge per prize, with a gradient on even indices and a flat fill on odd ones, and
 * layoutItems places one inflated child per prize, turned about the wheel centre onto its wedge.
 * setBonusList copies the prizes and builds the children now, or after the next layout when the
 * width is still zero, then invalidates. rotateToIndex animates the view's own rotation toward a
 * target derived from sweepAngle, which layoutItems and dispatchDraw keep at 360 divided by the
 * prize count. Index i sits i wedges clockwise from the top.
 */
package com.caldetia.android.ui.lottery.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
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
import density.DensityUtils

class LotteryPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Alternating name colours, chosen by index % 2.
     */
    val textColors = listOf(
        com.caldetia.android.ui.utils.color(R.color.sign_in_count_color1),
        com.caldetia.android.ui.utils.color(R.color.sign_in_count_color2)
    )

    /**
     * Shared by the disk and every wedge; each wedge sets or clears its own shader.
     */
    val paint = Paint()

    /**
     * Last spin, kept so the next call can cancel it if it is still running.
     */
    var animator: ObjectAnimator? = null

    val items = mutableListOf<LotteryPrize>()
    /**
     * Degrees per prize; rotateToIndex reads it as last computed.
     */
    var sweepAngle = 0f
    /**
     * 0 dp, so the wheel is not inset from the view's edges.
     */
    val borderWidth = DensityUtils.dpToPx(context, 0).toFloat()
    init {
        val textSize = DensityUtils.spToPx(context, 11)
        paint.isAntiAlias = true
        val textPaint = Paint().apply {
            isAntiAlias = true
            color = com.caldetia.android.ui.utils.color(R.color.black)
            this.textSize = textSize
            isFakeBoldText = true
        }
    }

    // 转动四圈后，使第 index 项停在顶部
    fun rotateToIndex(index: Int, time: Long, whenAnimEnd: () -> Unit) {
        val sweepAngle = this.sweepAngle
        val from = 0f
        // Reduces to 1440 - index * sweepAngle: with 10 prizes (36°) and index 3 the target is
        // 1332°, carrying the wedge at 108° round to 1440°, the top. Starting from 0 resets any
        // earlier rotation.
        val to = 360f * 4 - sweepAngle / 2 - (index - 1) * sweepAngle - sweepAngle * 0.5f

        val animator = ObjectAnimator.ofFloat(this, "rotation", from, to).apply {
            interpolator = DecelerateInterpolator()
            duration = time
            addListener(SpinEndListener(whenAnimEnd))
        }
        // A running spin is cancelled before the new one starts; cancel also delivers
        // onAnimationEnd, so its callback still runs.
        this.animator?.takeIf { it.isRunning }?.cancel()
        this.animator = animator

        animator.start()
    }


    fun layoutItems() {
        // An empty list gives Infinity through float division and builds no children.
        sweepAngle = 360f / items.size
        // Removing old children keeps repeated calls from stacking views.
        removeAllViews()
        items.forEachIndexed { index, item ->
            val itemView = View.inflate(context, R.layout.view_lottery_benefit_panel_item, null)
            val itemWidth = width / 4
            // Quarter-width, half-height and top-centred, so each child's bottom-centre is the
            // wheel centre, which the pivot below uses.
            val layoutParams = LayoutParams(itemWidth, this.height / 2).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            }
            addView(itemView, layoutParams)

            itemView.pivotY = layoutParams.height.toFloat()
            itemView.pivotX = layoutParams.width / 2f

            // Turning about that pivot moves child i onto wedge i: with 8 prizes, index 3 ends at
            // 135°.
            val rotate = sweepAngle * index
            itemView.rotation = rotate

            val tvGiftName: TextView = itemView.findViewById(R.id.tv_gift_name)
            tvGiftName.text = item.name
            tvGiftName.setTextColor(textColors[index % 2])
            val ivGift: ImageView = itemView.findViewById(R.id.iv_gift)
            // The icon is set as the view's background from a drawable resource id, so no image
            // loading is involved.
            ivGift.setBackgroundResource(item.prizeIconRes)

            // Queued on the UI thread to run after this pass rather than inline.
            tvGiftName.post(PrizeTextSizeTask(tvGiftName, item, itemWidth))
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Uses the shorter side, drawing from the top-left; onMeasure keeps the sides equal in
        // normal use.
        val width = if (width < height) width else height
        val radius = width / 2f
        paint.apply {
            color = Color.WHITE
            canvas?.drawCircle(radius, radius, radius - borderWidth, this)
        }
        val oval = RectF(borderWidth, borderWidth, width - borderWidth, width - borderWidth)
        // Recomputed so drawing follows the current list even before layoutItems runs.
        sweepAngle = 360f / items.size

        // -90 is straight up on the canvas; subtracting half a wedge centres wedge 0 there.
        val startAngle = -90f - sweepAngle / 2
        items.forEachIndexed { index, _ ->
            paint.apply {
                if (0 == index % 2) {
                    // Even wedges take a gradient running from near the top-left toward the bottom
                    // centre, changing colour at 20% and 70%.
                    shader = LinearGradient(
                        borderWidth * 0.5f,
                        borderWidth * 0.5f,
                        (width - borderWidth) * 0.5f,
                        width - borderWidth,
                        intArrayOf(
                            Color.parseColor("#FFFFFF"),
                            Color.parseColor("#fffbee"),
                            Color.parseColor("#ffd913"),
                            Color.parseColor("#ffd913")
                        ),
                        floatArrayOf(
                            0f, 0.2f, 0.7f,1f
                        ),
                        Shader.TileMode.CLAMP
                    )
                } else {
                        // Odd wedges are flat; clearing the shader is needed because the shared
                        // paint still holds the previous even wedge's gradient, which would
                        // override the colour.
                        color = Color.parseColor("#FFFFFF")
                            shader = null
                }
                canvas?.drawArc(
                    oval,
                    startAngle,
                    sweepAngle,
                    true,
                    this
                )
                // Each turn lines the next wedge up with startAngle; the turns total 360°, leaving
                // the canvas upright for the children.
                canvas?.rotate(sweepAngle, radius, radius)
            }
        }

        super.dispatchDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //高度取宽度的值，使面板为正方形
        val measureWidth = MeasureSpec.getSize(widthMeasureSpec)
        val newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(measureWidth, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }

    fun setBonusList(bonusList: List<LotteryPrize>) {
        // Copies the elements, so later edits to bonusList are not seen.
        items.clear()
        items.addAll(bonusList)
        if (width == 0) {//UI未布局完成前，需要等待布局完成后才能真正获取到正确的width
            // Laid out with nothing pending means a true zero width, so the children are built
            // now; otherwise they wait for one layout and the listener removes itself after it
            // fires.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                layoutItems()
            } else {
                addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        layoutItems()
                    }
                })
            }
        } else {
            layoutItems()
        }
        // Redraws the wedges for the new count.
        invalidate()
    }


    /**
     * Forwards only the end event, which arrives for both completed and cancelled spins.
     */
    class SpinEndListener(private val whenAnimEnd: () -> Unit) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {}
        override fun onAnimationEnd(animator: Animator) {
            whenAnimEnd()
        }
        override fun onAnimationCancel(animator: Animator) {}
        override fun onAnimationStart(animator: Animator) {}
    }
}
