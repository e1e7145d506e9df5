/*
 * A single LiveData Observer whose mode picks the target type and the reaction. Mode 0 toggles the
 * backpack red dot on a GiftGroupFragment. Mode 1 handles a LotteryNewActivity's draw result. Mode
 * 2 forwards a recommendation close to a HotMomentListFragment. Any other mode refreshes a
 * NewTopUpFragment's first-recharge and lottery banner views. The target must match the mode, or
 * the cast throws.
 */
package com.caldetia.android.ui.gift.fragment

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.caldetia.android.data.model.LotteryResult
import com.caldetia.android.data.model.RecomEnterItem
import com.caldetia.android.ui.binding.loadImageWithPlaceholder
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.discount.DiscountHelper
import com.caldetia.android.ui.firstRecharge.FirstRechargeHelper
import com.caldetia.android.ui.lottery.LotteryNewActivity
import com.caldetia.android.ui.moment.fragment.HotMomentListFragment
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.wallet.fragment.NewTopUpFragment

class ObserverDispatcher(private val target: Any, private val mode: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                target as GiftGroupFragment
                value as Boolean?
                target.binding.giftBackpackRedDotView.setVisible(value == true)
            }
            1 -> {
                target as LotteryNewActivity
                val result = value as LotteryResult?
                if (result != null) {
                    target.lotteryResult = result
                    // Last prize whose id matches the result, or -1 when none (or no prizes loaded)
                    val position = target.lotteryViewModel.prizes.value
                        ?.indexOfLast { it.id == result.itemId } ?: -1
                    // No prize matches the result here, so it goes to DiscountHelper and the
                    // screen closes instead of animating.
                    if (position == -1) {
                        DiscountHelper.instance.setLotteryResult(result)
                        target.finish()
                    } else {
                        target.binding.lotteryView.lotteryStartWithOK(position)
                    }
                } else {
                    // A null result means the draw failed: the pointer and text are enabled again
                    // and the start animation replays before the wheel shows its error state.
                    target.binding.lotteryView.setLotteryPointerIvEnable(true)
                    target.binding.textView.isEnabled = true
                    target.startViewAnimator.start()
                    target.binding.lotteryView.lotteryStartWithErr()
                }
            }
            2 -> {
                target as HotMomentListFragment
                // A non-null cast, so a null emission throws here.
                value as RecomEnterItem
                target.recomCloseClickHandle(value)
            }
            else -> {
                target as NewTopUpFragment
                value as Boolean?
                if (FirstRechargeHelper.entryVisible()) {
                    target.binding.imgLotteryBanner.visibility = View.GONE
                } else {
                    // The first-recharge layout is collapsed once, and regular top-up options are
                    // built and appended in its place.
                    if (target.binding.firstRechargeLayout.isVisible) {
                        target.binding.firstRechargeLayout.visibility = View.GONE
                        target.viewModel.buildTopUpOptions()
                        target.optionAdapter?.addData(target.viewModel.topUpOptions)
                    }
                    if (FirstRechargeHelper.lotteryVisible()) {
                        // The banner show is logged only when it goes from hidden to visible, so
                        // repeated emissions do not log again.
                        if (!target.binding.imgLotteryBanner.isVisible) {
                            LoggerUtils.logAllBannerShow("topup", null, "newbee_retopup_lottery")
                        }
                        target.binding.imgLotteryBanner.visibility = View.VISIBLE
                        val item = FirstRechargeHelper.smallRechargeLottery.value
                        target.binding.imgLotteryBanner.loadImageWithPlaceholder(item?.bannerImg, 0)
                    } else {
                        target.binding.imgLotteryBanner.visibility = View.GONE
                    }
                }
            }
        }
    }
}
