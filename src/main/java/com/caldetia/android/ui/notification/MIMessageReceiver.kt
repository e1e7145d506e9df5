/*
 * Handles Xiaomi push callbacks in three ways. An arriving notification reaches MessagingHelper
 * only while the app is in the foreground. A click relaunches SplashActivity with the raw content
 * under "customMessage". A successful register result stores the registration id and reports it to
 * the server tagged "mi".
 */
package com.caldetia.android.ui.notification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.caldetia.android.ui.common.AppForegroundTracker
import com.caldetia.android.ui.common.PushUtils
import com.caldetia.android.ui.splash.SplashActivity
import com.caldetia.android.utils.DataStoreUtils
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver

class MIMessageReceiver : PushMessageReceiver() {
    override fun onNotificationMessageArrived(context: Context, message: MiPushMessage) {
        val content = message.content
        PushUtils.log("onNotificationMessageArrived mMessage " + content)
        // Called for its side effect before isInForeground is read; the returned instance is
        // discarded.
        AppForegroundTracker.getInstance()
        if (AppForegroundTracker.isInForeground) {
            MessagingHelper.onMessageReceived(context, content)
        }
    }

    /**
     * 当用户在打开通知栏后，点击通知之后触发。如果自定义通知样式，通知消息被点击时触发
     */
    override fun onNotificationMessageClicked(context: Context, message: MiPushMessage) {
        val content = message.content
        PushUtils.log("onNotificationMessageClicked mMessage " + content)
        val intent = Intent(context, SplashActivity::class.java).apply {
            // NEW_TASK is required to start an activity from a non-activity context; CLEAR_TOP
            // drops activities above an existing SplashActivity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val bundle = Bundle()
            bundle.putString("customMessage", content)
            putExtras(bundle)
        }
        context.startActivity(intent)
    }

    override fun onReceiveRegisterResult(context: Context, message: MiPushCommandMessage) {
        val command = message.command
        val arguments = message.commandArguments
        // The id is the first command argument, or null when the arguments are null or empty.
        val regId: String? = if (arguments != null && arguments.size > 0) arguments[0] else null
        if ("register" == command) {
            // A zero result code is the only case handled; other codes are ignored without
            // logging.
            if (message.resultCode == 0L) {
                PushUtils.log("onReceiveRegisterResult mRegId " + regId)
                // 保存regId
                if (regId != null) {
                    DataStoreUtils.putString("sp_xiaomi_push_token_key", regId)
                    PushUtils.updatePushTokenToServer("mi", regId)
                }
            }
        }
    }
}
