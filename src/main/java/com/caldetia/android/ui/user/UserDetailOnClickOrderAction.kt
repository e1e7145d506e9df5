/*
 * Starts an order from the detail page. With no skill in the view model, it opens the order
 * dialog. Otherwise it logs the request and opens MakeOrderActivity with a MakeOrder built from
 * the shown user and that skill. Both paths tag the source as SKILL_PAGE, and a missing detail
 * does nothing.
 */
package com.caldetia.android.ui.user

import com.caldetia.android.data.model.MakeOrder
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.order.MakeOrderActivity
import com.caldetia.android.ui.order.fragment.MakeOrderSource
import com.caldetia.android.ui.user.dialog.UserDetailOrderDialog

internal class UserDetailOnClickOrderAction(private val activity: UserDetailActivity) : () -> Unit {
    override fun invoke() {
        val data = activity.viewModel.detailLiveData.value as UserDetail.Detail?
        data?.let { data ->
            if (activity.viewModel.skill == null) {
                UserDetailOrderDialog.show(activity.supportFragmentManager, data, MakeOrderSource.SKILL_PAGE)
            } else {
                val skill = activity.viewModel.skill!!
                // The log takes the view model's userId, while the order below takes data.user.id.
                LoggerUtils.logRequestOrder("skill_page", "${activity.viewModel.userId}", "${skill.id}")
                // Nick, avatar URL, skill name, price and price name are asserted with !!, so all
                // five must be present or this branch throws before the activity starts.
                MakeOrderActivity.Starter.start(
                    activity, MakeOrder(
                        playerID = data.user.id, playerNick = data.user.nick!!, playerAvatarUrl = data.user.avatarUrl!!,
                        skillID = skill.id, skillName = skill.name!!, skillUnitPrice = skill.price!!,
                        priceName = skill.priceName!!,
                        source = MakeOrderSource.SKILL_PAGE, promoRequiredCount = skill.promoRequiredCount,
                        promoCount = skill.promoCount, verifyType = data.user.verifyType, sourceOfAction = "skill",
                        avgStar = skill.avgStar,
                        orderCount = skill.orderCount,
                        brickMini = skill.brickMini, isWool = data.user.isWool, allowLuckyWheel = skill.allowLuckyWheel
                    )
                )
            }
        }
    }
}
