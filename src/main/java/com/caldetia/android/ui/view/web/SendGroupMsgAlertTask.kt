/*
 * Sends the last message's content and id to the server. Only when a reply arrives with status 0
 * does it hand a SendGroupMsgAlertLambda to the agent to run against its activity.
 */
package com.caldetia.android.ui.view.web

import com.caldetia.android.data.model.LastMsg
import com.caldetia.android.data.model.SendMsgBody
import com.caldetia.android.data.remote.SimpleResponse
import com.caldetia.android.ui.network.ApiClient

internal class SendGroupMsgAlertTask constructor(
    private val lastMsg: LastMsg?,
    private val agent: WebAgent
) {
    suspend fun send() {
        var value: SimpleResponse?
        try {
            value = ApiClient.apiService.sendMsg(SendMsgBody(lastMsg?.content ?: "", lastMsg?.msgId ?: "")).await()
        } catch (e: Exception) {
            value = null
        }
        try {
            if (value != null && value.status == 0) {
                agent.withActivity(SendGroupMsgAlertLambda(lastMsg, agent))
            }
        } catch (e: Exception) {
        }
    }
}
