/*
 * Serves three unrelated screens from one observer class, chosen by type: 0 takes a
 * LotteryBenefitActivity draw result, 1 takes a ReferralSecondStepFragment link failure message,
 * and any other value finishes an EditSongActivity when given true. The target and the value are
 * cast without checks, so the type must match both, or onChanged throws ClassCastException.
 */
package com.caldetia.android.ui.lottery

import androidx.constraintlayout.core.state.d_2
import androidx.lifecycle.Observer
import com.caldetia.android.data.model.LotteryBenefitItem
import com.caldetia.android.ui.referral.fragment.ReferralSecondStepFragment
import com.caldetia.android.ui.voiceRoom.EditSongActivity
import com.caldetia.android.utils.StatisticUtils

class LotteryBenefitObserver(private val target: Any, private val type: Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                val activity = target as LotteryBenefitActivity
                val item = t as LotteryBenefitItem?
                if (item == null) {
                    activity.binding.benefitView.setLotteryPointerIvEnable(true)
                    activity.binding.textFirst.isEnabled = true
                    activity.startViewAnimator.start()
                    activity.binding.benefitView.lotteryStartWithErr()
                } else {
                    activity.selectedItem = item
                    // Tracks the result with the campaign id and KOL uid from benefitsSearch; if
                    // benefitsSearch is null, the safe call gives null and toString turns the uid
                    // into the text "null".
                    val utils = d_2.eventWithTwoParams(
                        "KOL_FAN_BENEFITS_LOTTERY_RESULT",
                        "campaign_id", activity.benefitsSearch?.id,
                        "kol_uid", activity.benefitsSearch?.userId.toString()
                    )
                    utils.putString("result", item.giftName)
                    utils.trackAll()
                    // Takes the last panel slot whose indexId matches the result; a null benefits
                    // value or panel, or no match, gives -1. For example, indexIds [4, 7, 7] with
                    // result 7 give 2.
                    val indexId = activity.lotteryViewModel.benefits.value?.panel?.indexOfLast {
                        it.indexId == item.indexId
                    } ?: -1
                    if (indexId == -1) {
                        // 找不到则返回前页
                        activity.finish()
                    } else {
                        activity.binding.benefitView.lotteryStartWithOK(indexId)
                    }
                }
            }
            1 -> {
                val fragment = target as ReferralSecondStepFragment
                val message = t as String?
                val utils = StatisticUtils("LINK_GENERATE_CLICK")
                utils.putString("result", "failed")
                utils.trackAll()
                fragment.hideProgress()
                if (message != null) {
                    fragment.updateStatus(message)
                }
            }
            else -> {
                val activity = target as EditSongActivity
                val destroyed = t as Boolean
                if (destroyed) {
                    activity.finish()
                }
            }
        }
    }
}
