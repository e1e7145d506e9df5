/*
 * Reacts to follow actions shown on FriendUserDetailActivity. Loading calls drive the activity's
 * progress indicator, and a successful follow may play a timed success banner. Subscribe results
 * update the user detail already held by the view model.
 */
package com.caldetia.android.ui.friends

import android.view.animation.AnimationUtils
import com.caldetia.android.R
import com.caldetia.android.data.model.SubscribeResult
import com.caldetia.android.ui.follow.FollowActionHelper
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.utils.setVisible

class FriendActionCallback(val activity: FriendUserDetailActivity) : FollowActionHelper.FollowActionListener {

    override fun showLoading() {
        activity.showProgress()
    }

    override fun hideLoading() {
        activity.hideProgress()
    }

    override fun onFollowSuccess() {
        // The banner shows only if the user detail is loaded, the global config enables reminders,
        // isPlayer is true (null counts as false), and the activity is neither finishing nor
        // destroyed.
        activity.viewModel.userDetail.value?.let { userDetail ->
            if (GlobalConfigsHelper.instance.isShowAttentionOnlineReminder()
                && userDetail.user.isPlayer == true
                && !activity.isFinishing
                && !activity.isDestroyed
            ) {
                //show animations
                var animation = AnimationUtils.loadAnimation(activity, R.anim.follow_anim_in)
                // The listener ignores every event, so the animation's end does not hide the
                // banner.
                animation.setAnimationListener(EmptyAnimationListener())
                activity.binding.followAnimView.startAnimation(animation)
                activity.binding.rlFollowSuccessView.setVisible(true)
                // Hiding comes only from this scheduled call, with a delay of 5000 through
                // ThreadExecutor.
                ThreadExecutor.runOnUIDelay({ activity.hideFollowSuccess() }, 5000)
            }
        }
    }

    override fun onUnfollowSuccess() {
    }

    override fun onSubscribeResult(subscribeResult: SubscribeResult) {
        activity.viewModel.userDetail.value?.let {
            // Only the user on screen is changed, and the object is edited in place, so LiveData
            // observers of userDetail are not notified.
            if (subscribeResult.targetUserId == it.user.id)
                it.onlineReminder = subscribeResult.onlineReminder
        }
    }
}
