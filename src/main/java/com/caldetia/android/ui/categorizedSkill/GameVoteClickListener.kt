/*
 * Opens the game-vote web page in WebActivity when the attached view is clicked, logging the click
 * through ClickTracker before navigating away from the activity.
 */
package com.caldetia.android.ui.categorizedSkill

import android.view.View
import com.caldetia.android.data.model.GlobalConfigs
import com.caldetia.android.ui.view.web.WebActivity
import tracking.ClickTracker

class GameVoteClickListener(
    private val activity: AllCategorizedSkillActivity,
    private val config: GlobalConfigs
) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackClick(v)
        WebActivity.start(
            activity,
            config.game_vote_url,
            true
        )
    }
}
