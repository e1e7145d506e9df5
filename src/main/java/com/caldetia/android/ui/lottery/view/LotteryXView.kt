/*
 * Spins lPan to a prize and can then play a bonus background pop-in. lotteryStartWithOK records
 * selectedPosition, and when the spin's callback runs it posts BonusBackgroundAnimTask 300ms
 * later; that task's listener reports the prize at selectedPosition and then the finish. Without
 * the background animation, or on the error path to index 0, only onLotteryFinished is sent.
 */
package com.caldetia.android.ui.lottery.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.data.model.LotteryPrize
import com.caldetia.android.databinding.UiLotteryxViewBinding

class LotteryXView : FrameLayout {

    interface LotteryXViewListener {
        fun onLotteryStarted()
        fun onLotteryFinished()
        fun onPrizeRevealed(prize: LotteryPrize)
    }

    val binding: UiLotteryxViewBinding = UiLotteryxViewBinding.inflate(
        LayoutInflater.from(context), this
    )

    var eventListener: LotteryXViewListener? = null
    val bonusList = arrayListOf<LotteryPrize>()
    var selectedPosition: Int = 0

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
    }

    fun lotteryStartWithOK(position: Int, isShowBgAnim: Boolean = true) {
        // Stored before spinning because BonusAnimatorListener reads bonusList at this index when
        // the pop-in starts.
        selectedPosition = position
        binding.lPan.spinTo(position, 2500L) {
            // The delayed post needs a Looper on the thread running this callback, and the task
            // then runs on that same thread.
            if (isShowBgAnim) {
                // show the bonus background shortly after the pan stops
                Handler(Looper.myLooper()!!).postDelayed(BonusBackgroundAnimTask(this), 300L)
            } else {
                eventListener?.onLotteryFinished()
            }
        }
    }

    fun lotteryStartWithErr() {
        binding.lPan.spinTo(0, 2000L) {
            eventListener!!.onLotteryFinished()
        }
    }

    fun onLotteryViewEvent(onLotteryViewEvent: LotteryXViewListener) {
        eventListener = onLotteryViewEvent
    }

    fun setBonusList(bonusList: List<LotteryPrize>) {
        this.bonusList.clear()
        this.bonusList.addAll(bonusList)

        binding.lPan.setBonusList(this.bonusList)
    }
}
