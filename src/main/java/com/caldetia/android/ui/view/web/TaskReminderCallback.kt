/*
 * On confirming the task reminder dialog, sends the group message alert for the last message in a
 * new coroutine on the main dispatcher.
 */
package com.caldetia.android.ui.view.web

import com.caldetia.android.data.model.LastMsg
import com.caldetia.android.ui.messageCenter.dialog.TaskRemindersDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TaskReminderCallback(private val lastMsg: LastMsg?, private val agent: WebAgent) : TaskRemindersDialog.OnConfirmListener {
    override fun onConfirm() {
        CoroutineScope(Dispatchers.Main).launch { SendGroupMsgAlertTask(lastMsg, agent).send() }
    }
}
