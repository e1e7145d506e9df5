/*
 * A single bubble slides in from the left, stays while a main-thread Handler polls for updates,
 * then slides out. When startSlideIn's animation ends, message 1 polls fetchNewBubble every 400 ms
 * and message 2 is set for 2000 ms later to start the exit animation. Accepting a replacement
 * pushes message 2 back. Subclasses decide acceptance and display through acceptsBubble and
 * onBubbleSet.
 */
package com.caldetia.android.ui.bubble

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import com.caldetia.android.data.model.BubbleInfo
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.utils.screenWidthPx

abstract class BaseBubbleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    class BubbleMessageHandler(
        context: Context, view: BaseBubbleView, looper: Looper
    ) : Handler(looper) {
        private val context: Context? = context
        private val view: BaseBubbleView = view

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // 宿主销毁，清空消息队列
            if (context is Activity) {
                // Once the host activity is finishing, both message kinds are dropped and polling
                // is not reposted, which ends the cycle.
                if ((context as Activity).isFinishing) {
                    removeMessages(1)
                    removeMessages(2)
                    return
                }
            }
            when (msg.what) {
                1 -> {
                    val newBubble = view.fetchNewBubble?.invoke(view.currentBubble)
                    // 可以接收新的bubble
                    if (view.acceptsBubble(newBubble)) {
                        view.currentBubble = newBubble
                        // 更新退场的时间
                        removeMessages(2)
                        sendEmptyMessageDelayed(2, 2000L)
                    }
                    // The poll is reposted every time, accepted or not, and only message 2 or a
                    // finishing host stops it.
                    sendEmptyMessageDelayed(1, 400L)
                }
                2 -> {
                    // 不再检查新的bubble
                    view.messageHandler.removeMessages(1)
                    // 退出动画
                    val exitAnim: Animation = TranslateAnimation(
                        0f,
                        -screenWidthPx().toFloat(),
                        0f,
                        0f
                    ).apply {
                        duration = 250L
                        interpolator = AccelerateInterpolator()
                        setAnimationListener(BubbleAnimationEndListener(view))
                    }
                    view.startAnimation(exitAnim)
                }
            }
        }
    }

    open fun onInit() {

    }

    var currentBubble: BubbleInfo<Any>? = null
    /**
     * Bound to the main looper, so the polling and exit steps run on the UI thread.
     */
    val messageHandler = BubbleMessageHandler(context, this, Looper.getMainLooper())
    var fetchNewBubble: ((BubbleInfo<Any>?) -> BubbleInfo<Any>?)? = null
    var onAnimationEnd: ((BubbleInfo<Any>?) -> Unit)? = null
    open fun onBubbleSet(newBubbleInfo: BubbleInfo<Any>) {

    }

    fun startSlideIn() {
        // 进入动画
        val enterAnim: Animation = TranslateAnimation(
            -screenWidthPx().toFloat(),
            0f,
            0f,
            0f
        ).apply {
            duration = 250L
            interpolator = AccelerateInterpolator()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // 开始检查新bubble
                    messageHandler.sendEmptyMessageDelayed(
                        1, 400L
                    )
                    // 设置退出时间
                    messageHandler.sendEmptyMessageDelayed(2, 2000L)
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
        }
        startAnimation(enterAnim)
    }

    /**
     * Check if bubble can be accepted now.
     */
    open fun acceptsBubble(bubbleInfo: BubbleInfo<Any>?): Boolean {
        // The default rejects every bubble, so polling never replaces the current one unless a
        // subclass overrides this.
        return false
    }

    fun isShowing(): Boolean {
        // animating changes only through setStartEndAnimation, so a visible view counts as showing
        // until a caller marks it as animating.
        return isVisible(this) && !animating
    }

    private var animating = false

    fun setStartEndAnimation(startEndAnimation: Boolean) {
        animating = startEndAnimation
    }
}
