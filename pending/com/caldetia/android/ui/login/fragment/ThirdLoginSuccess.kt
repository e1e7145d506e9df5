/*
 * Completes a third-party login for LoginNewHomeFragment. It logs a provider verify event, then
 * either sends the user to mobile binding or saves the session and finishes login. UI callbacks
 * switch to Dispatchers.Main, while session saving and API calls stay in the caller's context. An
 * exception anywhere skips every later step.
 */
package com.caldetia.android.ui.login.fragment

import android.text.TextUtils
import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.event.LoginEvent
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CurrentUserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * 三方登陆成功
 */
suspend fun LoginNewHomeFragment.thirdLoginSuccess(user: LoginUser) {
    try {
        // A null isNewUser counts as "old"; only an explicit true gives "new".
        val isNewUser = if (user.isNewUser == true) "new" else "old"
        // loginType values 3, 4 and 5 map to google, line and kakao, and each logs a success
        // event. Any other value gives "unknow" and logs nothing.
        val type = when (loginType) {
            3 -> {
                LoggerUtils.logLoginGoogleVerify("success", isNewUser)
                "google"
            }
            4 -> {
                LoggerUtils.logLoginLineVerify("success", isNewUser)
                "line"
            }
            5 -> {
                LoggerUtils.logLoginKakaoVerify("success", isNewUser)
                "kakao"
            }
            else -> "unknow"
        }

        // check is the force bind mobile
        val isForceBindMobile = user.requireBindMobile == true
        // When requireBindMobile is true and mobile is null or empty, the function returns here.
        // No session is saved, and step3 and step5 never run.
        if (isForceBindMobile && TextUtils.isEmpty(user.mobile)) {
            // 三方登陆但没有绑定手机，则先绑定手机
            withContext(Dispatchers.Main) {
                onThirdLoginBindMobile(user, type)
            }
            return
        }
        withContext(Dispatchers.Main) {
            onThirdLoginSuccessStep3()
        }

        /// save the auth token
        sessionManager.saveUserToken(user.accessToken)
        /// save the proxy header
        sessionManager.saveProxyHeader(user.proxyHeader)
        /// save the user id
        sessionManager.saveUserId(user.id ?: 0)
        CurrentUserHelper.login(type, user, sessionManager, loginActivity?.source)

        // The gift draw is awaited first, so if it fails, the lottery fetch and step5 are skipped
        // too.
        if (user.isNewUser == true) {
            /// 注册成功领取礼包
            ApiClient.apiService.drawSilent().await()
        }

        val lotteryResult = ApiClient.apiService.fetchLotteryResult().await()
        /// post the user login event
        val currentUser = CurrentUserHelper.currentUser
        // The event is posted only if CurrentUserHelper holds a user after login.
        if (currentUser != null) {
            val event = LoginEvent(currentUser, loginActivity?.source)
            EventBus.getDefault().post(event)
        }

        withContext(Dispatchers.Main) {
            onThirdLoginSuccessStep5(lotteryResult, user)
        }
    } catch (e: Exception) {
        // failures are ignored
    }
}
