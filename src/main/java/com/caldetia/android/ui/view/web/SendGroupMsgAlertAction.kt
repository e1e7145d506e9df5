/*
 * Builds a reminder message from the last message's send total, shows it in a TaskRemindersDialog
 * on the given activity, and gives the dialog a TaskReminderCallback holding the same message and
 * agent.
 */
package com.caldetia.android.ui.view.web

import androidx.fragment.app.FragmentActivity
import com.caldetia.android.R
import com.caldetia.android.data.model.LastMsg
import com.caldetia.android.ui.messageCenter.dialog.TaskRemindersDialog
import com.caldetia.android.ui.utils.ResourceUtil

internal class SendGroupMsgAlertAction constructor(
    private val lastMsg: LastMsg?,
    private val agent: WebAgent
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        val dialog = TaskRemindersDialog()
        // If lastMsg or its sendTotal is null, the string is formatted with an empty string in its
        // place.
        val message = ResourceUtil.getString(R.string.sendGroupMsgAlertReminderMessage, lastMsg?.sendTotal ?: "")
        dialog.reminderMessage = message
        dialog.listener = TaskReminderCallback(lastMsg, agent)
        dialog.tryShow(activity.supportFragmentManager)
    }
}
