package com.caldetia.android.ui.home.adapter

import com.caldetia.android.data.model.PlayerSkillDetail

/**
 * What a recommended player's card reports when it is tapped (the item bindings' adapterItem).
 */
interface RecommendPlayerItem {
    fun onClickRecommendPlayer(playerSkillDetail: PlayerSkillDetail)
}
