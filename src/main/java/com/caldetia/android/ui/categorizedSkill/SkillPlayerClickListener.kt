package com.caldetia.android.ui.categorizedSkill

import com.caldetia.android.data.model.PlayerSkillDetail

/**
 * Told when a player card of a skill list is tapped; the bound card hands over its player.
 */
interface SkillPlayerClickListener {
    fun onClickSkill(player: PlayerSkillDetail)
}

/** The card holders' name for the same listener. */
typealias RecommendPlayerListener = SkillPlayerClickListener
