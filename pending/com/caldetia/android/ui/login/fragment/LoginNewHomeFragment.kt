package com.caldetia.android.ui.login.fragment

import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.caldetia.android.data.body.ThirdLoginBody
import com.caldetia.android.data.model.ForbidData
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.deleteAccount.ResumeAccountActivity
import com.caldetia.android.ui.login.LoginSource
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.utils.DataStoreUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend extension that runs the third-party login request and routes the result by status. It
 * moves to Dispatchers.Main itself for UI work, so it can be called from a background coroutine.
 */
internal suspend fun LoginNewHomeFragment.thirdLogin(
    thirdType: Int,
    thirdToken: String,
    thirdId: String
) {
    // A null or empty SOURCE value is left off the body, so the server never receives an empty
    // sourceInfo.
    val sourceInfoStr: String? = DataStoreUtils.getString("SOURCE")
    val body = ThirdLoginBody().apply {
        this.thirdType = thirdType
        this.thirdToken = thirdToken
        // An empty thirdId keeps the body's default value rather than sending "".
        if (!TextUtils.isEmpty(thirdId)) {
            // 回传
            this.thirdId = thirdId
        }
        if (!TextUtils.isEmpty(sourceInfoStr)) {// 不为空上传
            sourceInfo = sourceInfoStr
        }
        afParam = DataStoreUtils.getString("AF_CONVERSION") // af 信息
    }
    try {
        val response = ApiClient.getApiService().thirdLogin(body).await()
        // Dialog and navigation calls must run on the main thread. The await above stays on the
        // caller's dispatcher.
        withContext(Dispatchers.Main) {
            when (response.status) {
                0 -> {// 成功
                    hideProgressDialog()
                    val loginUser = response.loginUser
                    // Status 0 without a user counts as a verify failure, so the same failure
                    // event is logged as in the error branches.
                    if (loginUser == null) {

                        if (3 == thirdType) {
                            LoggerUtils.logLoginGoogleVerify(
                                "failed",
                                ""
                            )
                        } else if (4 == thirdType) {
                            LoggerUtils.logLoginLineVerify(
                                "failed",
                                ""
                            )
                        } else if (5 == thirdType) {
                            LoggerUtils.logLoginKakaoVerify(
                                "failed",
                                ""
                            )
                        }

                        hideProgressDialog()
                        return@withContext
                    }
                    // success
                    facebookLoginFlag = false
                    // A frozen account goes to the resume screen and stops here. loginType is not
                    // set and no user is saved.
                    if (loginUser.isFreeze) {
                        CurrentUserHelper.updateDeleteAccountInfo(loginUser)
                        ResumeAccountActivity.Launcher.start(requireContext(), loginUser)
                        return@withContext
                    }
                    loginType = thirdType
                    // Saving the user switches back to IO because thirdLoginSaveUser runs inside
                    // the Main block.
                    withContext(Dispatchers.IO) {
                        thirdLoginSaveUser(this@thirdLogin, loginUser)
                    }
                }

                // A banned account without a user payload only hides the dialog. No forbid screen
                // is shown.
                500001 -> {//账号被禁
                    hideProgressDialog()
                    val loginUser = response.loginUser
                    if (loginUser != null) {
                        val forbidData = ForbidData(
                            loginUser.endType,
                            loginUser.endTime,
                            loginUser.reason
                        )
                        ActivityUtil.startLoginActivity(
                            ActivityUtils.getTopActivity(),
                            LoginSource.ACCOUNT_FORBID,
                            forbidData,
                            "third login statusCode 500001"
                        )
                    }
                }

                else -> {
                    hideProgressDialog()
                    // 上传不同的失败事件
                    if (3 == thirdType) {
                        LoggerUtils.logLoginGoogleVerify(
                            "failed",
                            ""
                        )
                    } else if (4 == thirdType) {
                        LoggerUtils.logLoginLineVerify(
                            "failed",
                            ""
                        )
                    } else if (5 == thirdType) {
                        LoggerUtils.logLoginKakaoVerify(
                            "failed",
                            ""
                        )
                    }
                }
            }
        }
    } catch (ex: Exception) {
        //  thirdLogin apis error Exception
        withContext(Dispatchers.Main) {
            hideProgressDialog()
        }
        // 上传不同的失败事件
        if (3 == thirdType) {
            LoggerUtils.logLoginGoogleVerify(
                "failed",
                ""
            )
        } else if (4 == thirdType) {
            LoggerUtils.logLoginLineVerify(
                "failed",
                ""
            )
        } else if (5 == thirdType) {
            LoggerUtils.logLoginKakaoVerify(
                "failed",
                ""
            )
        }
    } catch (e: Throwable) {
        // thirdLogin apis error Throwable
        withContext(Dispatchers.Main) {
            hideProgressDialog()
        }
        // 上传不同的失败事件
        if (3 == thirdType) {
            LoggerUtils.logLoginGoogleVerify(
                "failed",
                ""
            )
        } else if (4 == thirdType) {
            LoggerUtils.logLoginLineVerify(
                "failed",
                ""
            )
        } else if (5 == thirdType) {
            LoggerUtils.logLoginKakaoVerify(
                "failed",
                ""
            )
        }
    }
}
