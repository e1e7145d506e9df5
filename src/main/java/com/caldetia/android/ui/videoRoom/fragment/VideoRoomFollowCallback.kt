/*
 * Ties follow actions to the video room fragment's progress indicator. Loading start and end show
 * and hide it, while follow, unfollow and subscribe results are ignored.
 */
package com.caldetia.android.ui.videoRoom.fragment

import com.caldetia.android.data.model.SubscribeResult
import com.caldetia.android.ui.follow.FollowActionHelper

class VideoRoomFollowCallback(val fragment: VideoRoomFragment) : FollowActionHelper.FollowActionListener {

    override fun onFollowSuccess() {

    }

    override fun onUnfollowSuccess() {

    }

    override fun onSubscribeResult(subscribeResult: SubscribeResult) {

    }

    override fun showLoading() {
        fragment.showProgress()
    }

    override fun hideLoading() {
        fragment.hideProgress()
    }
}
