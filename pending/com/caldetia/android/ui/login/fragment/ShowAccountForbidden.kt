/*
 * Hides the progress dialog, then, only if the response carries a loginUser, starts the login
 * activity from the application context with the ACCOUNT_FORBID source and that user's end type,
 * end time and reason.
 */
package com.caldetia.android.ui.login.fragment

import com.blankj.utilcode.util.Utils
import com.caldetia.android.data.model.ForbidData
import com.caldetia.android.data.remote.LoginResponse
import com.caldetia.android.ui.login.LoginSource
import com.caldetia.android.ui.utils.ActivityUtil
import kotlin.jvm.internal.Ref

suspend fun LoginHomeFragment.showAccountForbidden(response: Ref.ObjectRef<LoginResponse>) {
    hideProgressDialog()
    response.element.loginUser?.let {
        ActivityUtil.startLoginActivity(Utils.getApp(), LoginSource.ACCOUNT_FORBID, ForbidData(it.endType, it.endTime, it.reason), "third login statusCode 500001")
    }
}
