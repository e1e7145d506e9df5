/*
 * Renders a square prize wheel: dispatchDraw paints a backing disk and one alternately styled
 * wedge per LotteryBenefitItem, and layoutItems adds one inflated child per item, pivoted at the
 * wheel centre and turned onto its wedge. setBonusList stores the items, then runs layoutItems at
 * once or after the next layout pass when the width is still zero, and invalidates. rotateToIndex
 * spins the whole view through its rotation property and relies on sweepAngle, which layoutItems
 * and dispatchDraw both recompute from the item count. Item 0's wedge and child are centred on the
 * top, and index i sits i wedges clockwise from it.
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
import com.caldetia.android.data.model.LotteryBenefitItem
import com.caldetia.android.ui.binding.loadCroppedImage
import com.caldetia.android.ui.utils.DimenUtils
import density.DensityUtils

class LotteryBenefitPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Name text colours, picked by index % 2 so neighbouring items alternate.
     */
    val textColors = listOf(
        com.caldetia.android.ui.utils.color(R.color.benefit_panel_text1),
        com.caldetia.android.ui.utils.color(R.color.sign_in_count_color1)
    )

    /**
     * One Paint is shared by the backing disk and every wedge, so each wedge must set or clear the
     * shader itself.
     */
    val paint = Paint()

    /**
     * Holds the last spin so a new rotateToIndex call can cancel it.
     */
    var animator: ObjectAnimator? = null

    val items = mutableListOf<LotteryBenefitItem>()
    /**
     * Degrees per item, 360 / items.size; rotateToIndex reads whatever value was last computed.
     */
    var sweepAngle = 0f
    /**
     * With 0 dp this is 0, so the disk and wedges fill the square edge to edge.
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
        // Before any layout or draw this is still 0, and the target becomes four plain turns.
        val sweepAngle = this.sweepAngle
        val from = 0f
        // The offsets reduce to 1440 - index * sweepAngle: with 8 items (45°) and index 2 the view
        // turns to 1350°, so the item drawn 90° clockwise from the top ends at 1440°, back at the
        // top. Since from is 0, each spin restarts from an upright view.
        val to = 360f * 4 - sweepAngle / 2 - (index - 1) * sweepAngle - sweepAngle * 0.5f

        val animator = ObjectAnimator.ofFloat(this, "rotation", from, to).apply {
            interpolator = DecelerateInterpolator()
            duration = time
            addListener(SpinEndListener(whenAnimEnd))
        }
        // Cancelling a running ObjectAnimator also calls onAnimationEnd, so the earlier caller's
        // whenAnimEnd still runs before the new spin starts.
        this.animator?.takeIf { it.isRunning }?.cancel()
        this.animator = animator
        animator.start()
    }


    fun layoutItems() {
        // Float division, so an empty list gives Infinity rather than throwing, and the loop below
        // adds nothing.
        sweepAngle = 360f / items.size
        // Clearing children first makes repeated calls, such as two setBonusList calls before
        // layout, replace the item views rather than stack them.
        removeAllViews()
        items.forEachIndexed { index, item ->
            val itemView = View.inflate(context, R.layout.view_lottery_benefit_panel_item, null)
            // Each item is a quarter of the width wide and half the height tall, top-aligned and
            // centred horizontally, so its bottom-centre is the centre of the square panel.
            val itemWidth = width / 4
            val layoutParams = LayoutParams(itemWidth, this.height / 2).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            }
            addView(itemView, layoutParams)

            // Pivoting at that bottom-centre swings the item around the wheel centre: with 6
            // items, index 2 turns 120° onto the third wedge.
            itemView.pivotY = layoutParams.height.toFloat()
            itemView.pivotX = layoutParams.width / 2f

            val rotate = sweepAngle * index
            itemView.rotation = rotate

            val tvGiftName: TextView = itemView.findViewById(R.id.tv_gift_name)
            tvGiftName.text = item.giftName
            tvGiftName.setTextColor(textColors[index % 2])
            val ivGift: ImageView = itemView.findViewById(R.id.iv_gift)
            ivGift.loadCroppedImage(item.giftIco, -1, false)

            // Fixes the icon at 30 dp square after the image load is started.
            ivGift.layoutParams.width = DimenUtils.dip2px(30f)
            ivGift.layoutParams.height = DimenUtils.dip2px(30f)

            // Posted rather than run inline, so it executes later on the UI thread, after this
            // item has been added to the panel.
            tvGiftName.post(
                BenefitTextSizeTask(
                    tvGiftName,
                    item,
                    itemWidth
                )
            )
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The wheel uses the smaller side, anchored at the top-left corner; onMeasure normally
        // makes both sides equal.
        val width = if (width < height) width else height
        val radius = width / 2f
        paint.apply {
                color = Color.WHITE
            canvas?.drawCircle(radius, radius, radius - borderWidth, this)
        }
        val oval = RectF(borderWidth, borderWidth, width - borderWidth, width - borderWidth)
        // Recomputed here too, so drawing and rotateToIndex follow the current item count even if
        // layoutItems has not run yet.
        sweepAngle = 360f / items.size

        // Canvas angle -90 points up, so backing off half a wedge centres wedge 0 on the top,
        // matching the unrotated first child.
        val startAngle = -90f - sweepAngle / 2
        items.forEachIndexed { index, _ ->
            paint.apply {
                // Even wedges are flat and must clear the shader, which the shared paint would
                // otherwise keep from the previous odd wedge and draw instead of the colour.
                if (0 == index % 2) {
                        color = Color.parseColor("#fefff4")
                            shader = null
                } else {
                    // Odd wedges get a linear gradient from near the top-left toward the bottom
                    // centre of the square, changing colour at 20% and 90% of the way.
                    shader = LinearGradient(
                        borderWidth * 0.5f,
                        borderWidth * 0.5f,
                        (width - borderWidth) * 0.5f,
                        width - borderWidth,
                        intArrayOf(
                            Color.parseColor("#fefff4"),
                            Color.parseColor("#fffbee"),
                            Color.parseColor("#ffb5b5"),
                            Color.parseColor("#ffb5b5")
                        ),
                        floatArrayOf(
                            0f, 0.2f, 0.9f, 1f
                        ),
                        Shader.TileMode.CLAMP
                    )
                }
                canvas?.drawArc(
                    oval,
                    startAngle,
                    sweepAngle,
                    true,
                    this
                )
                // Rotating the canvas lets the same startAngle draw the next wedge; after all
                // items the turns add up to 360°, so children are drawn in the original
                // orientation without a save and restore.
                canvas?.rotate(sweepAngle, radius, radius)
            }
        }

        // Children are drawn after the wedges, so the item views sit on top.
        super.dispatchDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //高度取宽度的值，使面板为正方形
        val measureWidth = MeasureSpec.getSize(widthMeasureSpec)
        val newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(measureWidth, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }

    fun setBonusList(bonusList: List<LotteryBenefitItem>) {
        // The elements are copied into items, so later changes to bonusList do not reach the
        // wheel.
        items.clear()
        items.addAll(bonusList)
        if (width == 0) {//UI未布局完成前，需要等待布局完成后才能真正获取到正确的width
            // Already laid out with no pending layout means the width really is 0, so the items
            // are built now instead of waiting for a layout that may not come.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                layoutItems()
            } else {
                // Otherwise the items wait for the next layout; the listener removes itself so it
                // runs only once.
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
        // Redraws the wedges for the new count, whichever branch ran.
        invalidate()
    }


    /**
     * Only the end event is forwarded; because cancel also ends the animator, whenAnimEnd fires
     * for both finished and cancelled spins.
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
