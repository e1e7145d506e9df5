package com.caldetia.android.ui.login.fragment

import android.text.TextUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.R
import com.caldetia.android.data.body.FacebookBody
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.login.LoginBindPhoneRemindActivity
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.ToastUtil
import com.lanrario.datawarehouse.util.SharedPrefUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger

/**
 * Suspend version of loginViaFacebook
 */
internal suspend fun KoreaLoginFragment.loginViaFacebookSuspend(facebookUserId: String?, facebookAccessToken: String?) {
    // Every outcome below, including network or parse failure, ends inside this function; nothing
    // is rethrown to the caller.
    try {
        // Without both ids there is nothing to send, so it returns with no request and no failure
        // event.
        if (facebookUserId == null || facebookAccessToken == null) {
            return
        }
        val source = SharedPrefUtils.getInstance().getString("SOURCE")

        val loginUser =
            ApiClient.getApiService2(sessionManager).loginViaFacebook(
                FacebookBody(
                    facebookUserId, facebookAccessToken, if (TextUtils.isEmpty(source)) null else source
                )
            ).await()

        // Status 500001 means the account is already tied to an older user, 0 means success, and
        // any other code is logged as a failure.
        when(loginUser.status) {
            500001 -> {
                // bind old user
                val oldUser = loginUser.loginUser
                if (oldUser != null) {
                    // UI calls are switched to the main thread; the surrounding network work runs
                    // on the caller's dispatcher.
                    withContext(Dispatchers.Main) {
                        showExistingUserNotice(oldUser)
                    }
                }
                return
            }

            0 -> {
                // login success
                var currentLoginUser = loginUser.loginUser
                if (currentLoginUser == null) {
                    LoggerUtils.logEvent(
                        "failed",
                        ""
                    )
                    return
                } else {
                    // Set as soon as the response holds a user, so it stays true even when a later
                    // step returns early.
                    isFacebookLogin = true
                }

                // Frozen accounts stop before any session data is written.
                if(currentLoginUser.isFreeze) {
                    withContext(Dispatchers.Main) {
                        showFrozenUserNotice(currentLoginUser, this@loginViaFacebookSuspend)
                    }
                    return
                }

                // failures from here on are ignored without logging
                try {
                    LoggerUtils.logEvent(
                        "success",
                        if (currentLoginUser.isNewUser ?: false) "new" else "old"
                    )

                    val requireBindMobile = currentLoginUser.requireBindMobile
                    val mobile = currentLoginUser.mobile
                    // A user who must bind a phone and has none is sent to the bind screen before
                    // the token and id are saved, so no session is stored here on that path.
                    if (requireBindMobile == true && TextUtils.isEmpty(mobile)) {
                        withContext(Dispatchers.Main) {
                            LoginBindPhoneRemindActivity.BindPhoneRemindLauncher.launch(
                                activity, currentLoginUser, loginActivity?.loginSource, "FB"
                            )
                        }
                        return
                    }

                    sessionManager.saveAccessToken(currentLoginUser.accessToken)
                    // A missing id is saved as 0L rather than skipped.
                    sessionManager.saveUserId(currentLoginUser.id ?: 0L)
                    withContext(Dispatchers.Main) {
                        ToastUtil.show(ResourceUtil.getString(R.string.alreadly_login))
                    }
                    CurrentUserHelper.login(
                        "FB",
                        currentLoginUser,
                        sessionManager,
                        loginActivity?.loginSource
                    )

                    if (currentLoginUser.isNewUser == true) {
                        ApiClient.getApiService2(sessionManager).drawSilent().await()
                    }

                    // Runs for every account that reaches this point, new or old; only the silent
                    // draw above is limited to new users.
                    val lotteryResultResponse = ApiClient.getApiService2(sessionManager).fetchLotteryResult().await()
                    CurrentUserHelper.getCurrentUser()?.let { currentUser ->
                        org.greenrobot.eventbus.EventBus.getDefault().post(event.CurrentUserEvent(currentUser))
                    }

                    withContext(Dispatchers.Main) {
                        showLotteryResult(lotteryResultResponse, this@loginViaFacebookSuspend, currentLoginUser)
                    }
                } catch (e: Exception) {
                }
            }

            else -> {
                // error
                LoggerUtils.logEvent(
                    "failed",
                    ""
                )
            }
        }
    } catch (e: Exception) {
        Logger.log("login exception" + e.message)
        LoggerUtils.logEvent(
            "failed",
            ""
        )
    } catch (e: Throwable) {
        // Also catches Errors such as OutOfMemoryError, so a failed login never crashes the
        // caller, at the cost of swallowing fatal conditions.
        Logger.log("login throwable" + e.message)
        LoggerUtils.logEvent(
            "failed",
            ""
        )
    }
}
