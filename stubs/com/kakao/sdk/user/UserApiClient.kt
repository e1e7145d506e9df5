// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-*), which no registry here serves:
// the login client. Login is not rebuilt here: the KakaoTalk app is looked for on this machine, and a login
// answers, on the main thread, with the SDK's NotSupported ClientError.
package com.kakao.sdk.user

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause

class UserApiClient {
    /** Whether the KakaoTalk app is installed. */
    fun isKakaoTalkLoginAvailable(context: Context): Boolean =
        context.packageManager.getLaunchIntentForPackage("com.kakao.talk") != null

    fun loginWithKakaoTalk(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        notAvailable(callback)
    }

    fun loginWithNewScopes(context: Context, scopes: List<String>, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        notAvailable(callback)
    }

    private fun notAvailable(callback: (OAuthToken?, Throwable?) -> Unit) {
        val error = ClientError(ClientErrorCause.NotSupported, "Kakao login is not available on this machine")
        Handler(Looper.getMainLooper()).post { callback(null, error) }
    }

    companion object {
        val instance: UserApiClient by lazy { UserApiClient() }
    }
}
