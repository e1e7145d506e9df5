/*
 * Routes each LiveData value to one of five screens, chosen by the kind fixed at construction.
 * Each branch casts the target to that screen's class and the value to the type the branch
 * expects, then updates the screen. Kinds 0 to 4 each cover one screen, and any other kind does
 * nothing. A target or value of the wrong type throws a cast exception inside onChanged.
 */
package com.caldetia.android.ui.dashboard

import android.view.View
import androidx.lifecycle.Observer
import com.caldetia.android.data.model.AttentionNum
import com.caldetia.android.data.model.ScoreAssignment
import com.caldetia.android.data.model.UseExperienceCardResponse
import com.caldetia.android.ui.flashOrder.FlashOrderActivity
import com.caldetia.android.ui.gift.BaseHorizontalGiftDialog
import com.caldetia.android.ui.lottery.LotteryActivity
import com.caldetia.android.ui.score.ScoreActivity
import com.caldetia.android.ui.userCenter.UserCenterFragment
import com.caldetia.android.utils.StatisticUtils

class DashboardActivityObserver(
    val target: Any,
    val kind: Int,
) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                (target as MyDashboardActivity).viewBinding.switchView.isEnabled = true
                // On true the current switch position is kept and reported as on or off. On false
                // the stored state is set to the opposite of what the switch shows, so a checked
                // switch becomes off.
                if (it as Boolean) {
                    val isChecked = target.viewBinding.switchView.isChecked
                    val statistic = StatisticUtils("INSTANT_REPLY_SWITCH")
                    statistic.putParam("action", if (isChecked) "on" else "off")
                    statistic.report()
                    target.setSwitchOn(target.viewBinding.switchView.isChecked)
                } else target.setSwitchOn(!target.viewBinding.switchView.isChecked)
            }
            // The unchecked cast does not check element types, so updateAvatars receives the list
            // exactly as emitted.
            1 -> FlashOrderActivity.updateAvatars(target as FlashOrderActivity, it as List<Nothing>?)
            2 -> {
                BaseHorizontalGiftDialog.handleExperienceCardResponse(
                    target as BaseHorizontalGiftDialog,
                    it as UseExperienceCardResponse?
                )
            }
            3 -> {
                val lotteries = it as List<Nothing>?
                (target as LotteryActivity).apply {
                    // Lottery content is hidden for every value. A null list and an empty list
                    // both then show only the frameFirst view.
                    setLotteryContentVisible(false)
                    if (lotteries.isNullOrEmpty())
                        binding.frameFirst.visibility = View.VISIBLE
                    else{
                        binding.lotteryView.setBonusList(lotteries)

                    }
                }
            }
            4 -> {
                (target as ScoreActivity).headerView.setScoreAssignment(
                    (it as ScoreAssignment?)
                )
            }
            else -> {
                // UserCenterFragment's binding has no levelText/pointsText and nothing constructs this kind.
            }
        }
    }
}
