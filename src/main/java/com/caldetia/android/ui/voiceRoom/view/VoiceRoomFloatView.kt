/*
 * A full-size overlay that shows a single tip bubble above a target rectangle and removes it after
 * five seconds. showTip reuses the tagged tip child if one exists, or inflates and measures a new
 * one. It then sets margins so the bubble's bottom sits at y, aligned left, centre or right to the
 * target, and shifts the arrow to sit under the target's centre. A main-looper Handler removes the
 * tip after the delay, and each showTip call restarts that delay. Detaching clears the children
 * and any pending removal.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import com.caldetia.android.R
import com.caldetia.android.databinding.LayoutFollowEnterRoomTipBinding

class VoiceRoomFloatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This value is stored under R.id.tag to mark the tip child for findTipView.
     */
    private val tipTag = 1

    private val removeWhat = 1
    private val hideDelayMillis = 5000L

    /**
     * The handler is bound to the main looper, so removeView runs on the UI thread.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                removeWhat -> {
                    findTipView()?.let {
                        removeView(it)
                    }
                }
            }
        }
    }

    enum class PositionType {
        LEFT, CENTER, RIGHT
    }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    /**
     * Only one tip child is ever added, because showTip reuses any child this returns.
     */
    private fun findTipView(): View? = children.firstOrNull { it.getTag(R.id.tag) == tipTag }

    fun showTip(x: Int, y: Int, width: Int, positionType: PositionType) {
        // A zero x, y or width is treated as "no target" and nothing is shown.
        if (x == 0 || y == 0 || width == 0) return
        val centerX = x + width / 2
        val childView = findTipView() ?: run {
            val binding = LayoutFollowEnterRoomTipBinding.inflate(LayoutInflater.from(context), this, true)
            val childView = binding.root
            childView.setTag(R.id.tag, tipTag)
            childView.setTag(R.id.binding, binding)
            // The tip is measured right away, against this view's measured size, so its measured
            // width and height exist before layout for the margin maths. A reused tip keeps the
            // measurement from when it was created.
            childView.measure(
                getChildMeasureSpec(
                    measuredWidth, 0, childView.layoutParams.width
                ), getChildMeasureSpec(
                    measuredHeight, 0, childView.layoutParams.height
                )
            )
            childView
        }
        val childWidth = childView.measuredWidth
        (childView.layoutParams as MarginLayoutParams).apply {
            // This places the bubble's bottom edge at y.
            topMargin = y - childView.measuredHeight
            when (positionType) {
                PositionType.LEFT -> {
                    marginStart = x
                }

                PositionType.CENTER -> {
                    // For example, x=100 and width=60 give centerX=130. A 200 px bubble then gets
                    // marginStart 30.
                    marginStart = centerX - childWidth / 2
                }

                PositionType.RIGHT -> {
                    // This lines up the bubble's right edge with the target's right edge.
                    marginStart = x + width - childWidth
                }
            }
            childView.layoutParams = this
        }

        (childView.getTag(R.id.binding) as LayoutFollowEnterRoomTipBinding).apply {
            val childWidth1 = imgArrow.measuredWidth
            imgArrow.layoutParams = (imgArrow.layoutParams as MarginLayoutParams).apply {
                when (positionType) {
                    PositionType.LEFT -> {
                        // With LEFT, the bubble starts at x. For width 60 and a 10 px arrow,
                        // marginStart is 25, which centres the arrow over the target.
                        marginStart = (width - childWidth1) / 2
                    }

                    PositionType.CENTER -> {
                        marginStart = (childWidth - childWidth1) / 2
                    }

                    PositionType.RIGHT -> {
                        // The target's centre lies width/2 in from the bubble's right edge. For
                        // childWidth 200, width 60 and arrow 10, the result is 200-35=165.
                        marginStart = childWidth - (width + childWidth1) / 2
                    }
                }
            }
        }

        // Cancels the earlier removal so the five-second countdown starts again.
        handler.removeMessages(removeWhat)
        handler.sendEmptyMessageDelayed(removeWhat, hideDelayMillis)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeAllViews()
        // Drops any pending removal so nothing runs against the detached view.
        handler.removeCallbacksAndMessages(null)
    }
}
