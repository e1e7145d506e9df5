/*
 * Shows a send-progress dialog sized to the last message's send total, then asks the web container
 * to run its Refresh script.
 */
package com.caldetia.android.ui.view.web

import androidx.fragment.app.FragmentActivity
import com.caldetia.android.data.model.LastMsg
import com.caldetia.android.ui.messageCenter.dialog.SendTaskProgressDialog

internal class SendGroupMsgAlertLambda(
    private val lastMsg: LastMsg?,
    private val agent: WebAgent,
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        SendTaskProgressDialog().apply {
            // A null lastMsg gives a task count of 0.
            taskCount = lastMsg?.sendTotal ?: 0
        }.tryShow(activity.supportFragmentManager)
        agent.webContainer?.doWebJs("Refresh", null)
    }
}
