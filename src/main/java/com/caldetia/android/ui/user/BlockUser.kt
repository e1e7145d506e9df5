/*
 * Wraps one user detail as a no-argument callback that forwards it to the activity's block-click
 * handler.
 */
package com.caldetia.android.ui.user

import com.caldetia.android.data.model.UserDetail

internal class BlockUser(
    private val activity: UserDetailActivity,
    private val detail: UserDetail.Detail,
) : Function0<Unit> {
    override fun invoke() {
        activity.handleBlockClick(detail)
    }
}
