/*
 * Suspending extension on LoginNewHomeFragment that trades a Facebook user id and access token for
 * an app login, then routes on the response. Network calls and logging run on the caller's
 * dispatcher, and each UI step is switched to Dispatchers.Main. On a normal success the order is:
 * save token, proxy header and user id in sessionManager, call onFacebookLoginSuccess3, run
 * CurrentUserHelper.login, fetch the lottery result, post a LoginEvent, then call
 * onFacebookLoginSuccess5. Failures before a user is obtained are logged as a failed verification.
 * Exceptions after that point are swallowed.
 */
package com.caldetia.android.ui.login.fragment

import android.text.TextUtils
import com.caldetia.android.data.body.FacebookBody
import com.caldetia.android.event.LoginEvent
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.deleteAccount.ResumeAccountActivity
import com.caldetia.android.ui.login.LoginSource
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.data.model.ForbidData
import com.caldetia.android.utils.DataStoreUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Deal with the Facebook login flow.
 * @param facebookUserId Facebook user id
 * @param facebookAccessToken Facebook access token
 */
suspend fun LoginNewHomeFragment.loginViaFacebook(facebookUserId: String?, facebookAccessToken: String?) {
    // A missing id or token ends the flow silently, with no request sent and no failure logged.
    if (facebookUserId == null || facebookAccessToken == null) {
        return
    }

    val source = DataStoreUtils.getString("SOURCE")
    val afConversion = DataStoreUtils.getString("AF_CONVERSION")
    // An empty stored source is sent as null, while afConversion is passed exactly as read.
    val loginRequest = ApiClient.apiService.loginViaFacebook(
        FacebookBody(
            facebookUserId, facebookAccessToken,
            if (TextUtils.isEmpty(source)) null else source, afConversion
        )
    )
    try {
        val response = loginRequest.await()
        // Any nonzero status is a failure, and 500001 is the only status handled on its own.
        if (response.status != 0) {
            // With a user present, this sends the top activity to the login screen as
            // ACCOUNT_FORBID, carrying the end type, end time and reason.
            if (response.status == 500001) {
                val loginUser = response.loginUser
                if (loginUser != null) {
                    withContext(Dispatchers.Main) {
                        val forbidData =
                            ForbidData(loginUser.endType, loginUser.endTime, loginUser.reason)
                        ActivityUtil.startLoginActivity(
                            com.blankj.utilcode.util.ActivityUtils.getTopActivity(),
                            LoginSource.ACCOUNT_FORBID,
                            forbidData,
                            "FB login statusCode 500001"
                        )
                    }
                }
                // Status 500001 returns without the failure log, even when loginUser is null.
                return
            }
            LoggerUtils.logLoginFbVerify("failed", "")
            return
        }

        val loginUser = response.loginUser
        if (loginUser == null) {
            LoggerUtils.logLoginFbVerify("failed", "")
            return
        }
        // The flag is set before the frozen-account and mobile-binding branches, so it stays true
        // on those paths too.
        facebookLoginFlag = true
        if (loginUser.deletion?.isFreeze() == true) {
            withContext(Dispatchers.Main) {
                CurrentUserHelper.updateDeleteAccountInfo(loginUser)
                ResumeAccountActivity.Launcher.start(requireContext(), loginUser)
            }
            return
        }
        try {
            LoggerUtils.logLoginFbVerify("success", if (loginUser.isNewUser == true) "new" else "old")

            // A user who must bind a mobile and has none stops here, before any session data is
            // saved.
            if (loginUser.requireBindMobile == true &&
                TextUtils.isEmpty(loginUser.mobile)
            ) {
                withContext(Dispatchers.Main) {
                    onFacebookLoginSuccess2(loginUser)
                }
                return
            }
            sessionManager.saveUserToken(loginUser.accessToken)
            sessionManager.saveProxyHeader(loginUser.proxyHeader)
            // A null id is stored as 0.
            sessionManager.saveUserId(loginUser.id ?: 0L)
            withContext(Dispatchers.Main) {
                onFacebookLoginSuccess3()
            }

            CurrentUserHelper.login("FB", loginUser, sessionManager, loginSource = loginActivity?.source)
            if (loginUser.isNewUser == true) {
                // Only new users trigger drawSilent, and it is awaited before the lottery fetch
                // starts.
                ApiClient.apiService.drawSilent().await()
            }
            val fetchLotteryResult =
                ApiClient.apiService.fetchLotteryResult().await()
            val currentUser = CurrentUserHelper.currentUser
            // The event is posted only if CurrentUserHelper.login left a current user.
            if (currentUser != null) {
                org.greenrobot.eventbus.EventBus.getDefault().post(LoginEvent(currentUser, loginSource = loginActivity?.source))
            }

            withContext(Dispatchers.Main) {
                onFacebookLoginSuccess5(fetchLotteryResult, loginUser)
            }
        } catch (e: Exception) {
            // Exceptions after a successful login are ignored
        }
    } catch (e: Exception) {
        logging.ErrorLogger.a("login exception" + e.message)
        LoggerUtils.logLoginFbVerify("failed", "")
    } catch (e: Throwable) {
        // Errors that are not Exceptions land here and are logged the same way.
        logging.ErrorLogger.a("login throwable" + e.message)
        LoggerUtils.logLoginFbVerify("failed", "")
    }
}
