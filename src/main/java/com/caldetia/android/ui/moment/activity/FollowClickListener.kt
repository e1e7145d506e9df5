/*
 * Click handler for a moment's author control: it records the click with the tracker, asks the
 * follow helper to unfollow the moment's author, and then logs the moment action with no second
 * argument.
 */
package com.caldetia.android.ui.moment.activity

import android.view.View
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.ui.follow.FollowActionHelper
import com.caldetia.android.ui.moment.MomentActionHandler
import tracking.ClickTracker

class FollowClickListener(
    val followActionHelper: FollowActionHelper,
    val momentItem: MomentItem,
    val activity: MomentFullScreenActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackClick(v)
        followActionHelper.onClickUnfollowPlayer(momentItem.authorId, true)

        MomentActionHandler.logPlayerMomentAction(momentItem, null)
    }
}
