package com.caldetia.android.ui.home.fragment

import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.ui.common.LoggerUtils

/**
 * Handles a skip reason for the player at a fixed adapter position.
 */
internal class RemoveSkippedPlayerAction(private val player:PlayerSkillDetail,
private val fragment: RecommendPlayerFragment,private val position:Int): (String?) -> Unit
{
    override fun invoke(reason: String?) {
        LoggerUtils.logTalentFullNegativeReasonSubmit("main_page",player,reason)
        // The position is captured at creation, so it must still match the item when this runs.
        fragment.adapter.items.removeAt(position)
        fragment.adapter.notifyItemRemoved(position)
        fragment.homeViewModel.removeSkippedPlayer(player)
        // With one item or none left, the list reloads instead of showing a near-empty page.
        if( fragment.adapter.itemCount <=1){
            fragment.refreshRecommendList(true)
        }
    }
}
