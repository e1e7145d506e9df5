/*
 * Logs the block click, asks the view model to block the user, and hands the observed outcome to
 * the result action, counting a null result as failure.
 */
package com.caldetia.android.ui.user

import com.caldetia.android.ui.common.LoggerUtils

/** Invoked when blocking the user is confirmed. */
internal class UserDetailConfirmBlockAction(private val userId: Long, private val activity: UserDetailActivity) :
    () -> Unit {
    override fun invoke() {
        LoggerUtils.logBlockClick("$userId")
        activity.viewModel.imChatBlock(userId).observe(activity, FunctionObserver { UserDetailConfirmBlockResultAction(userId)(it == true) })
    }
}
