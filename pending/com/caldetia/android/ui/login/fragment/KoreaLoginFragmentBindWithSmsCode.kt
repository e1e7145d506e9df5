/*
 * Sends the number and SMS code to the session's API client, then routes the user by the returned
 * status. Status 0 with a user either opens account recovery for a frozen account, or completes
 * login and stores the number as JSON under "KOREA_PHONE". Status 500001 relaunches login with the
 * ban details. Any other status is logged, and an error is reported on the UI thread.
 */
package com.caldetia.android.ui.login.fragment

import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.body.SMSCodeLoginBody
import com.caldetia.android.data.model.ForbidData
import com.caldetia.android.data.model.KoreaPhone
import com.caldetia.android.ui.login.LoginSource
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.view.ToastUtil
import com.lanrario.datawarehouse.util.SharedPrefUtils
import session.BaseSessionManager
import kotlin.coroutines.cancellation.CancellationException

/**
 * Suspends until the check completes; every outcome, including a thrown error other than
 * cancellation, ends by hiding the progress dialog.
 */
internal suspend fun KoreaLoginFragment.bindWithSmsCode(countryCode: String, mobile: String, verifyCode: String) {

    try {
        // The stored "SOURCE" value goes into the request unchanged as sourceInfo.
        val sourceInfo = SharedPrefUtils.getInstance().getString("SOURCE")
        val body = SMSCodeLoginBody().apply {
            this.countryCode = countryCode
            this.mobile = mobile
            this.sourceInfo = sourceInfo
            this.verifyCode = verifyCode
            // The SMS type is fixed to "SMS" here, whereas getSMSCode takes its type from the
            // caller.
            this.smsType = "SMS"
        }

        // 1. 先异步完成登录/绑定请求
        val result = ApiClient.forSession(sessionManager)
            .checkSmsCode(body).await()

        // 2. 处理UI和后续逻辑
        hideProgressDialog()

        when {
            // 登录成功
            result.status == 0 -> {
                val loginUser = result.loginUser

                // Status 0 with no loginUser is handled as a network failure, so no login state is
                // set and no number is stored.
                if (loginUser == null) {
                    hideProgressDialog()
                    ToastUtil.show(MyApplication.appContext!!.getString(R.string.network_error))
                    return
                } else {
                    // The safe call means a missing deletion record counts as not frozen and falls
                    // through to normal login.
                    if (loginUser.deletion?.isFreeze() == true) {
                        // 账号冻结, 跳转去恢复页面
                        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(requireActivity())
                        resumeDeletedAccount(loginUser)
                    } else {
                        // 3. 继续Korea Phone逻辑
                        handleLoginSuccess(loginUser)
                        // The number is saved only after handleLoginSuccess returns, and only on
                        // the non-frozen path, so a frozen account leaves any earlier stored value
                        // in place.
                        val koreaPhone = KoreaPhone(countryCode, mobile)
                        SharedPrefUtils.getInstance().putString("KOREA_PHONE", GsonConverter.toJson(koreaPhone))
                    }
                }
            }

            // 账号被封禁
            result.status == 500001 -> {
                val loginUser = result.loginUser
                // Without a user there is no ban data to pass on, so a generic error runnable is
                // posted to the UI thread instead.
                if (loginUser != null) {
                    val forbidData = ForbidData(
                        loginUser.endType,
                        loginUser.endTime,
                        loginUser.reason
                    )
                    // The launch uses the current top activity rather than this fragment's
                    // activity, and the last argument tags the reason with this flow and status
                    // code.
                    ActivityUtil.startLoginActivity(
                        com.blankj.utilcode.util.ActivityUtils.getTopActivity(),
                        LoginSource.ACCOUNT_FORBID,
                        forbidData,
                        "sms login statusCode 500001"
                    )
                } else {
                    ThreadExecutor.runOnUI(ShowErrorRunnable(this))
                }
            }

            // 其它错误
            else -> {
                hideProgressDialog()
                BaseSessionManager.logStatusError(result.status, result.msg)
                ThreadExecutor.runOnUI(ShowStatusErrorRunnable(this))
            }
        }
    } catch (e: CancellationException) {
        // Rethrowing keeps coroutine cancellation working; without it the Throwable handler below
        // would swallow the cancellation and show a network error toast.
        throw e
    } catch (t: Throwable) {
        // This catches any other failure, whether from the request, the await or the branch
        // handlers above, and ends in the network error toast.
        hideProgressDialog()
        androidx.activity.result.a_2.showToast(MyApplication.appContext, R.string.network_error)
    }
}
