/*
 * Once a follow succeeds, turns on the online reminder for the shown user, with a toast, and logs
 * that the tips were shown.
 */
package com.caldetia.android.ui.user

import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.ui.common.LoggerUtils

internal class UserDetailOnClickFollowSuccessAction(private val activity: UserDetailActivity) : () -> Unit {
    override fun invoke() {
        val data = activity.viewModel.detailLiveData.value as UserDetail.Detail?
        data?.user?.id?.let { hostUid ->
            activity.followHelper?.setOnlineReminder(hostUid, onlineReminder = true, isShowToast = true)
            // This is logged even when followHelper is null, because only the reminder call is
            // null-safe.
            LoggerUtils.logShowOnlineTips(hostUid)
        }
    }
}
