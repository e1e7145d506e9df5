/*
 * Bridges follow actions to the player info dialog. Loading start and end show and hide its
 * progress, while subscribe, follow and unfollow results are ignored here.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.data.model.SubscribeResult
import com.caldetia.android.ui.follow.FollowActionHelper

class FollowStateListener(private val dialog: PlayerInfoDialog) : FollowActionHelper.FollowActionListener {
    override fun onSubscribeResult(subscribeResult: SubscribeResult) {}
    override fun onFollowSuccess() {}
    override fun onUnfollowSuccess() {}

    override fun showLoading() {
        dialog.showProgress()
    }

    override fun hideLoading() {
        dialog.hideProgress()
    }
}
