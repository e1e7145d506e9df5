package com.caldetia.android.ui.user

import com.caldetia.android.data.model.UserDetail

internal class UnfollowUser(
    private val activity: UserDetailActivity,
    private val detail: UserDetail.Detail,
) : Function0<Unit> {
    override fun invoke() {
        // Does nothing when followHelper is null; the false flag is passed through as given.
        activity.followHelper?.onClickUnfollowPlayer(detail.user.id, false)
    }
}
