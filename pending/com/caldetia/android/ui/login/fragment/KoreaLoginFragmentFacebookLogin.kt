/*
 * Two helpers the Korea login flow calls once the server returns a user. One records deletion info
 * and opens the account recovery screen. The other relaunches login with the ban details.
 */
package com.caldetia.android.ui.login.fragment

import com.caldetia.android.data.model.ForbidData
import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.ui.deleteAccount.ResumeAccountActivity
import com.caldetia.android.ui.login.LoginSource
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.CurrentUserHelper

internal fun KoreaLoginFragment.resumeDeletedAccount(loginUser: LoginUser) {
    CurrentUserHelper.updateDeleteAccountInfo(loginUser)
    // The deletion info is updated before the recovery screen is launched.
    ResumeAccountActivity.Launcher.start(requireContext(), loginUser)
}

internal fun KoreaLoginFragment.showAccountForbidden(loginUser: LoginUser) {
    val forbidData = ForbidData(
        loginUser.endType,
        loginUser.endTime,
        loginUser.reason
    )
    // This matches the 500001 branch of bindWithSmsCode, but the launch is tagged as coming from
    // Facebook login.
    ActivityUtil.startLoginActivity(
        com.blankj.utilcode.util.ActivityUtils.getTopActivity(),
        LoginSource.ACCOUNT_FORBID,
        forbidData,
        "FB login statusCode 500001"
    )
}
