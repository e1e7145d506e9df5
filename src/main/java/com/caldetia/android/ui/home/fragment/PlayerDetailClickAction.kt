/*
 * Opens the player service screen for a recommended player skill detail. It passes the detail's
 * ids, list position, rank fields and active and KOL flags, along with fixed values.
 */
package com.caldetia.android.ui.home.fragment

import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.ui.player.PlayerServiceActivity

internal class PlayerDetailClickAction(private val fragment: RecommendPlayerFragment,
private val detail: PlayerSkillDetail) : () -> Unit {
    override fun invoke() {
        // Nothing starts when the fragment is detached, because activity is then null.
        fragment.activity?.let {
            PlayerServiceActivity.start(
                it,
                detail.id,
                detail.skillId,
                "Recommended",
                302,
                detail.position,
                1,
                detail.uselessProps?.rankQueue,
                detail.uselessProps?.rankPosition,
                detail.isActive,
                detail.isKOL()

            )
        }
    }
}
