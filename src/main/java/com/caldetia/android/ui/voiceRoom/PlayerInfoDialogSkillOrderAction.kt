/*
 * Starts an order for a skill picked in the player info dialog. It packs fields of the player and
 * the skill into a MakeOrder and opens MakeOrderActivity.
 */
package com.caldetia.android.ui.voiceRoom

import android.content.Intent
import com.caldetia.android.data.model.MakeOrder
import com.caldetia.android.data.model.Skill
import com.caldetia.android.ui.order.MakeOrderActivity
import com.caldetia.android.ui.order.fragment.MakeOrderSource

internal class PlayerInfoDialogSkillOrderAction(
    private val dialog: PlayerInfoDialog
) : Function1<Skill, Unit> {
    override fun invoke(skill: Skill) {
        // Nothing happens while the player detail has not loaded.
        dialog.playerDetail?.let { userDetail ->
            val makeOrder = MakeOrder(
                userDetail.id,
                userDetail.nick,
                userDetail.avatarUrl,
                skill.id,
                skill.name,
                skill.price,
                skill.priceName,
                MakeOrderSource.CHAT_ROOM,
                skill.promoRequiredCount,
                skill.promoCount,
                verifyType = userDetail.verifyType,
                avgStar = skill.avgStar,
                orderCount = skill.orderCount,
                brickMini = skill.brickMini,
                isWool = userDetail.isWool,
                allowLuckyWheel = skill.allowLuckyWheel)

            // requireContext throws if the dialog is not attached to a context.
            dialog.requireContext().let { ctx ->
                val intent = Intent(ctx, MakeOrderActivity::class.java)
                // The order goes under the "data" extra key, so the receiving screen must read
                // that same key.
                intent.putExtra("data", makeOrder)
                ctx.startActivity(intent)
            }
        }
    }
}
