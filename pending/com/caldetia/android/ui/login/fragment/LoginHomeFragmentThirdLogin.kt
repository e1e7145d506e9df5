/*
 * Runs a third-party sign-in for the login fragment as a suspend extension. It builds a request
 * body from the provider type, token, optional id and a stored source value, awaits the server
 * reply and branches on its status code. When the status is zero and the user is neither frozen
 * nor missing a required mobile number, it stores the access token and user id in the session
 * manager and hands the user to CurrentUserHelper. It then draws silently for new users, fetches
 * lottery info, and finally closes or leaves the login screen. UI work is switched onto the main
 * dispatcher, and every catch rethrows cancellation so the calling scope can stop the flow.
 */
package com.caldetia.android.ui.login.fragment

import android.text.TextUtils
import com.caldetia.android.ui.network.ApiClient
import org.greenrobot.eventbus.EventBus
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.lanrario.datawarehouse.util.SharedPrefUtils
import event.CurrentUserEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.caldetia.android.MainActivity
import com.caldetia.android.data.body.ThirdLoginBody
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.view.ToastUtils
import com.caldetia.android.R

internal suspend fun LoginHomeFragment.thirdLogin(thirdType: Int, thirdToken: String, thirdId: String?) {
    // Third-party login types: 3 = Google, 4 = Line, 5 = Kakao
    fun Int.logResult(success: Boolean, isNew: Boolean) {
        val result = if (success) "success" else "failed"
        val isNewStr = if (isNew) "new" else "old"
        when (this) {
            3 -> LoggerUtils.logGoogle(result, if (success) isNewStr else "")
            4 -> LoggerUtils.logLine(result, if (success) isNewStr else "")
            5 -> LoggerUtils.logKakao(result, if (success) isNewStr else "")
        }
    }

    val source = SharedPrefUtils.getInstance().getString("SOURCE")
    val thirdLoginBody = ThirdLoginBody().apply {
        this.thirdType = thirdType
        this.thirdToken = thirdToken
        // Optional fields are set only when non-null and non-empty, so a blank id or source leaves
        // those body fields untouched.
        thirdId?.takeIf { !TextUtils.isEmpty(it) }?.let { this.thirdId = it }
        source?.takeIf { !TextUtils.isEmpty(it) }?.let { this.sourceInfo = it }
    }

    val request = ApiClient.service(sessionManager).thirdLogin(thirdLoginBody)
    try {
        val result = request.await()
        // Only status 0 falls through to the user handling below. Status 500001 shows the
        // temporary-lock dialog, and any other status logs a failure; both return early.
        when (result.status) {
            0 -> {
                withContext(Dispatchers.Main) {
                    ToastUtils.show(R.string.login_success_tip)
                }
            }
            500001 -> {
                withContext(Dispatchers.Main) {
                    (activity as? BaseActivity)?.showHintDialog(
                        iconId = R.drawable.common_dialog_icon_sucess,
                        titleId = R.string.login_temp_lock,
                        messageId = R.string.login_temp_login_tip
                    )
                }
                return
            }
            else -> {
                withContext(Dispatchers.Main) {
                    ToastUtils.show(R.string.login_success_tip)
                }
                thirdType.logResult(false, false)
                return
            }
        }

        val loginUser = result.loginUser
        // A zero status without a user object is still treated as a failed login.
        if (loginUser == null) {
            thirdType.logResult(false, false)
            withContext(Dispatchers.Main) {
                ToastUtils.show(R.string.login_success_tip)
            }
            return
        }

        // Cleared as soon as a user object arrives and before the freeze check, so a frozen
        // account also ends the pending state.
        isPendingLogin = false

        if (loginUser.deletion?.isFreeze() == true) {
            withContext(Dispatchers.Main) {
                ToastUtils.show(R.string.login_success_tip)
                (activity as? BaseActivity)?.showFreezedDialog(loginUser)
                this@thirdLogin.trackFreezeDialogShow(loginUser)
            }
            return
        }

        // The provider type is stored on the fragment only for accounts that passed the freeze
        // check.
        this@thirdLogin.thirdType = thirdType
        try {
            val trackType = when (thirdType) {
                3 -> "google"
                4 -> "line"
                5 -> "kakao"
                else -> "unknow"
            }
            val isNewUser = loginUser.isNewUser == true
            thirdType.logResult(true, isNewUser)

            // Users flagged as needing a mobile number but having an empty one go to the
            // bind-mobile tracking path and return before any session token is saved.
            if (loginUser.requireBindMobile == true && TextUtils.isEmpty(loginUser.mobile)) {
                withContext(Dispatchers.Main) {
                    ToastUtils.show(R.string.login_success_tip)
                    this@thirdLogin.trackThirdLoginSuccessToBindMobile(trackType, loginUser)
                }
                return
            }

            withContext(Dispatchers.Main) {
                ToastUtils.show(R.string.login_success_tip)
            }

            // Token and id are saved before the follow-up calls, which build their service from
            // the same sessionManager. A missing id is stored as 0.
            sessionManager.setAccessToken(loginUser.accessToken)
            sessionManager.setUserId(loginUser.id ?: 0L)
            CurrentUserHelper.login(trackType, loginUser, sessionManager, loginActivity?.source)

            if (loginUser.isNewUser == true) {
                // Follow-up requests go through awaitOrNull, so a failure yields null instead of
                // aborting the navigation below.
                awaitOrNull { ApiClient.service(sessionManager).drawSilent().await() }
            }

            val info = awaitOrNull { ApiClient.service(sessionManager).fetchLotteryResult().await() }
            val currentUser = CurrentUserHelper.getCurrentUser()
            if (currentUser != null) {
                EventBus.getDefault().post(CurrentUserEvent(currentUser))
            }

            // 抽奖
            withContext(Dispatchers.Main) {
                // The lottery dialog needs a non-null result with both hasDraw and canDraw true;
                // for example, hasDraw true with canDraw false skips it.
                if (info != null && info.hasDraw && info.canDraw) {
                    (activity as? BaseActivity)?.showSpinLotteryDialog(info)
                }
                if (!loginUser.isHairdresserTest()) {
                    val mainLoading = this@thirdLogin.requireActivity() as? MainLoadingActivity
                    if (mainLoading != null) {
                        // MainActivity is started and the loading screen finished only when
                        // isSafe() is true; otherwise the activity stays as it is.
                        if (this@thirdLogin.isSafe()) {
                            MainActivity.startActivity(mainLoading)
                            mainLoading.finish()
                        }
                    } else {
                        this@thirdLogin.requireActivity().finish()
                    }
                } else {
                    this@thirdLogin.requireActivity().finish()
                }
            }
        } catch (ce: CancellationException) {
            // Rethrown so coroutine cancellation is not swallowed by the catch-all below.
            throw ce
        } catch (ignored: Exception) {
            // Failures after the login itself succeeded are ignored
        }
    } catch (ce: CancellationException) {
        throw ce
    } catch (ex: Exception) {
        withContext(Dispatchers.Main) {
            ToastUtils.show(R.string.login_success_tip)
        }
        thirdType.logResult(false, false)
    } catch (t: Throwable) {
        // Throwables that are not Exceptions get the same failure handling as request exceptions.
        withContext(Dispatchers.Main) {
            ToastUtils.show(R.string.login_success_tip)
        }
        thirdType.logResult(false, false)
    }
}

/**
 * Runs a suspend block and returns its value, or null if it throws any Exception other than
 * cancellation, which is rethrown. A block that legitimately returns null looks the same as a
 * failure.
 */
private suspend fun <T> awaitOrNull(block: suspend () -> T): T? = try {
    block()
} catch (ce: CancellationException) {
    throw ce
} catch (e: Exception) {
    null
}
