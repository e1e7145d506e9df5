/*
 * On a confirmed block, logs the click and asks the view model to block the user in IM. The result
 * goes to ConfirmBlockResultCallback, observed while the activity's lifecycle is active.
 */
package com.caldetia.android.ui.user

import androidx.lifecycle.Observer
import com.caldetia.android.ui.common.logBlockClick

class ConfirmBlockAction(
    private val userId: Long,
    private val activity: UserServiceActivity
) : () -> Unit {
    override fun invoke() {
        logBlockClick(userId.toString())
        activity.detailViewMode.imChatBlock(userId)
            .observe(activity, Observer(ConfirmBlockResultCallback(userId)))
    }
}
