/*
 * Handles a tap on one featured moment in the featured-moments list and opens its detail screen.
 * It reads the moment list from the featured view and sends a FEMO_FULL_SHOW statistic only when a
 * visitor (not the profile owner) taps a valid position. It then builds a SkillData from the
 * profile detail and the skill and starts FeaturedMomentsDetailActivity. The Params passed there
 * hold that SkillData, the tapped position and the whole list.
 */
package com.caldetia.android.ui.user.view

import android.content.Intent
import android.view.View
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.ui.player.FeaturedMomentsDetailActivity
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter
import com.caldetia.android.utils.StatisticUtils

/**
 * featured moments 点击
 */

class FeaturedMomentItemClickListener(
    private val featuredView: UserDetailFeaturedMomentsView,
    private val detail: UserDetail.Detail,
    private val skill: UserDetail.Skill
) : BaseTypeRecyclerAdapter.OnItemClickListener<Any?> {

    override fun onItemClick(view: View, position: Int, tag: Any?) {
        val moments = featuredView.moments
        // If the view has no moment list yet, the tap does nothing at all, not even the statistic.
        moments?.let {
            // The size check guards only the statistic; the detail screen still opens with the raw
            // position.
            if (detail.user.id != CurrentUserHelper.currentUserId && position < it.size) {
                val type = it[position]

                // Any momentType other than exactly "images" is reported as "videos". For example,
                // "images" gives "pics", while "video" or null both give "videos".
                val showType = if ("images" == type.momentType) {
                    "pics"
                } else {
                    "videos"
                }
                val momentId = type.momentId.orEmpty()
                val talentId = type.authorId.toString()
                StatisticUtils("FEMO_FULL_SHOW").apply {
                    putString("moment_type", showType)
                    putString("moment_id", momentId)
                    putString("talent_id", talentId)
                }.trackAll()
            }
            val skillData = FeaturedMomentsDetailActivity.SkillData(
                playerId = detail.user.id,
                skillId = skill.id,
                playerNick = detail.user.nick,
                headIcon = detail.user.avatarUrl,
                avgStar = skill.avgStar,
                orderCount = skill.orderCount,
                priceName = skill.priceName,
                levelName = skill.levelName,
                price = skill.price,
                allowLuckyWheel = skill.allowLuckyWheel,
                promoCount = skill.promoCount,
                promoRequireCount = skill.promoRequiredCount,
                imUserId = detail.user.imUid,
                isWool = detail.user.isWool,
                verifyType = detail.user.verifyType,
                brickUrl = skill.brickMini,
                skillName = skill.name
            )
            // The full list and the position are passed together, so the detail screen receives
            // the whole list and the tapped index, not a single moment.
            val params = FeaturedMomentsDetailActivity.Params(skillData, position, it)
            val context = featuredView.context
            val intent = Intent(context, FeaturedMomentsDetailActivity::class.java)
            intent.putExtra("data", params)
            context.startActivity(intent)
        }
    }
}
