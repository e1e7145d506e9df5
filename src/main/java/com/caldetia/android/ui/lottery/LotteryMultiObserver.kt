/*
 * Routes each observed value by liveDataType: INITIAL_STATE reads it as a LotteryResult for
 * LotteryActivity's wheel, and 1 treats the target itself as a callback and hands it the value.
 * Any other liveDataType matches no branch and does nothing.
 */
package com.caldetia.android.ui.lottery

import androidx.lifecycle.Observer
import com.caldetia.android.data.model.LotteryResult
import com.caldetia.android.ui.discount.DiscountHelper
import com.caldetia.android.ui.voiceRoom.VoiceRoomActivity

class LotteryMultiObserver<T>(private val target: Any, private val liveDataType: Int) : Observer<T> {

    companion object {
        const val INITIAL_STATE        = 0
    }

    override fun onChanged(t: T) {
        when (liveDataType) {
            INITIAL_STATE        -> {
                val activity = target as LotteryActivity
                val result = t as LotteryResult?
                if (result == null) {
                    activity.binding.textSecond.isEnabled = true
                    activity.startViewAnimator.start()
                    activity.binding.lotteryView.lotteryStartWithErr()
                } else {
                    // Stored before the lookup, because LotteryPrizeDialogTask later reads it from
                    // the activity; the index is the last prize whose id equals itemId, or -1 when
                    // prizes is null or has no match.
                    activity.lotteryResult = result
                    val indexId = activity.lotteryViewModel.prizes.value?.indexOfLast {
                        it.id == result.itemId
                    } ?: -1
                    if (indexId == -1) {
                        // 找不到则返回前页
                        DiscountHelper.instance.setLotteryResult(result)
                        activity.finish()
                    } else {
                        activity.binding.lotteryView.lotteryStartWithOK(indexId)
                    }
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val function = target as (T) -> Unit
                function(t)
            }
            // else arm (VoiceRoomActivity.refreshRoomState) removed: that member stands nowhere and nothing constructs this observer.
        }
    }

}
