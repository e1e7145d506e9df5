/*
 * A row of home entrances (EnsureWin, flash order and host/voice room) whose layout and crown
 * animation depend on whether EnsureWin is shown. setEnsureWinVisible toggles EnsureWin and
 * rewires the constraints of the other two entrances so they either follow EnsureWin or form a
 * chain across the parent. The crown image bobs through a single shared crownAnimator, which is
 * started or stopped from setEnsureWinVisible, attach and detach, and visibility changes. Stopping
 * clears the animator, so the next start builds a new one. The two data setters only switch icon
 * selection and the on/off text.
 */
package com.caldetia.android.ui.home.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.media3.common.g_2
import com.caldetia.android.R
import com.caldetia.android.data.model.FlashOrderEnter
import com.caldetia.android.data.model.VoiceRoomEntry
import com.caldetia.android.databinding.LayoutHomeOrderEntranceBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.dip

/**
 * 新版即时匹配入口控件
 */
class NewFlashOrderEntranceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate adds the layout's views directly into this ConstraintLayout, so
     * their constraints refer to this view as the parent.
     */
    private val binding: LayoutHomeOrderEntranceBinding = LayoutHomeOrderEntranceBinding.inflate(
        LayoutInflater.from(context),
        this
    )
    private val crownTranslationDistance: Float = dip(3).toFloat()
    private var crownAnimator: ObjectAnimator? = null

    /**
     * EnsureWin 入口是否显示
     */
    fun setEnsureWinVisible(show: Boolean) {
        // Returning early when nothing changes keeps the report and the constraint rewrite to real
        // transitions only.
        if (binding.layoutEnsureWin.isVisible == show) return
        LoggerUtils.talentShows
        g_2.report("SUREWIN_ENTRY_SHOW")
        binding.layoutEnsureWin.isVisible = show
        // When the view is not yet attached, the start is left to onAttachedToWindow, which calls
        // startCrownAnimation once the view is in a window.
        if (show && isAttachedToWindow) startCrownAnimation() else if (!show) stopCrownAnimation()
        if (show) {
            //展示时，布局需要动态调整下
            val startMargin = dip(7)
            val endMargin = dip(12)
            binding.layoutFlashOrder.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // In ConstraintLayout, -1 is UNSET and 0 is PARENT_ID, so each entrance drops its
                // old chain links and instead spans from EnsureWin's end to the parent's end.
                startToStart = -1
                startToEnd = binding.layoutEnsureWin.id
                endToStart = -1
                endToEnd = 0

                marginStart = startMargin
                marginEnd = endMargin
            }
            binding.layoutHostOrder.updateLayoutParams<ConstraintLayout.LayoutParams> {
                startToStart = -1
                startToEnd = binding.layoutEnsureWin.id
                endToStart = -1
                endToEnd = 0

                marginStart = startMargin
                marginEnd = endMargin
            }
        } else {
            //隐藏时，还原布局
            binding.layoutFlashOrder.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // Restores a chain: flash order runs from the parent's start to host order, and
                // host order runs from flash order's end to the parent's end.
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                startToEnd = -1
                endToStart = binding.layoutHostOrder.id
                endToEnd = -1

                marginStart = dip(16)
                marginEnd = 0
            }
            binding.layoutHostOrder.updateLayoutParams<ConstraintLayout.LayoutParams> {
                startToStart = -1
                startToEnd = binding.layoutFlashOrder.id
                endToStart = -1
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID

                marginStart = dip(7)
                marginEnd = dip(16)
            }
        }
    }

    /**
     * 开启皇冠动画
     */
    fun startCrownAnimation() {
        // 判断宿主是否展示
        if (!this.isVisible) return
        // 判断皇冠是否展示
        if (!binding.layoutEnsureWin.isVisible) return
        // The crown animates only if this view, the EnsureWin block and the crown image are all
        // visible; otherwise the call does nothing.
        if (!binding.imgCrown.isVisible) return

        // A local copy lets the null check smart-cast, since crownAnimator is a mutable property.
        val animator = crownAnimator
        if (animator == null) {
            // 创建动画
            crownAnimator = ObjectAnimator.ofFloat(
                binding.imgCrown,
                "translationY",
                crownTranslationDistance,
                0f,
                -crownTranslationDistance,
            ).apply {
                // The crown moves from 3dp below its rest position to 3dp above it in one second,
                // then reverses without end.
                duration = 1000
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                start()
            }
        } else if (!animator.isRunning) {
            // 启动动画
            animator.start()
        }
    }

    /**
     * 停止皇冠动画
     */
    fun stopCrownAnimation() {
        // Cancels and drops the animator so the next startCrownAnimation creates a fresh one; with
        // no animator this does nothing.
        crownAnimator?.let {
            it.cancel()
            crownAnimator = null
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 宿主展示则开启
        startCrownAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopCrownAnimation()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        try {
            // Only a change on this view toggles the crown here. A child's change, such as
            // layoutEnsureWin's, never reaches this callback; setEnsureWinVisible handles that one.
            if (changedView != this && changedView != binding.layoutEnsureWin) return
            // A VISIBLE change only starts the crown if startCrownAnimation's own visibility
            // checks pass.
            if (visibility == VISIBLE) {
                startCrownAnimation()
            } else {
                stopCrownAnimation()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setFlashOrderEnter(enter: FlashOrderEnter?) {
        // A null entry counts as closed, so the icon is unselected and the text reads off.
        binding.giftIcon.isSelected = enter?.isFlashOrderOpen() == true
        if (enter?.isFlashOrderOpen() == true) {
            binding.orderText.setText(R.string.you_are_on)
        } else {
            binding.orderText.setText(R.string.off)
        }
    }

    fun setOnClickEnsureWinListener(onClickListener: OnClickListener) {
        binding.layoutEnsureWin.setOnClickListener(onClickListener)
    }

    fun setOnClickFlashOrderListener(onClickListener: OnClickListener) {
        binding.layoutFlashOrder.setOnClickListener(onClickListener)
    }

    fun setOnClickVoiceRoomListener(onClickListener: OnClickListener) {
        binding.layoutHostOrder.setOnClickListener(onClickListener)
    }

    /**
     * 语音房间数据变动，更新UI
     */
    fun setVoiceRoomEntry(voiceRoomEntry: VoiceRoomEntry?) {
        // As with the flash order entry, a null voice room entry shows the closed state.
        binding.chatIcon.isSelected = voiceRoomEntry?.hasRoomOpen() == true
        if (voiceRoomEntry?.hasRoomOpen() == true) {
            binding.countText.setText(R.string.you_are_on)
        } else {
            binding.countText.setText(R.string.off)
        }
    }
}
