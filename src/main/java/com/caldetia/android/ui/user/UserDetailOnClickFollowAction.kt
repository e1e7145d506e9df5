/*
 * Follows the shown user through the activity's follow helper, but only when the detail says they
 * are not followed yet.
 */
package com.caldetia.android.ui.user

import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GlobalConfigsHelper

internal class UserDetailOnClickFollowAction(private val activity: UserDetailActivity) : () -> Unit {
    override fun invoke() {
        val data = activity.viewModel.detailLiveData.value as UserDetail.Detail?
        data?.takeIf { it.user.id != CurrentUserHelper.getCurrentUserId() }?.let {
            // Only an explicit false acts, so a null following does nothing, as do viewing your
            // own page and a null followHelper.
            if (it.following == false) {
                // The second argument is true when the online-reminder config is off; when it is
                // on, the argument is true only if isPlayer is false, so a player or an unknown
                // isPlayer gives false.
                activity.followHelper?.onClickFollowPlayer(
                    it.user.id,
                    if (GlobalConfigsHelper.getInstance().isShowAttentionOnlineReminder()) it.user?.isPlayer == false
                    else true
                )
            }
        }
    }
}
