package com.caldetia.android.ui.home.fragment

import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.ui.common.LoggerUtils

/**
 * Handles a skip reason for the player, removing its row wherever it now stands.
 */
internal class RemoveSkippedPlayerAction(private val player:PlayerSkillDetail,
private val fragment: RecommendPlayerFragment,private val position:Int): (String?) -> Unit
{
    override fun invoke(reason: String?) {
        LoggerUtils.logTalentFullNegativeReasonSubmit("main_page",player,reason)
        // The position captured at creation may be stale, so the player's current index is looked up when this runs.
        val index = fragment.adapter.items.indexOfFirst { it.recommendPlayer === player }
        if (index >= 0) {
            fragment.adapter.items.removeAt(index)
            fragment.adapter.notifyItemRemoved(index)
        }
        fragment.homeViewModel.removeSkippedPlayer(player)
        // With one item or none left, the list reloads instead of showing a near-empty page.
        if( fragment.adapter.itemCount <=1){
            fragment.refreshRecommendList(true)
        }
    }
}
