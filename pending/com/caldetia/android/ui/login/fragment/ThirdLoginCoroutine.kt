/*
 * Runs a third-party sign-in for a KoreaLoginFragment and sends the user to one of several
 * outcomes. invoke builds a ThirdLoginBody from the constructor values and a stored SOURCE string,
 * then awaits the thirdLogin call. It handles the response on the main dispatcher. Status 0 leads
 * to account restore, phone binding, or storing the session and showing a lottery result. Status
 * 500001 opens the login screen with ban details, and any other status or thrown error hides the
 * progress dialog and logs a failure. Through apply, it reads and writes the fragment's
 * sessionManager, loginType and isFacebookLogin.
 */
package com.caldetia.android.ui.login.fragment

import android.text.TextUtils
import com.caldetia.android.ui.network.ApiClient
import org.greenrobot.eventbus.EventBus
import com.blankj.utilcode.util.Utils
import com.caldetia.android.data.body.ThirdLoginBody
import com.caldetia.android.data.model.ForbidData
import com.caldetia.android.data.remote.LotteryResultResponse
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.deleteAccount.ResumeAccountActivity
import com.caldetia.android.ui.login.LoginSource
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.lanrario.datawarehouse.util.SharedPrefUtils
import event.CurrentUserEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the provider type, token and optional id for one attempt; invoke must be called from a
 * coroutine because it awaits network calls and switches to Dispatchers.Main.
 */
internal class ThirdLoginCoroutine(
    private val thirdType: Int,
    private val thirdToken: String,
    private val thirdId: String?,
    private val fragment: KoreaLoginFragment
) {
    // thirdType: 3 = google, 4 = line, 5 = kakao
    suspend fun invoke() {
        // apply makes the fragment the receiver, so sessionManager, loginType, hideProgressDialog,
        // activity and requireContext below all resolve against it.
        fragment.apply {
            val thirdLoginBody = ThirdLoginBody()
            val source = SharedPrefUtils.getInstance().getString("SOURCE")

            thirdLoginBody.thirdType = thirdType
            thirdLoginBody.thirdToken = thirdToken
            // TextUtils.isEmpty treats null and empty alike, so thirdId and sourceInfo are only
            // assigned when they hold text; otherwise the body keeps its own defaults.
            if (!TextUtils.isEmpty(thirdId)) {
                thirdLoginBody.thirdId = thirdId
            }
            if (!TextUtils.isEmpty(source)) {
                thirdLoginBody.sourceInfo = source
            }
            // forSession ties the request to the fragment's sessionManager; drawSilent and
            // fetchLotteryResult later use the same pattern after the new token is stored.
            val loginCall = ApiClient.instance.forSession(sessionManager).thirdLogin(thirdLoginBody)
            try {
                loginCall.await().let { response ->
                    withContext(Dispatchers.Main) {
                        // Status 0 means the server accepted the credential, but a null loginUser
                        // is still logged as a failed sign-in for the provider.
                        if (response.status == 0) {
                            hideProgressDialog()
                            // 账号正常
                            val user = response.loginUser
                            if (user == null) {
                                if (3 == thirdType) LoggerUtils.logGoogleLogin("failed", "")
                                else if (4 == thirdType) {
                                    LoggerUtils.logLineLogin("failed", "")
                                } else if (5 == thirdType) {
                                    LoggerUtils.logKakaoLogin("failed", "")
                                }
                                hideProgressDialog()
                                return@withContext
                            }
                            isFacebookLogin = false
                            // A frozen account goes to ResumeAccountActivity before any token or
                            // user id is written, so no session is stored for it here.
                            if (user.deletion?.isFreeze() == true) { // check account is delete
                                CurrentUserHelper.updateDeleteAccountInfo(user)
                                ResumeAccountActivity.Launcher.start(requireContext(), user)
                                return@withContext
                            }
                            loginType = thirdType
                            // loginStored records whether CurrentUserHelper.login has run; the
                            // catch below uses it to decide whether a later failure still needs a
                            // user refresh and a screen close.
                            var loginStored = false

                            try {
                                val loginWay: String
                                // Picks the loginWay string that is passed to gotoBindPhone and
                                // CurrentUserHelper.login, and logs success with new or old. For
                                // example, type 4 with isNewUser null logs success/old and uses
                                // line; types outside 3..5 log nothing and use unknow.
                                when (loginType) {
                                    3 -> {
                                        loginWay = "google"
                                        LoggerUtils.logGoogleLogin(
                                            "success",
                                            if (user.isNewUser ?: false) "new" else "old"
                                        )
                                    }
                                    4 -> {
                                        loginWay = "line"
                                        LoggerUtils.logLineLogin(
                                            "success",
                                            if (user.isNewUser ?: false) "new" else "old"
                                        )
                                    }
                                    5 -> {
                                        loginWay = "kakao"
                                        LoggerUtils.logKakaoLogin(
                                            "success",
                                            if (user.isNewUser ?: false) "new" else "old"
                                        )
                                    }
                                    else -> loginWay = "unknow"
                                }

                                fun onThirdLoginSuccess2() {
                                    // 无手机号
                                    gotoBindPhone(user, loginWay)
                                }
                                fun onThirdLoginSuccess3() {
                                    // 有手机号
                                }
                                fun onThirdLoginSuccess5(lotteryResponse: LotteryResultResponse) {
                                    showLotteryResult(lotteryResponse, user)
                                    activity?.finish()
                                }

                                // Phone binding is required only when requireBindMobile is true
                                // and mobile is null or empty. In that case gotoBindPhone runs and
                                // the method returns before any token is saved.
                                val requireBindMobile: Boolean = user.requireBindMobile ?: false
                                val mobile : String? = user.mobile
                                if (requireBindMobile && TextUtils.isEmpty(mobile)) {
                                    withContext(Dispatchers.Main) { onThirdLoginSuccess2() }
                                    return@withContext
                                }
                                withContext(Dispatchers.Main) { onThirdLoginSuccess3() }
                                // Token and user id are written before the lottery calls because
                                // those requests go through forSession(sessionManager); a null id
                                // is stored as 0.
                                sessionManager.token = user.accessToken;
                                sessionManager.userId = user.id ?: 0
                                CurrentUserHelper.login(loginWay, user, sessionManager, loginActivity?.source)
                                loginStored = true
                                // New users get an extra drawSilent call awaited before the
                                // lottery fetch, so its result can be part of what
                                // fetchLotteryResult returns; a failure here skips the lottery
                                // result but still refreshes the user and closes the screen.
                                if (user.isNewUser ?: false) { ApiClient.instance.forSession(sessionManager).drawSilent().await() }

                                // CurrentUserEvent is posted before the lottery result is shown,
                                // so subscribers get the logged-in user before showLotteryResult
                                // runs and the hosting activity finishes.
                                ApiClient.instance.forSession(sessionManager).fetchLotteryResult().await().let { lotteryResponse ->
                                    // 触发刷新登录状态
                                    val currentUser = CurrentUserHelper.getCurrentUser()

                                    if (currentUser != null) {
                                        EventBus.getDefault().post(CurrentUserEvent(currentUser))
                                    }

                                    withContext(Dispatchers.Main) {
                                        onThirdLoginSuccess5(lotteryResponse)
                                    }
                                }
                            } catch (ignore: java.lang.Exception) {
                                // If the failure came before CurrentUserHelper.login completed,
                                // nothing is refreshed and the screen stays open.
                                if (loginStored) {
                                    val currentUser = CurrentUserHelper.getCurrentUser()
                                    if (currentUser != null) {
                                        EventBus.getDefault().post(CurrentUserEvent(currentUser))
                                    }
                                    activity?.finish()
                                }
                            }
                            return@withContext
                        } else if (response.status == 500001) {
                            hideProgressDialog()
                            // For status 500001, loginUser carries the ban details, and endType,
                            // endTime and reason become ForbidData for the login screen. A null
                            // loginUser only hides the dialog and returns.
                            response.loginUser?.let { forbidUser ->
                                ActivityUtil.startLoginActivity(
                                    Utils.getApp(),
                                    LoginSource.ACCOUNT_FORBID,
                                    ForbidData(forbidUser.endType, forbidUser.endTime, forbidUser.reason),
                                    "third login statusCode 500001"
                                )
                            }
                            return@withContext
                        }
                        // Reached for any status other than 0 or 500001; it hides the dialog and
                        // logs a failure for the provider type.
                        hideProgressDialog()
                        if (3 == thirdType) LoggerUtils.logGoogleLogin("failed", "")
                        else if (4 == thirdType) LoggerUtils.logLineLogin("failed", "")
                        else if (5 == thirdType) LoggerUtils.logKakaoLogin("failed", "")
                    }
                }
            } catch (e: Exception) {
                // This catch runs in the caller's context, so only the dialog call is switched to
                // Dispatchers.Main. A type outside 3..5 hides the dialog without logging.
                withContext(Dispatchers.Main) { hideProgressDialog() }
                if (3 == thirdType) LoggerUtils.logGoogleLogin("failed", "")
                else if (4 == thirdType) LoggerUtils.logLineLogin("failed", "")
                else if (5 == thirdType) LoggerUtils.logKakaoLogin("failed", "")
            } catch (e: Throwable) {
                // Gives the same dialog and log handling to throwables that are not Exception
                // subclasses.
                withContext(Dispatchers.Main) { hideProgressDialog() }
                if (3 == thirdType) LoggerUtils.logGoogleLogin("failed", "")
                else if (4 == thirdType) LoggerUtils.logLineLogin("failed", "")
                else if (5 == thirdType) LoggerUtils.logKakaoLogin("failed", "")
            }
        }
    }
}
