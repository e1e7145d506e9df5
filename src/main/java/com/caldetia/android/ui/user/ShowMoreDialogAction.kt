/*
 * Opens the more-options dialog for the user shown in the activity and hands it block and report
 * callbacks; it does nothing while no detail is loaded.
 */
package com.caldetia.android.ui.user

import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.ui.user.dialog.UserDetailMoreDialog
import com.caldetia.android.ui.utils.CurrentUserHelper

/*
* 1.显示更多对话框
* */
class ShowMoreDialogAction(private val activity: UserServiceActivity) : () -> Unit {

    override fun invoke() {
        (activity.detailViewMode.detailLiveData.value as UserDetail.Detail?)?.let { detail ->
            if (detail.user.id != CurrentUserHelper.getCurrentUserId()) {
                // A null blocking flag counts as not blocked.
                val isBlocked = detail.blocking == true
                UserDetailMoreDialog.showWithDefaults(
                    activity.supportFragmentManager,
                    isBlocked,
                    ShowMoreDialogBlockAction(activity, detail),
                    ShowMoreDialogReportAction(activity)
                )
            }
        }
    }
}
