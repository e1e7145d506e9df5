package com.caldetia.android.ui.user

import com.caldetia.android.ui.user.dialog.UserDetailMoreDialog
import com.caldetia.android.ui.utils.CurrentUserHelper

internal class UserDetailShowMoreDialogAction(
    private val activity: UserDetailActivity,
) : Function0<Unit> {
    override fun invoke() {
        val value = activity.viewModel.detailLiveData.value
        if (value != null) {
            // The menu is never shown for the signed-in user's own profile, nor before userDetail
            // has loaded.
            if (value.user.id != CurrentUserHelper.currentUserId) {
                // Null following, blocking, onlineReminder or isPlayer flags all count as false
                // here.
                UserDetailMoreDialog.show(
                    activity.supportFragmentManager,
                    value.following == true,
                    value.blocking == true,
                    UnfollowUser(activity, value),
                    BlockUser(activity, value),
                    ReportUser(activity),
                    value.onlineReminder ?: false,
                    SetOnlineReminder(activity),
                    value.user.isPlayer ?: false,
                )
                return
            }
            return
        }
    }
}
