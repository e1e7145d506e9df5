/*
 * Opens the order screen for a featured moment's skill, run as a no-argument callback. It stops
 * early when the skill's player is the signed-in user. Otherwise it reads the skill from the
 * activity's params and copies its fields into a MakeOrder tagged with the moments-full source.
 * That order is then passed as the "data" extra to MakeOrderActivity.
 */
package com.caldetia.android.ui.player

import android.content.Intent
import com.caldetia.android.data.model.MakeOrder
import com.caldetia.android.ui.order.MakeOrderActivity
import com.caldetia.android.ui.order.fragment.MakeOrderSource
import com.caldetia.android.ui.utils.CurrentUserHelper

class MakeSkillOrderAction(
    private val skillData: FeaturedMomentsDetailActivity.SkillData,
    private val activity: FeaturedMomentsDetailActivity
) : () -> Unit {

    override fun invoke() {
        // Returning here means tapping your own skill opens no order screen.
        if (skillData.playerId == CurrentUserHelper.getCurrentUserId()) {
            return
        }
        // When params or its skill is null, no order or intent is made, so the tap does nothing.
        activity.params?.skill?.let {
            // Throws if nickname, avatar URL, skill name, price or price name is null.
            val order = MakeOrder(
                playerID = it.playerId,
                playerNick = it.playerNick!!,
                playerAvatarUrl = it.headIcon!!,
                skillID = it.skillId,
                skillName = it.skillName!!,
                skillUnitPrice = it.price!!,
                priceName = it.priceName!!,
                source = MakeOrderSource.MOMENTS_FULL,
                promoRequiredCount = it.promoRequireCount,
                promoCount = it.promoCount,
                verifyType = it.verifyType,
                avgStar = it.avgStar,
                orderCount = it.orderCount,
                brickMini = it.brickUrl,
                isWool = it.isWool,
                allowLuckyWheel = it.allowLuckyWheel
            )
            val intent = Intent(activity, MakeOrderActivity::class.java)
            intent.putExtra("data", order)
            activity.startActivity(intent)
        }
    }
}
