package com.caldetia.android

import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.common.PushUtils
import pushchannel.PushChannelManager

/**
 * Waits for the notification permission answer that OppoPushCallback asks for after a
 * registration: the answer is reported together with the registration result, and the register
 * id is then handed on as the OPPO push token.
 */
class OppoRegisterCallback(
    private val responseCode: Int,
    private val registerID: String?
) : PushChannelManager.NotificationStatusCallback {

    override fun onNotificationStatus(responseCode: Int, status: Int) {
        LoggerUtils.logOppoPushRegisterNotification(
            responseCode.toString(),
            status.toString(),
            isCheck = true,
            isSucceed = this.responseCode == 0
        )
        // A null register ID is reported but never handed on as a token.
        registerID?.let { PushUtils.handleOppoPushToken(it) }
    }
}
