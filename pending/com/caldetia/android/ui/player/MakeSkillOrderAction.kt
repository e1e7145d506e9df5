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
        // Ordering your own skill is ignored, checked against the constructor's skill data.
        if (skillData.userId == CurrentUserHelper.getCurrentUserId()) {
            return
        }
        // The order is built from the activity's params skill, not the constructor's skill data;
        // nothing happens when it is null.
        activity.params?.skill?.let {
            // Throws if avatar URL, nickname, skill name, price or unit is null.
            val order = MakeOrder(
                skillUserId = it.userId,
                skillUserAvatarUrl = it.avatarUrl!!,
                skillUserNickname = it.nickname!!,
                skillUserLevel = it.level,
                skillName = it.skillName!!,
                skillPrice = it.price!!,
                skillUnit = it.unit!!,
                source = MakeOrderSource.MOMENTS_FULL,
                minCount = it.minCount,
                maxCount = it.maxCount,
                count = it.count(),
                discount = it.discount,
                duration = it.duration,
                note = it.note,
                isOnline = it.isOnline,
                isPromoted = it.isPromoted
            )
            val intent = Intent(activity, MakeOrderActivity::class.java)
            // MakeOrderActivity reads the order under the "data" key, so this key must match
            // there.
            intent.putExtra("data", order)
            activity.startActivity(intent)
        }
    }
}
