/*
 * Receives the Kakao SDK login callback as an (OAuthToken?, Throwable?) function. When a token
 * arrives, it passes the access token to the fragment's thirdLogin. When an error arrives, it logs
 * the failure and shows the error message as a toast.
 */
package com.caldetia.android.ui.login.fragment

import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.view.ToastUtil
import com.kakao.sdk.auth.model.OAuthToken

class KakaoTalkLoginCallback(private val fragment: KoreaLoginFragment) :
    Function2<OAuthToken?, Throwable?, Unit> {
    override fun invoke(oAuthToken: OAuthToken?, throwable: Throwable?) {
        // The error is checked before the token, and when both are null nothing happens.
        if (throwable != null) {
            LoggerUtils.logEvent("failed")
            ToastUtil.showToast(throwable.message)
        } else if (oAuthToken != null) {
            fragment.thirdLogin(5, oAuthToken.accessToken, null)
            LoggerUtils.logEvent("success")
        }
    }
}
