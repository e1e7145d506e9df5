/*
 * Two suspend login flows, one per fragment type, turn a Facebook user id and access token into an
 * app session through the backend's loginViaFacebook call, then branch on the returned status
 * code. Status 500001 with a user leads to a notice or forbid screen, and status 0 leads to the
 * logged-in path. On that path a frozen account is diverted, and a user who must bind a phone is
 * sent to the bind screen before any token is stored. Otherwise the flow saves the token and id,
 * registers the user with CurrentUserHelper, runs an extra draw for new users, fetches the lottery
 * result and shows it. Screen work is switched onto Dispatchers.Main, while network awaits stay on
 * the caller's context. Exceptions and throwables are caught and logged as a "failed" event, never
 * rethrown.
 */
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
import com.blankj.utilcode.util.ActivityUtils
import com.caldetia.android.data.model.ForbidData
import com.caldetia.android.ui.deleteAccount.ResumeAccountActivity
import com.caldetia.android.ui.login.LoginSource
import com.caldetia.android.ui.utils.ActivityUtil
import org.greenrobot.eventbus.EventBus
import event.CurrentUserEvent

/**
 * Suspend version of loginViaFacebook
 */
internal suspend fun KoreaLoginFragment.loginViaFacebookSuspend(facebookUserId: String?, facebookAccessToken: String?) {
    // The outer handlers catch Exception first and any other Throwable second, so a failed await
    // or network error ends as a log line plus a "failed" event.
    try {
        // A missing id or token returns quietly, with no "failed" event logged.
        if (facebookUserId == null || facebookAccessToken == null) {
            return
        }
        val source = SharedPrefUtils.getInstance().getString("SOURCE")

        // An empty stored SOURCE is sent as null, so an empty value and an absent one reach the
        // server the same way.
        val loginUser =
            ApiClient.getApiService2(sessionManager).loginViaFacebook(
                FacebookBody(
                    facebookUserId, facebookAccessToken, if (TextUtils.isEmpty(source)) null else source
                )
            ).await()

        // Example: status 500001 goes to the existing-user notice, 0 goes to the logged-in path,
        // and any other code, such as 401, is only logged as failed.
        when(loginUser.status) {
            500001 -> {
                // bind old user
                val oldUser = loginUser.loginUser
                // If status is 500001 but no user is attached, the call returns without a notice
                // and without logging.
                if (oldUser != null) {
                    withContext(Dispatchers.Main) {
                        showExistingUserNotice(oldUser)
                    }
                }
                return
            }

            0 -> {
                // login success
                var currentLoginUser = loginUser.loginUser
                // A success status with no user object is still counted as a failed login.
                if (currentLoginUser == null) {
                    LoggerUtils.logEvent(
                        "failed",
                        ""
                    )
                    return
                } else {
                    // The flag is set before the freeze check, so a frozen account also marks the
                    // login as Facebook.
                    isFacebookLogin = true
                }

                // A null deletion counts as not frozen.
                if(currentLoginUser.deletion?.isFreeze() == true) {
                    withContext(Dispatchers.Main) {
                        showFrozenUserNotice(currentLoginUser, this@loginViaFacebookSuspend)
                    }
                    return
                }

                // failures from here on are logged as a failed login
                try {
                    // A null isNewUser is reported as "old".
                    LoggerUtils.logEvent(
                        "success",
                        if (currentLoginUser.isNewUser ?: false) "new" else "old"
                    )

                    val requireBindMobile = currentLoginUser.requireBindMobile
                    val mobile = currentLoginUser.mobile
                    // Phone binding is required only when the flag is true and the mobile is null
                    // or empty; this branch returns before the token and id are saved.
                    if (requireBindMobile == true && TextUtils.isEmpty(mobile)) {
                        withContext(Dispatchers.Main) {
                            LoginBindPhoneRemindActivity.BindPhoneRemindLauncher.launch(
                                activity, currentLoginUser, loginActivity?.source, "FB"
                            )
                        }
                        return
                    }

                    sessionManager.saveAccessToken(currentLoginUser.accessToken)
                    // A missing user id is stored as 0.
                    sessionManager.saveUserId(currentLoginUser.id ?: 0L)
                    withContext(Dispatchers.Main) {
                        ToastUtil.show(ResourceUtil.getString(R.string.alreadly_login))
                    }
                    CurrentUserHelper.login(
                        "FB",
                        currentLoginUser,
                        sessionManager,
                        loginActivity?.source
                    )

                    // The silent draw is awaited before the lottery fetch; if it throws, the toast
                    // and saved session remain and the inner handler logs a failure.
                    if (currentLoginUser.isNewUser == true) {
                        ApiClient.getApiService2(sessionManager).drawSilent().await()
                    }

                    val lotteryResultResponse = ApiClient.getApiService2(sessionManager).fetchLotteryResult().await()
                    // The event is posted only if CurrentUserHelper holds a user after login.
                    CurrentUserHelper.getCurrentUser()?.let { currentUser ->
                        org.greenrobot.eventbus.EventBus.getDefault().post(event.CurrentUserEvent(currentUser))
                    }

                    withContext(Dispatchers.Main) {
                        showLotteryResult(lotteryResultResponse, this@loginViaFacebookSuspend, currentLoginUser)
                    }
                } catch (e: Exception) {
                    // A failure here follows the earlier "success" event, so one attempt can log
                    // both "success" and "failed".
                    Logger.log("login exception" + e.message)
                    LoggerUtils.logEvent(
                        "failed",
                        ""
                    )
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
        Logger.log("login throwable" + e.message)
        LoggerUtils.logEvent(
            "failed",
            ""
        )
    }
}

/**
 * Same flow for LoginHomeFragment, using apiService and v0 logging; status 500001 opens the login
 * screen as an account forbid instead of an existing-user notice.
 */
internal suspend fun LoginHomeFragment.loginViaFacebook(facebookUserId: String?, facebookToken: String?) {
    try {
        if (facebookUserId == null || facebookToken == null) return;
        val res = ApiClient.apiService(sessionManager)
            .loginViaFacebook(
                FacebookBody(
                    facebookId = facebookUserId,
                    accessToken = facebookToken,
                    source = SharedPrefUtils.getInstance().getString("SOURCE").let {
                        if (TextUtils.isEmpty(it)) null else it
                    })
            ).await();
        // Any non-zero status returns here; a 500001 status without a user returns without
        // logging.
        if (res.status != 0) {
            if (res.status == 500001) {
                res.loginUser?.let {
                    withContext(Dispatchers.Main) {
                        // ForbidData is built from the user's endType, endTime and reason so the
                        // login screen can show the restriction.
                        ActivityUtil.startLoginActivity(
                            ActivityUtils.getTopActivity(),
                            LoginSource.ACCOUNT_FORBID,
                            ForbidData(it.endType, it.endTime, it.reason),
                            "FB login statusCode 500001"
                        )
                    }
                }
            } else {
                LoggerUtils.v0("failed", "")
            }
            return;
        }


        val loginUser = res.loginUser;
        if (loginUser == null) {
            LoggerUtils.v0("failed", "")
            return;
        }

        // The pending flag is set before the freeze check, so it stays set when the resume screen
        // opens.
        isPendingLogin = true;
        if (loginUser.deletion?.isFreeze() == true) {
            // Deletion info is stored before the resume screen starts, on the current context.
            CurrentUserHelper.updateDeleteAccountInfo(loginUser)
            withContext(Dispatchers.Main) {
                ResumeAccountActivity.start(requireContext(), loginUser)
            }
            return;
        }

        // Exceptions from here on are logged as a failed login
        try {
            loginUser.isNewUser.let {
                LoggerUtils.v0("success", if (it == true) "new" else "old")
            };
            val requireBindMobile = loginUser.requireBindMobile;
            val bindMobile = loginUser.mobile;
            // Returns before any session write, so the bind screen receives the user without a
            // stored token.
            if (requireBindMobile == true && TextUtils.isEmpty(bindMobile)) {
                withContext(Dispatchers.Main) {
                    LoginBindPhoneRemindActivity.start(
                        activity,
                        loginUser,
                        loginActivity?.finishAfterLogin,
                        "FB"
                    )
                }
                return;
            }
            sessionManager.setAccessToken(loginUser.accessToken)
            // A missing id is saved as 0.
            sessionManager.setCurrentUserId(loginUser.id ?: 0)

            withContext(Dispatchers.Main) {
                // Success UI runs before CurrentUserHelper.login, so the helper is not yet updated
                // when it is called.
                onFacebookLoginSuccess3()
            };

            CurrentUserHelper.login("FB", loginUser, sessionManager, loginActivity?.source)


            if (loginUser.isNewUser == true) {
                ApiClient.apiService(sessionManager)
                    .drawSilent().await()
            }
            val lotteryRes = ApiClient.apiService(sessionManager)
                .fetchLotteryResult().await()

            // postSticky keeps the last event, so subscribers that register later still receive
            // this user.
            CurrentUserHelper.currentUser?.let {
                // 用户信息更新
                EventBus.getDefault().postSticky(CurrentUserEvent(it))
            }

            withContext(Dispatchers.Main) {
                onFacebookLoginSuccess5(lotteryRes, this@loginViaFacebook, loginUser);
            }
        } catch (e: Exception) {
            // As in the first flow, this can follow an already logged "success" event.
            Logger.e("login exception${e.message}")
            LoggerUtils.v0("failed", "")
        }
    } catch (e: Exception) {
        Logger.e("login exception${e.message}")
        LoggerUtils.v0("failed", "")
    } catch (e: Throwable) {
        Logger.e("login throwable${e.message}")
        LoggerUtils.v0("failed", "")
    }
}
