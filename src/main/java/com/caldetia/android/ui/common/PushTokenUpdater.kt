/*
 * Sends this device's push registration tokens for three push services to the server. The init
 * block observes, with observeForever, LiveData built from app.preferences() for the three token
 * keys and the "user_token" key, so these observers live as long as this object. A non-empty
 * Firebase token goes through postPushToken with the app's API config, and the other two go
 * through updatePushRegId with type "mi" or "oppo". When "user_token" becomes non-empty, each
 * stored token is read again and sent only if it differs from the matching field, which holds the
 * last token recorded while logged in. Results are only logged.
 */
package com.caldetia.android.ui.common

import com.caldetia.android.MyApplication
import com.caldetia.android.data.body.PushTokenBody
import com.caldetia.android.data.body.UpdatePushRegIdBody
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.LitaLogger
import com.caldetia.android.utils.StatisticUtils
import coroutine.CoroutineScopes
import helpers.Preconditions
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PushTokenUpdater(val app: MyApplication) {
    /**
     * Last Firebase token recorded while logged in; the user_token observer compares the stored
     * token with it to skip sending an unchanged one.
     */
    var firebaseToken: String? = null
    var xiaomiToken: String? = null
    var oppoToken: String? = null

    companion object {
        @JvmField @Volatile var instance: PushTokenUpdater? = null
        /**
         * Does nothing for a null token. The token is recorded only when logged in, so a token
         * sent while logged out is sent again once the user_token observer runs.
         */
        private fun updateFirebasePushTokenToServer(updater: PushTokenUpdater, token: String?) {
            if (token != null) {
                if (CurrentUserHelper.isLogin()) {
                    updater.firebaseToken = token
                }

                CoroutineScopes(Dispatchers.IO).launch {
                    val request = ApiClient.getService(updater.app.apiConfig()).postPushToken(PushTokenBody(token))
                    try {
                        // await sits inside the try, so a network or server error only logs a
                        // message and nothing is retried.
                        val result = request.await()
                        if (result.status == 0) {
                            LitaLogger.d("push", "!!! Update Push Token to Server Success " + token)
                        } else {
                            LitaLogger.d("push", "!!! Status Code != 0: When update Push Token to Server Success; MSG: " + result.msg)
                        }
                    } catch (e: Exception) {
                        LitaLogger.d("push", "!!! Exception: When update Push Token to Server Success; MSG: " + e.message)
                    }
                }
            }
        }

        /**
         * Shared by the "mi" and "oppo" tokens: type is passed straight to updatePushRegId, and
         * the request uses the default service rather than the app's API config.
         */
        private fun updatePushTokenToServer(type: String, token: String?) {
            if (token != null) {
                CoroutineScopes(Dispatchers.IO).launch {
                    val request = ApiClient.getDefaultService().updatePushRegId(type, UpdatePushRegIdBody(token))
                    try {
                        val result = request.await()

                        if (result.status == 0) {
                            LitaLogger.d("push", "!!! Update " + type + " Push Token to Server Success " + token)
                            CurrentUserHelper.isLogin()
                        } else {
                            LitaLogger.d("push", "!!! Status Code != 0: When update " + type + " Push Token to Server Success; MSG: " + result.msg)
                        }
                    } catch (e: Exception) {
                        LitaLogger.d("push", "!!! Exception: When update " + type + " Push Token to Server Success; MSG: " + e.message)
                    }
                }
            }
        }
    }

    init {
        val firebaseLiveData = Preconditions.stringLiveData(app.preferences(), "sp_firebase_push_token_key")
        val xiaomiLiveData = Preconditions.stringLiveData(app.preferences(), "sp_xiaomi_push_token_key")
        val oppoLiveData = Preconditions.stringLiveData(app.preferences(), "sp_oppo_push_token_key")
        val accessTokenLiveData = Preconditions.stringLiveData(app.preferences(), "user_token")
        // Empty values are skipped, so an unset or cleared key sends nothing.
        firebaseLiveData.observeForever { if (it.isNotEmpty()) updateFirebasePushTokenToServer(this@PushTokenUpdater, it) }
        xiaomiLiveData.observeForever {
            if (it.isNotEmpty()) {
                // Recorded before the request, and only when logged in, so a failed send is not repeated on login.
                if (CurrentUserHelper.isLogin()) xiaomiToken = it
                updatePushTokenToServer("mi", it)
            }
        }

        oppoLiveData.observeForever {
            if (it.isNotEmpty()) {
                if (CurrentUserHelper.isLogin()) oppoToken = it
                // An OPPO_PUSH_POST statistic with the token as registerId is reported before each
                // send.
                val statistic = StatisticUtils("OPPO_PUSH_POST")
                statistic.addParam("registerId", it)
                statistic.report()
                updatePushTokenToServer("oppo", it)
            }
        }

        // Example: the app starts logged out with all three tokens stored, so the fields stay
        // null. On login, user_token turns non-empty, every stored token differs from null, and
        // all three are sent.
        accessTokenLiveData.observeForever { userId: String ->
            LitaLogger.d("push", "!!! Observe access token changed")
            if (userId.isNotEmpty()) {
                val newFirebaseToken = app.preferences().getString("sp_firebase_push_token_key", null)
                if (newFirebaseToken != null) {
                    // Unlike the other two, this field is not set here;
                    // updateFirebasePushTokenToServer sets it only if the user is already logged
                    // in.
                    if (firebaseToken != newFirebaseToken) {
                        updateFirebasePushTokenToServer(this@PushTokenUpdater, newFirebaseToken)
                    }
                }

                val newXiaomiToken = app.preferences().getString("sp_xiaomi_push_token_key", null)
                if (newXiaomiToken != null) {
                    if (xiaomiToken != newXiaomiToken) {
                        xiaomiToken = newXiaomiToken
                        updatePushTokenToServer("mi", newXiaomiToken)
                    }
                }

                val newOppoToken = app.preferences().getString("sp_oppo_push_token_key", null)
                if (newOppoToken != null) {
                    if (oppoToken != newOppoToken) {
                        oppoToken = newOppoToken
                        val statistic = StatisticUtils("OPPO_PUSH_POST")
                        statistic.addParam("registerId", newOppoToken)
                        statistic.report()
                        updatePushTokenToServer("oppo", newOppoToken)
                    }
                }
            }
        }
    }
}
