/*
 * Forwards a reminder toggle to the follow helper for the displayed user, using id 0 when no
 * detail is loaded.
 */
package com.caldetia.android.ui.user

internal class SetOnlineReminder(
    private val activity: UserDetailActivity,
) : Function1<Boolean, Unit> {
    override fun invoke(reminder: Boolean) {
        activity.followHelper?.setOnlineReminder(
            activity.viewModel.detailLiveData.value?.user?.id ?: 0L,
            reminder,
            false,
        )
    }
}
