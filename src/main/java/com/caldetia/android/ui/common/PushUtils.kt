/*
 * Saves push tokens locally and sends them to the server in fire-and-forget coroutines on the IO
 * dispatcher, logging each outcome under the "push" tag. Firebase tokens use one endpoint, while
 * vendor tokens, such as OPPO's, go through a second API service keyed by push type. Each path has
 * its own timestamp throttle, so quick repeat calls are dropped, not queued.
 */
package com.caldetia.android.ui.common

import com.caldetia.android.data.body.PushTokenBody
import com.caldetia.android.data.body.UpdatePushRegIdBody
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.LitaLogger
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.utils.StatisticUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object PushUtils {

    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Time of the last Firebase upload that passed the throttle; starting at 0 lets the first call
     * through.
     */
    private var lastFirebaseTokenUpdate: Long = 0L

    fun updateFirebasePushToken(token: String) {
        // The token is stored before any check, so even an empty or throttled token replaces the
        // saved value.
        DataStoreUtils.putString("sp_firebase_push_token_key", token)
        if (token.isEmpty()) return
        // A call within 300 ms of the last accepted one is dropped: an upload at t=1000 blocks a
        // call at t=1200, but a call at t=1300 goes ahead.
        if (System.currentTimeMillis() - lastFirebaseTokenUpdate < 300L) return
        CurrentUserHelper.isLogin()
        lastFirebaseTokenUpdate = System.currentTimeMillis()
        scope.launch(Dispatchers.IO) {
            val request = ApiClient.getApiService().postPushToken(
                PushTokenBody(token)
            )
            try {
                val response = request.await()
                if (response.status == 0) {
                    log("!!! Update Push Token to Server Success $token")
                } else {
                    log("!!! Status Code != 0: When update Push Token to Server Success; MSG: ${response.msg}")
                }
            } catch (e: Exception) {
                log("!!! Exception: When update Push Token to Server Success; MSG: ${e.message}")
            }
        }
    }

    fun handleOppoPushToken(token: String) {
        // Tokens containing "OPPO_CN" are skipped entirely: they are not tracked, stored or sent.
        if (token.contains("OPPO_CN")) return
        StatisticUtils("OPPO_PUSH_SAVE").apply {
            putString("registerId", token)
        }.trackAll()
        DataStoreUtils.putString("sp_oppo_push_token_key", token)
        StatisticUtils("OPPO_PUSH_POST").apply {
            putString("registerId", token)
        }.trackAll()
        updatePushTokenToServer("oppo", token)
    }

    /**
     * Shared by every push type, so an update of one type within 300 ms of another type's upload
     * is dropped.
     */
    private var lastPushTokenUpdate: Long = 0L

    fun updatePushTokenToServer(pushType: String, token: String?) {
        if (token.isNullOrEmpty()) return
        if (System.currentTimeMillis() - lastPushTokenUpdate < 300L) return
        lastPushTokenUpdate = System.currentTimeMillis()
        scope.launch(Dispatchers.IO) {
            val request = ApiClient.getApiServiceV2().updatePushRegId(
                pushType, UpdatePushRegIdBody(token)
            )
            try {
                val response = request.await()
                if (response.status == 0) {
                    log("!!! Update $pushType Push Token to Server Success $token")
                } else {
                    log("!!! Status Code != 0: When update $pushType Push Token to Server Success; MSG: ${response.msg}")
                }
            } catch (e: Exception) {
                log("!!! Exception: When update $pushType Push Token to Server Success; MSG: ${e.message}")
            }
        }
    }

    fun log(string: String) {
        LitaLogger.debugWithTag(tag = "push", msg = string)
    }

}
