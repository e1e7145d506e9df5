/*
 * Forwards a block choice to the activity's onClickBlock, using the detail captured when this
 * action was built.
 */
package com.caldetia.android.ui.user

import com.caldetia.android.data.model.UserDetail

class ShowMoreDialogBlockAction(
    private val activity: UserServiceActivity,
    private val detail: UserDetail.Detail
) : () -> Unit {
    override fun invoke() {
        activity.onClickBlock(detail)
    }
}
