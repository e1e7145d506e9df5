/*
 * Starts the order screen for the viewed user's selected skill. It packs user and skill fields
 * into a MakeOrder tagged as coming from the skill page.
 */
package com.caldetia.android.ui.user

import com.caldetia.android.data.model.MakeOrder
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.ui.common.logRequestOrder
import com.caldetia.android.ui.order.MakeOrderActivity
import com.caldetia.android.ui.order.fragment.MakeOrderSource

class OnClickOrderAction(private val activity: UserServiceActivity) : () -> Unit {

    /**
     * A null detail makes the nullable cast yield null and skips the block, while any other
     * UserDetail subtype throws ClassCastException.
     */
    override fun invoke() {
        (activity.detailViewMode.detailLiveData.value as UserDetail.Detail?)?.run {
            val user = user
            // With no selected skill the block returns early, so nothing is logged or started.
            val skill = activity.detailViewMode.skill ?: return@run
            logRequestOrder("skill_page", activity.detailViewMode.userId.toString(), skill.id.toString())
            // The !! on nick, avatarUrl, name, price and priceName throws NullPointerException if
            // any is null, after the request has already been logged.
            MakeOrderActivity.Starter.start(
                activity,
                MakeOrder(
                    user.id,
                    user.nick!!,
                    user.avatarUrl!!,
                    skill.id,
                    skill.name!!,
                    skill.price!!,
                    skill.priceName!!,
                    MakeOrderSource.SKILL_PAGE,
                    skill.promoRequiredCount,
                    skill.promoCount,
                    verifyType = user.verifyType,
                    sourceOfAction = "skill",
                    avgStar = skill.avgStar,
                    orderCount = skill.orderCount,
                    brickMini = skill.brickMini,
                    isWool = user.isWool,
                    allowLuckyWheel = skill.allowLuckyWheel
                )
            )
        }
    }
}
