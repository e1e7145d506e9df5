/*
 * Draws a full-screen overlay that dims an activity and cuts a rounded transparent hole over
 * guideBounds. It reports taps inside or outside that hole, and back presses, through callbacks.
 * show adds the overlay to the activity's decor view and dismiss removes it. Attaching registers a
 * back callback with the AppCompatActivity dispatcher, and detaching removes it. onTouchEvent
 * records the ACTION_DOWN point, and the click listener later tests that point against
 * guideBounds. When guideBounds is null, nothing is drawn.
 */
package com.caldetia.android.ui.view

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.caldetia.android.R

open class GuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * The callback is enabled from creation, so while the overlay is attached it takes back
     * presses even when onBackListener is null.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackListener?.invoke()
        }
    }

    /**
     * 半径
     */
    var radius: Float = initialValue.toFloat()

    /**
     * 引导区域的bounds[left, top, right, bottom]
     */
    @set:JvmName("setGuideBoundsValue")
    var guideBounds: RectF? = null

    /**
     * 点击的坐标
     */
    var onGuideBoundClick: ((Float, Float) -> Unit)? = null
    var onGuideBoundOutClick: (() -> Unit)? = null
    var onBackListener: (() -> Unit)? = null


    /**
     * 背景色
     */
    val bgColor: Int = ResourcesCompat.getColor(resources, R.color.color_0e0g0m_bf, null)

    val guidePaint = Paint()
    val guideXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)

    /**
     * onTouchEvent()按下的坐标
     */
    var downX: Float = -1f
    /**
     * The -1 values are kept until the first ACTION_DOWN overwrites them.
     */
    var downY: Float = -1f

    /**
     * 添加到decorView中
     */
    fun addToDecorView() {
        // With a non-Activity context, both adding and removing silently do nothing.
        if (context is Activity) {
            (context as Activity).window?.decorView.let {
                if (it is ViewGroup) {
                    it.addView(this)
                }
            }
        }
    }

    /**
     * Shows the guide over the activity (added to its decorView).
     */
    fun show() = addToDecorView()

    /**
     * Closes the guide (removed from the decorView).
     */
    fun dismiss() = removeFromDecorView()

    /**
     * 从decorView中移除
     */
    fun removeFromDecorView() {
        if (context is Activity) {
            (context as Activity).window?.decorView.let {
                if (it is ViewGroup) {
                    it.removeView(this)
                }
            }
        }
    }

    init {
        // A transparent paint combined with SRC_OUT clears pixels instead of painting them, which
        // produces the hole.
        guidePaint.color = Color.TRANSPARENT
        // FrameLayout skips onDraw by default; this enables it.
        setWillNotDraw(false)
        // 根据按下的坐标区分点击引导区域内外
        setOnClickListener {
            val bounds = guideBounds
            // For example, with bounds (100, 200, 300, 400), a press at (150, 250) calls
            // onGuideBoundClick(150, 250). A press at (50, 50) calls onGuideBoundOutClick.
            if (bounds != null && bounds.contains(downX, downY)) {
                onGuideBoundClick?.invoke(downX, downY)
            } else {
                onGuideBoundOutClick?.invoke()
            }
        }
    }

    // 注册返回键回调
    override fun onAttachedToWindow() {
        // The context is cast to AppCompatActivity, so attaching under any other context throws
        // ClassCastException.
        super.onAttachedToWindow()
        // 获取 Activity 级别的 OnBackPressedDispatcher
        (context as AppCompatActivity).onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    override fun onDetachedFromWindow() {
        // Each attach adds the callback again, so it must be removed on detach to avoid piling up
        // callbacks on the dispatcher.
        backPressedCallback.remove() // 必须显式移除
        super.onDetachedFromWindow()
    }


    /**
     * Children added without layout params fill the overlay.
     */
    final override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    final override fun onDraw(canvas: Canvas) {
        //画布的拷贝，也副本，备份恢复用
        guideBounds?.let { bounds ->
            val layerId = canvas.saveLayer(null, null)
            //画布背景色
            canvas.drawColor(bgColor)
            //画透明色块的画笔
            guidePaint.let {
                // SRC_OUT keeps the source only where the layer is empty. Here the source is
                // transparent, so the rounded rect clears the dimmed background.
                it.xfermode = guideXfermode
                //镂空
                canvas.drawRoundRect(bounds, radius, radius, it)
                // Resetting the mode keeps later uses of this paint from inheriting it.
                it.xfermode = null
            }
            // Restoring composites the holed layer onto the window canvas.
            canvas.restoreToCount(layerId)
        }
    }

    /**
     * The point is recorded before super, which fires the click on release, so the listener sees
     * this press's coordinates.
     */
    final override fun onTouchEvent(event: MotionEvent): Boolean {
        //按下的时候获取按下的坐标
        if (event.action == MotionEvent.ACTION_DOWN) {
            downX = event.x
            downY = event.y
        }
        return super.onTouchEvent(event)
    }

    /**
     * The property setter is renamed on the JVM, so it does not clash with this method. Neither
     * path calls invalidate, so the hole moves on the next redraw.
     */
    open fun setGuideBounds(bounds: RectF) {
        this.guideBounds = bounds
    }

    companion object {
        /**
         * A starting radius of 0 gives a square-cornered hole.
         */
        const val initialValue = 0
    }

}
