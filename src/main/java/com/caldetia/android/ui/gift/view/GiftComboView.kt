/*
 * Shows a combo counter and a combo button for sending a gift repeatedly. Each updateCombo call
 * shows the view and restarts a 2 s hide timer. It sets the count text and the hint for the next
 * milestone, and plays the animation for each stage reached only once. A long press on the button
 * starts a loop in ComboHandler, on the main looper, that fires onClickComboListener every 200 ms.
 * The loop runs while continuingCombo is true and the view is visible, and lifting or cancelling
 * the touch clears continuingCombo to end it.
 */
package com.caldetia.android.ui.gift.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Vibrator
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout

import com.caldetia.android.R
import com.caldetia.android.databinding.ViewGiftComboBinding
import com.caldetia.android.ui.utils.isVisible

import org.libpag.PAGFile

class GiftComboView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * The two what codes ComboHandler dispatches on; they must stay distinct.
     */
    private val hideMessageId = 1

    val comboMessageId = 2

    var visibleChangedListener: ((visible: Boolean) -> Unit)? = null

    var onClickComboListener: (() -> Unit)? = null

    /**
     * Set by a long press and cleared by stopCombo; ComboHandler repeats clicks only while it is
     * true.
     */
    var continuingCombo = false

    /**
     * Asset names of stage animations already played; updateCombo skips any name found here, so a
     * stage animation does not replay until its name is removed.
     */
    val playedStageAnimations = HashSet<String>()

    var binding: ViewGiftComboBinding

    /**
     * Pulses the count from 100% to 120% around its center over 200 ms on each update.
     */
    var countScaleAnimation: ScaleAnimation =
        ScaleAnimation(
            1.0f,
            1.2f,
            1.0f,
            1.2f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 200
        }

    /**
     * Uses the main looper so handled messages can touch views.
     */
    val comboHandler: ComboHandler = ComboHandler(context, this, Looper.getMainLooper())

    init {
        // Inflated unattached and then added, so the binding is bound to the inflated root rather
        // than this layout.
        val view = LayoutInflater.from(context).inflate(R.layout.view_gift_combo, this, false)
        addView(view)
        binding = ViewGiftComboBinding.bind(view)

        binding.effectView1.setOnClickListener {
            vibrate()
            onClickComboListener?.invoke()
        }
        binding.effectView1.setOnLongClickListener {
            performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            vibrate()
            continuingCombo = true
            // The first repeat fires 200 ms after the long press; ComboHandler then re-posts at
            // the same interval.
            comboHandler.sendEmptyMessageDelayed(comboMessageId, 200)
            return@setOnLongClickListener true
        }
        // Returns false so the click and long-click listeners still get the gesture, while lifting
        // or cancelling stops a running repeat.
        binding.effectView1.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_CANCEL
                || event?.action == MotionEvent.ACTION_UP
            ) {
                stopCombo()
            }
            return@setOnTouchListener false
        }
        binding.effectView1.apply {
            updateButtonAnimation(false)
            // 1 = stretch to fill the view
            setScaleMode(1)
        }
        binding.countText.apply {
            // Vertical gradient over one text height, with the first color held from 0 to the
            // midpoint before blending to the last.
            paint.shader = LinearGradient(
                0F,
                0F,
                0F,
                paint.textSize,
                intArrayOf(
                    Color.parseColor("#FFE847"),
                    Color.parseColor("#FFE847"),
                    Color.parseColor("#FF00DA")
                ),
                floatArrayOf(0f, 0.5f, 1f),
                Shader.TileMode.CLAMP
            )
            invalidate()
        }
        binding.giftComboCountHintTv.apply {
            paint.shader = LinearGradient(
                0F,
                0F,
                0F,
                paint.textSize,
                Color.parseColor("#FFE847"),
                Color.parseColor("#FF00DA"),
                Shader.TileMode.CLAMP
            )
            invalidate()
        }
    }

    fun updateCombo(count: Int) {
        // Cancelling before re-posting keeps one hide pending, so the view hides 2 s after the
        // latest update.
        comboHandler.removeMessages(hideMessageId)
        comboHandler.sendEmptyMessageDelayed(hideMessageId, 2000)

        setComboVisible(true)

        // The hint shows the next milestone; the animation belongs to the stage just reached
        val (targetStage, targetAnimation) = when (count) {
            in (1..8) -> Pair(9, null)
            in (9..18) -> Pair(19, "gift_combo_stage_cool.pag")
            in (19..38) -> Pair(39, "gift_combo_stage_good.pag")
            in (39..98) -> Pair(99, "gift_combo_stage_great.pag")
            in (99..998) -> Pair(999, "gift_combo_stage_perfect.pag")
            else -> Pair(STAGE_NONE, "gift_combo_stage_omg.pag")
        }

        // For example, count 25 falls in 19..38, so the text reads "25 ", the hint reads "/39 "
        // and the good stage animation is chosen; counts above 998, and also 0 or negative counts,
        // take the else branch, which hides the hint and picks the omg animation.
        binding.countText.text = "$count "
        binding.countText.startAnimation(countScaleAnimation)

        binding.giftComboCountHintTv.apply {
            isVisible = targetStage > STAGE_NONE
            text = "/$targetStage "
        }

        // Counts 1..8 have no stage animation, and a stage already recorded is not loaded again.
        if (targetAnimation != null && targetAnimation !in playedStageAnimations) {
            binding.stageAnimationView.isVisible = true
            binding.stageAnimationView.setComposition(
                PAGFile.Load(
                    context.assets,
                    targetAnimation
                )
            )
            binding.stageAnimationView.play()
            playedStageAnimations.add(targetAnimation)
        }

        binding.effectView1.play()
    }

    private fun stopCombo() {
        // Clearing the flag first turns any pending combo message into a no-op, ending the repeat
        // loop.
        continuingCombo = false
        binding.effectView1.stop()
        updateButtonAnimation(false)
    }

    fun updateButtonAnimation(isActivate: Boolean) {
        // false loads gift_combo_btn_act.pag and true loads gift_combo_btn.pag; init and stopCombo
        // both pass false.
        val original = if (isActivate) {
            "gift_combo_btn.pag"
        } else {
            "gift_combo_btn_act.pag"
        }
        binding.effectView1.setComposition(
            PAGFile.Load(
                context.assets,
                original
            )
        )
    }

    fun setComboVisible(visible: Boolean) {
        val visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Returns early when nothing changes, so visibleChangedListener fires only on real
        // transitions.
        if (visibility == this@GiftComboView.visibility) {
            return
        }

        this@GiftComboView.visibility = visibility
        visibleChangedListener?.invoke(visible)
    }

    class ComboHandler(
        private val context: Context,
        private val view: GiftComboView,
        looper: Looper
    ) : Handler(looper) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            // Messages that arrive once the host Activity is finishing are dropped.
            if (context is Activity && context.isFinishing) {
                return
            }

            if (msg.what == view.hideMessageId) {
                view.setComboVisible(false)
            } else if (msg.what == view.comboMessageId) {
                // Each combo message fires one click and schedules the next, until the flag clears
                // or the view is hidden.
                if (view.continuingCombo && view.isVisible) {
                    vibrate()
                    view.onClickComboListener?.invoke()
                    sendEmptyMessageDelayed(view.comboMessageId, 200)
                }
            }
        }


    }

    companion object {

        private const val STAGE_NONE = 0

        /**
         * Looks up the vibrator from the application on first use, caches it in the companion,
         * then pulses for 70 ms.
         */
        private fun vibrate() {
            if (vibrator == null) {
                vibrator = com.blankj.utilcode.util.Utils.getApp()
                    .getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
            }
            vibrator?.vibrate(70)
        }

        private var vibrator = null as Vibrator?
    }
}
