/*
 * Shows and hides the mini chat fragment's progress around a follow action. The follow, unfollow
 * and subscribe results arrive here but are ignored.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.data.model.SubscribeResult
import com.caldetia.android.ui.follow.FollowActionHelper

class MiniChatFollowCallback(val fragment: MiniChatHomeFragment) : FollowActionHelper.FollowActionListener {
    override fun showLoading() {
        fragment.showProgress()
    }

    override fun hideLoading() {
        fragment.hideProgress()
    }

    override fun onFollowSuccess() {
    }

    override fun onUnfollowSuccess() {
    }

    override fun onSubscribeResult(subscribeResult: SubscribeResult) {
    }

}
