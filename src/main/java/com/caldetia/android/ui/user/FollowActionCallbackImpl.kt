/*
 * Receives follow and subscribe outcomes from FollowActionHelper and applies them to a
 * UserDetailActivity. Loading calls go to the activity's progress indicator, a subscribe result
 * updates the cached user detail, and a successful follow shows a follow-success view. Both result
 * handlers read the detail from the view model's LiveData and return early when it holds no value.
 */
package com.caldetia.android.ui.user

import android.view.animation.AnimationUtils
import com.caldetia.android.R
import com.caldetia.android.data.model.SubscribeResult
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.ui.follow.FollowActionHelper
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.utils.setVisible

class FollowActionCallbackImpl(private val activity: UserDetailActivity) :
    FollowActionHelper.FollowActionListener {
    override fun showLoading() {
        activity.showProgress()
    }

    override fun hideLoading() {
        activity.hideProgress()
    }

    override fun onSubscribeResult(subscribeResult: SubscribeResult) {
        val userDetail: UserDetail.Detail =
            activity.viewModel.detailLiveData.value
                ?: return
        // The result is applied only when it targets the user on screen. The field is set on the
        // object already held by the LiveData, so no new value is posted and observers are not
        // notified.
        if (subscribeResult.targetUserId == userDetail.user.id) {
            userDetail.onlineReminder = subscribeResult.onlineReminder
        }
    }

    override fun onFollowSuccess() {
        val userDetail: UserDetail.Detail? = activity.viewModel.detailLiveData.value
        // The success view appears only when a detail is loaded, the global reminder setting is
        // on, the user is a player and the activity is still alive. A null user or a null isPlayer
        // counts as not a player.
        if (userDetail == null || !GlobalConfigsHelper.instance.isShowAttentionOnlineReminder()
            || userDetail.user?.isPlayer != true
            || activity.isFinishing
            || activity.isDestroyed
        ) {
            return
        }
        val animation =
            AnimationUtils.loadAnimation(activity, R.anim.anim_fade_out)
        animation.setAnimationListener(EmptyAnimationListener())
        activity.mViewBinding.subscribeShadowLayout.startAnimation(animation)
        // The view stays visible until hideFollowSuccessView runs, scheduled on the UI thread 5000
        // ms later.
        activity.mViewBinding.rlFollowSuccessView.setVisible(true)
        //5秒后自动隐藏
        ThreadExecutor.runOnUIDelay(Runnable { activity.hideFollowSuccessView() }, 5000L)
    }

    override fun onUnfollowSuccess() {

    }
}
