/*
 * Follow-action listener for the moment detail screen that only mirrors loading state onto the
 * activity's progress indicator; the success and subscribe-result callbacks do nothing here.
 */
package com.caldetia.android.ui.moment.activity

import com.caldetia.android.data.model.SubscribeResult
import com.caldetia.android.ui.follow.FollowActionHelper.FollowActionListener

class MomentDetailFollowListener(
    val activity: MomentDetailActivity,
) : FollowActionListener {
    override fun showLoading() {
        activity.showProgress()
    }

    override fun hideLoading() {
        activity.hideProgress()
    }

    override fun onFollowSuccess() {
    }

    override fun onUnfollowSuccess() {
    }

    override fun onSubscribeResult(subscribeResult: SubscribeResult) {
    }
}
