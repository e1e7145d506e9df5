/*
 * Runs a prize wheel in the same way as the benefit view, but for LotteryPrize items and with the
 * result lookup built in. startLottery only notifies the listener, and setPriceResultNumber later
 * finds the result's item in bonusList and spins lPan to it, or to index 0 when it is absent. Both
 * spins notify eventListener from the callback passed to rotateToIndex. The Lottie animation is
 * sized to a screen-width square.
 */
package com.caldetia.android.ui.lottery.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.data.model.LotteryPrize
import com.caldetia.android.data.model.LotteryResult
import com.caldetia.android.databinding.ViewLotteryNewBinding
import com.caldetia.android.ui.utils.screenWidthPx

class LotteryNewView : FrameLayout {

    interface LotteryNewViewListener {
        fun onLotteryStarted()
        fun onLotteryFinished()
    }

    val binding: ViewLotteryNewBinding = ViewLotteryNewBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Stays null until onLotteryViewEvent is called, and the success path then skips notifying.
     */
    var eventListener: LotteryNewViewListener? = null
    val bonusList = arrayListOf<LotteryPrize>()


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
        // The square's side equals the screen width in pixels, written into the existing layout
        // params.
        binding.lottieAnimation.layoutParams.height = screenWidthPx()
        binding.lottieAnimation.layoutParams.width = screenWidthPx()
    }

    fun lotteryStartWithErr() {
        binding.lPan.rotateToIndex(0, 2000L) {
            eventListener!!.onLotteryFinished()
        }
    }

    fun lotteryStartWithOK(position: Int) {
        binding.lPan.rotateToIndex(position, 2500L) {
            eventListener?.onLotteryFinished()
        }
    }

    /** Reports the start of a spin; the wheel stops on the result (setPriceResultNumber). */
    fun startLottery() {
        eventListener?.onLotteryStarted()
    }

    /** Spins to the prize the result names (last match by id), or to index 0 when it is not on the wheel. */
    fun setPriceResultNumber(result: LotteryResult?) {
        // For ids 7, 9, 7 and itemId 7 the index is 2, and an itemId not in the list gives -1.
        val index = bonusList.indexOfLast { it.id == result?.itemId }
        if (index == -1) lotteryStartWithErr() else lotteryStartWithOK(index)
    }

    fun onLotteryViewEvent(onLotteryViewEvent: LotteryNewViewListener) {
        eventListener = onLotteryViewEvent
    }

    fun setBonusList(bonusList: List<LotteryPrize>) {
        // Clearing first keeps the indexes found by setPriceResultNumber aligned with the list
        // lPan was given.
        this.bonusList.clear()
        this.bonusList.addAll(bonusList)

        binding.lPan.setBonusList(this.bonusList)
    }

    fun setClickLotteryPointerListener(onClickListener: OnClickListener) {
        binding.iconImage.setOnClickListener(onClickListener)
    }

    fun setLotteryPointerIvEnable(isEnabled: Boolean) {
        binding.iconImage.setEnabled(isEnabled)
    }
}
