/*
 * Shows the task reminder dialog for a message, creating it once on the fragment and refreshing
 * its text and submit listener on every call.
 */
package com.caldetia.android.ui.messageCenter

import com.caldetia.android.R
import com.caldetia.android.data.model.LastMsg
import com.caldetia.android.ui.messageCenter.dialog.TaskRemindersDialog
import com.caldetia.android.ui.utils.ResourceUtil

/**
 * 展示任务提醒ui
 */
class ShowTaskRemindersDialogCallback(private val fragment: ChatListFragment) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val lastMsg = p1 as LastMsg?
        if (fragment.taskRemindersDialog == null) {
            fragment.taskRemindersDialog = TaskRemindersDialog()
        }
        // With no message, the total becomes an empty string in the formatted text.
        fragment.taskRemindersDialog?.reminderMessage = ResourceUtil.getString(R.string.massage_send_tips_three, lastMsg?.sendTotal ?: "")
        fragment.taskRemindersDialog?.listener = TaskRemindersSubmitListener(fragment, lastMsg)
        fragment.taskRemindersDialog?.tryShow(fragment.childFragmentManager)
    }

}
