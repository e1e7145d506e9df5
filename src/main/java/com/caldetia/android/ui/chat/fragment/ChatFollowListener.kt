/*
 * Passes only the follow helper's loading callbacks on to the chat home fragment's progress
 * indicator; follow, unfollow and subscribe results are received and ignored.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.data.model.SubscribeResult
import com.caldetia.android.ui.follow.FollowActionHelper

class ChatFollowListener(private val fragment: ChatHomeFragment) : FollowActionHelper.FollowActionListener {
    override fun onFollowSuccess() {}
    override fun onUnfollowSuccess() {}
    override fun onSubscribeResult(subscribeResult: SubscribeResult) {}
    override fun showLoading() {
        fragment.showProgress()
    }

    override fun hideLoading() {
        fragment.hideProgress()
    }
}
