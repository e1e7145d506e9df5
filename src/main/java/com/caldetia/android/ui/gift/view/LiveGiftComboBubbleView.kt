/*
 * Gift-combo bubble that slides in from off screen showing sender, gift icon and a pulsing count,
 * and slides back out later. showGift fills the views and starts the slide-in with
 * ComboBubbleHandlerAnimatorListener, which receives this view. The slide-out runs when the
 * main-looper BubbleHandler gets HIDE_BUBBLE. That sets leaving and ends with
 * ComboBubbleEndAnimatorListener. giftData holds the bubble currently on screen.
 */
package com.caldetia.android.ui.gift.view

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout

import com.blankj.utilcode.util.ScreenUtils
import com.caldetia.android.R
import com.caldetia.android.databinding.ViewLiveGiftComboBubbleBinding
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.utils.WindowUtil

class LiveGiftComboBubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(
    context, attrs
) {
    internal var giftData: GiftBubble? = null

    /**
     * Bound to the main looper, so hide messages run on the UI thread, where animators and view
     * properties may be touched.
     */
    internal val mHandler = BubbleHandler(context, this, Looper.getMainLooper())

    @Suppress("MemberVisibilityCanBePrivate")
    internal var leaving = false

    var onAnimationEnd: ((bubble: GiftBubble) -> Unit)? = null
    var fetchNewGiftBubble: ((bubble: GiftBubble) -> GiftBubble?)? = null

    private val binding: ViewLiveGiftComboBubbleBinding

    init {
        val myInflate = LayoutInflater.from(context).inflate(R.layout.view_live_gift_combo_bubble, this, false)
        addView(myInflate)
        binding = ViewLiveGiftComboBubbleBinding.bind(myInflate)
    }

    /**
     * Length in ms of both the slide-in and the slide-out; the count pulse uses its own 450 ms.
     */
    private val animationDuration = 250L
    /**
     * Scales the count layout to 1.8x and back to 1x on both axes; one animator is shared by every
     * count update.
     */
    private val scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(
        binding.countLayout,
        PropertyValuesHolder.ofFloat("scaleX", 1f, 1.8f, 1f),
        PropertyValuesHolder.ofFloat("scaleY", 1f, 1.8f, 1f)
    ).apply {
        interpolator = AccelerateInterpolator()
        duration = 450
    }

    /**
     * A null count shows as the text "null", since toString runs on the nullable Int; each call
     * also replays the animation view and the pulse.
     */
    private fun setGiftCount(count: Int?) {
        binding.countText.text = count.toString()

        binding.animationView.playAnimation()

        scaleAnimator.start()
    }

    fun showGift(gift: GiftBubble) {
        // Cleared so a reused bubble counts as incoming again.
        leaving = false

        // remember current gift
        giftData = gift

        // set gift data
        binding.giftAvatarIv.loadImage(gift.senderAvatar, placeholder = R.drawable.bg_circle_gray6)
        binding.nameText.text = gift.senderName
        setGiftCount(gift.giftCount)

        binding.giftDisplayIv.loadImage(gift.giftIcon, placeholder = -1)

        // Made visible before the slide so it is drawn from its off-screen start.
        visibility = VISIBLE

        // show animation
        val animator = ObjectAnimator.ofFloat(
            this,
            "translationX",
            -getScreenWidthPx().toFloat(),
            0f
        ).apply {
            duration = animationDuration
            interpolator = AccelerateInterpolator()

            addListener(
                ComboBubbleHandlerAnimatorListener(this@LiveGiftComboBubbleView)
            )
        }
        animator.start()
    }

    /**
     * Uses the screen width or height depending on ScreenUtils.isPortrait(), so the bubble starts fully off screen
     * on either axis.
     */
    fun getScreenWidthPx(): Int {
        return if (ScreenUtils.isPortrait()) WindowUtil.getScreenWidth()
        else WindowUtil.getScreenHeight()
    }

    /**
     * Starts the slide-out for HIDE_BUBBLE and ignores other message codes.
     */
    internal class BubbleHandler(
        val context: Context,
        val view: LiveGiftComboBubbleView,
        looper: Looper
    ) :
        Handler(looper) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only applies when the view's context is the Activity itself; once it is finishing,
            // pending hides are dropped and nothing animates.
            if (context is Activity && context.isFinishing) {
                removeMessages(HIDE_BUBBLE)
                return
            }

            if (msg.what == HIDE_BUBBLE) {
                view.leaving = true

                // hide animation
                val animator = ObjectAnimator.ofFloat(
                    view,
                    "translationX",
                    0f,
                    -view.getScreenWidthPx().toFloat()
                ).apply {
                    duration = view.animationDuration
                    interpolator = AccelerateInterpolator()

                    addListener(ComboBubbleEndAnimatorListener(view))
                }

                animator.start()
            }
        }
    }

    companion object {
        /**
         * Message code sent to mHandler to start the slide-out.
         */
        const val HIDE_BUBBLE = 2
    }
}
