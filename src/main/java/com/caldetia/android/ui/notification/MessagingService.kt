/*
 * Receives Firebase Cloud Messaging pushes and token refreshes. onMessageReceived turns the data
 * payload into a fastjson object, records an analytics show event when message_from is "dr", drops
 * messages meant for another user, logs receipt with the notify type and id, then passes the JSON
 * string to MessagingHelper. onNewToken sends the new token to the backend and adds it to the
 * analytics header info.
 */
package com.caldetia.android.ui.notification

import app.telemetry.AnalyticsTracker
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LifecycleObserver
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.caldetia.android.MyApplication
import com.caldetia.android.data.body.PushTokenBody
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import logging.ErrorLogger

class MessagingService : FirebaseMessagingService(), LifecycleObserver {

    companion object {
        private const val TAG = "MessagingService"
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.i(MessagingService.TAG, "onMessageReceived  remoteMessage : $remoteMessage")

        Log.i(MessagingService.TAG, "onMessageReceived  Priority ${remoteMessage.priority}   OriginalPriority ${remoteMessage.originalPriority}")


        val remoteMessageMap = remoteMessage.data
        // Messages with no data payload stop here, so nothing is tracked, logged or shown for
        // them.
        if (remoteMessageMap.isEmpty()) {
            return
        }

        // Converting the string map to a JSONObject lets later steps read keys with typed getters
        // such as getLong.
        val json = JSON.toJSON(remoteMessageMap) as JSONObject

        Log.i(MessagingService.TAG, "onMessageReceived  remoteMessageMap : $remoteMessageMap  json : $json")

        // TextUtils.equals returns false when message_from is missing (null), so only payloads set
        // exactly to "dr" record the event.
        if(TextUtils.equals(json.getString("message_from"), "dr")){
            // Any failure while building or sending the analytics event is swallowed, so it cannot
            // stop the notification from being handled.
            try {
                val pushEventParams = org.json.JSONObject()
                pushEventParams.put("message_id", remoteMessage.messageId)
                pushEventParams.put("channel_type", "fcm")
                pushEventParams.put("event_type", "show")
                AnalyticsTracker.store.onEventV3("rangers_push", pushEventParams)
            } catch (e: Exception) {

            }
        }

        // Drop notifications addressed to a different user than the one signed in on this device
        if (json.containsKey("notifToUserId")) {
            val notifToUserId = json.getLong("notifToUserId")
            // A key that is present but null also counts as a mismatch. For example, notifToUserId
            // 42 against currentUserId 7 returns before the receipt is logged and before the
            // message is shown.
            if (notifToUserId == null || notifToUserId != (this.application as MyApplication).sessionManager.currentUserId) {
                ErrorLogger.error("!!! User in the device not macthing with the notifToUserID => Not show the Notification ${(this.application as MyApplication). sessionManager.currentUserId}")
                return
            }
        }

        var KEY_NOTIFY_TYPE = "notifyType"
        // A missing notifyType becomes an empty string, so the receipt log always gets a non-null
        // type.
        val notifyType=if(json.containsKey(KEY_NOTIFY_TYPE)){
            json.getString(KEY_NOTIFY_TYPE)
        }else{
            ""
        }
        var notifyId = ""
        if (json.containsKey("notifyId")) {
            notifyId = json.getString("notifyId")
        }


        // The fourth argument is true only when appState is above 0. A null appState falls back to
        // 0 and gives false.
        LoggerUtils.logNotifyReceived(
            MyApplication.instance!!.sessionManager,
            notifyType.toString(),
            notifyId,
            (MyApplication.instance?.appState ?: 0) > 0,
            json.toString()
        )

        // The whole payload is passed on as a string, and MessagingHelper does the parsing and
        // display.
        MessagingHelper.onMessageReceived(this,json.toString())
    }

    /**
     * Called when the registration token is updated; registers the new token with the backend and analytics.
     */
    override fun onNewToken(token: String) {
        try {
                // The backend upload is skipped when there is no application instance, but the
                // analytics header is still set.
                if(MyApplication.instance != null){
                    ApiClient.apiService.postPushToken(PushTokenBody(token))
                }

                // Any exception from either registration is logged, but a failed upload is not
                // retried here.
                AnalyticsTracker.store.setHeaderInfo(hashMapOf<String, Any?>().apply { put("fcm_registration_token", token) })
        }catch (e : Exception){
            Log.e(MessagingService.TAG, "onNewToken  failed to register push token", e)
        }

    }
}
