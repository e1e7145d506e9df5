package com.caldetia.android.ui.login.fragment

import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.caldetia.android.data.body.FacebookBody
import com.caldetia.android.data.model.ForbidData
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.deleteAccount.ResumeAccountActivity
import com.caldetia.android.ui.login.LoginBindPhoneRemindActivity
import com.caldetia.android.ui.login.LoginSource
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.lanrario.datawarehouse.util.SharedPrefUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.caldetia.android.ui.network.ApiClient
import logging.Logger
import org.greenrobot.eventbus.EventBus
import event.CurrentUserEvent

/**
 * Runs the Facebook login flow as a suspend call; UI steps are switched to Dispatchers.Main, and
 * the outer handlers log every other failure as "failed".
 */
internal suspend fun LoginHomeFragment.loginViaFacebook(facebookUserId: String?, facebookToken: String?) {
    try {
        // Without both the Facebook id and the token nothing is sent and nothing is logged.
        if (facebookUserId == null || facebookToken == null) return;
        val res = ApiClient.apiService(sessionManager)
            .loginViaFacebook(
                FacebookBody(
                    facebookId = facebookUserId,
                    accessToken = facebookToken,
                    source = SharedPrefUtils.getInstance().getString("SOURCE").let {
                        // An empty stored SOURCE is sent as null rather than as an empty string.
                        if (TextUtils.isEmpty(it)) null else it
                    })
            ).await();
        if (res.status != 0) {
            // Status 500001 reopens the login screen with the forbid details, but only when the
            // response carries a user; otherwise it returns silently.
            if (res.status == 500001) {
                res.loginUser?.let {
                    withContext(Dispatchers.Main) {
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

        // Set before the freeze check, so a frozen account also leaves the fragment marked as
        // pending login.
        isPendingLogin = true;
        // A frozen account goes to the resume screen, and no token or user id is stored.
        if (loginUser.isFreeze) {
            CurrentUserHelper.updateDeleteAccountInfo(loginUser)
            withContext(Dispatchers.Main) {
                ResumeAccountActivity.start(requireContext(), loginUser)
            }
            return;
        }

        // Exceptions from here on are ignored without logging
        try {
            loginUser.isNewUser.let {
                LoggerUtils.v0("success", if (it == true) "new" else "old")
            };
            val requireBindMobile = loginUser.requireBindMobile;
            val bindMobile = loginUser.mobile;
            // A required but empty mobile number stops the flow before the token is saved; the
            // bind screen takes over from here.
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
            // A missing user id is stored as 0.
            sessionManager.setCurrentUserId(loginUser.id ?: 0)

            withContext(Dispatchers.Main) {
                onFacebookLoginSuccess3()
            };

            CurrentUserHelper.login("FB", loginUser, sessionManager, loginActivity?.finishAfterLogin)


            // The silent draw runs only for new users, and it must finish before the lottery
            // result is fetched.
            if (loginUser.isNewUser == true) {
                ApiClient.apiService(sessionManager)
                    .drawSilent().await()
            }
            val lotteryRes = ApiClient.apiService(sessionManager)
                .fetchLotteryResult().await()

            // Posted sticky, so subscribers that register later still receive the current user.
            CurrentUserHelper.currentUser?.let {
                // 用户信息更新
                EventBus.getDefault().postSticky(CurrentUserEvent(it))
            }

            withContext(Dispatchers.Main) {
                onFacebookLoginSuccess5(lotteryRes, this@loginViaFacebook, loginUser);
            }
        } catch (e: Exception) {
        }
    } catch (e: Exception) {
        Logger.e("login exception${e.message}")
        LoggerUtils.v0("failed", "")
    } catch (e: Throwable) {
        Logger.e("login throwable${e.message}")
        LoggerUtils.v0("failed", "")
    }
}
