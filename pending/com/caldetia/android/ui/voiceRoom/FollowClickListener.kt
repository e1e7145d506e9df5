/*
 * Handles a tap on the player dialog's follow button. It tracks the click, then calls unfollow for
 * userId when followView is selected and follow otherwise.
 */
package com.caldetia.android.ui.voiceRoom

import android.view.View
import tracking.ClickTracker
import com.caldetia.android.ui.follow.FollowActionHelper

class FollowClickListener(
    private val dialog: PlayerInfoDialog, private val followHelper: FollowActionHelper, private val userId: Long
) : View.OnClickListener {

    override fun onClick(v: View) {
        ClickTracker.trackViewClick(v)
        if (dialog.binding.followView.isSelected) {
            followHelper.onClickUnfollowPlayer(userId, true)

        } else {
            followHelper.onClickFollowPlayer(userId)
        }
    }
}
