/*
 * Hosts a benefit wheel. setBonusList copies the items into bonusList and hands that list to
 * panelView, and the lotteryStart methods spin panelView to an index and tell eventListener from
 * the callback passed to rotateToIndex. The caller registers the listener with onLotteryViewEvent,
 * wires the pointer image's clicks with setClickLotteryPointerListener and toggles it with
 * setLotteryPointerIvEnable. The Lottie animation is sized to a screen-width square when the view
 * is constructed.
 */
package com.caldetia.android.ui.lottery.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.LotteryBenefitItem
import com.caldetia.android.databinding.ViewLotteryBenefitBinding
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.utils.screenWidthPx

class LotteryBenefitView : FrameLayout {

    interface LotteryBenefitViewListener {
        fun onLotteryStarted()
        fun onLotteryFinished()
    }

    val binding: ViewLotteryBenefitBinding = ViewLotteryBenefitBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Null until onLotteryViewEvent is called, and lotteryStartWithOK then skips the callback.
     */
    var eventListener: LotteryBenefitViewListener? = null
    val bonusList = arrayListOf<LotteryBenefitItem>()


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        0
    )

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        // Writes into the existing layout params, giving a square whose side is the screen width
        // in pixels.
        binding.lottieAnimation.layoutParams.height = screenWidthPx()
        binding.lottieAnimation.layoutParams.width = screenWidthPx()
    }

    fun lotteryStartWithErr() {
        // Index 0 is the fallback stop, and this spin takes 2000ms, shorter than the 2500ms
        // success spin.
        binding.panelView.rotateToIndex(0, 2000L) {
            eventListener!!.onLotteryFinished()
        }
    }

    /**
     * position is an index into bonusList as passed to panelView; onLotteryFinished fires when the spin
     * ends, if a listener is set.
     */
    fun lotteryStartWithOK(position: Int) {
        binding.panelView.rotateToIndex(position, 2500L) {
            eventListener?.onLotteryFinished()
        }
    }

    fun onLotteryViewEvent(onLotteryViewEvent: LotteryBenefitViewListener) {
        eventListener = onLotteryViewEvent
    }

    fun setAvatar(avatar: String?) {
        // A null avatar leaves the current image untouched.
        avatar?.let {
            binding.lotteryAvatarIv.loadCircleImage(it, R.drawable.profile_default_avatar)
        }
    }

    /**
     * Copies the items into this view's own list before handing it to panelView, so later changes to
     * the caller's list don't reach the pan.
     */
    fun setBonusList(bonusList: List<LotteryBenefitItem>) {
        this.bonusList.clear()
        this.bonusList.addAll(bonusList)

        binding.panelView.setBonusList(this.bonusList)
    }

    fun setClickLotteryPointerListener(onClickListener: OnClickListener) {
        binding.secondImage.setOnClickListener(onClickListener)
    }

    fun setLotteryPointerIvEnable(isEnabled: Boolean) {
        binding.secondImage.setEnabled(isEnabled)
    }
}
