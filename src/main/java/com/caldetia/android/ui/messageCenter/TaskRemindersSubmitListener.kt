/*
 * Runs when the task reminders dialog is confirmed. It sends the last message's content and id
 * through the fragment's view model. It then observes a LiveData for the response, with
 * SendTaskProgressCallback wrapped in MessageChangeObserver.
 */
package com.caldetia.android.ui.messageCenter

import com.caldetia.android.data.remote.SimpleResponse
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.g_2
import com.caldetia.android.data.model.LastMsg
import com.caldetia.android.data.model.SendMsgBody
import com.caldetia.android.ui.messageCenter.dialog.TaskRemindersDialog

class TaskRemindersSubmitListener(
    val fragment: ChatListFragment,
    val lastMsg: LastMsg?,
) : TaskRemindersDialog.OnConfirmListener {

    override fun onConfirm() {
        // 点击提交数据
        MutableLiveData<SimpleResponse>().also {
            // A null message or field becomes an empty string. The LiveData passed to sendMsg is
            // the same instance observed below, so whatever sendMsg sets on it reaches the
            // callback. Observing with viewLifecycleOwner removes the observer once the fragment's
            // view is destroyed.
            fragment.viewModel.sendMsg(SendMsgBody(lastMsg?.content ?: "", lastMsg?.msgId ?: ""), it)
        }.observe(
            fragment.viewLifecycleOwner,
            MessageChangeObserver(SendTaskProgressCallback(fragment, lastMsg))
        )
        g_2.report("ACTIVITY_NEWUSER_START_SUBMIT_CLICK")
    }
}
