/*
 * Shows the send-task progress dialog when a response reports status 0. It reuses the fragment's
 * dialog instance and sets its task count from the message's send total.
 */
package com.caldetia.android.ui.messageCenter

import com.caldetia.android.data.model.LastMsg
import com.caldetia.android.data.remote.SimpleResponse
import com.caldetia.android.ui.messageCenter.dialog.SendTaskProgressDialog

class SendTaskProgressCallback(private val fragment: ChatListFragment, private val lastMsg: LastMsg?) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val resp = p1 as SimpleResponse?
        if (resp?.status == 0) {
            // Falls back to 0 when lastMsg or its sendTotal is null.
            val taskcount = lastMsg?.sendTotal ?: 0
            if (fragment.sendTaskProgressDialog == null) {
                fragment.sendTaskProgressDialog = SendTaskProgressDialog()
            }
            fragment.sendTaskProgressDialog?.taskCount = taskcount
            fragment.sendTaskProgressDialog?.tryShow(fragment.childFragmentManager)
        }
    }

}
