package com.caldetia.android.ui.login

import backend.LoginRoutes
import com.caldetia.android.MyApplication
import com.caldetia.android.TestMyApplication
import com.caldetia.android.data.body.SendCodeBody
import com.caldetia.android.data.model.LoginByCodeBody
import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CurrentUserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/** For the tests of other jobs: logs a number in with the stand-in's SMS code and keeps the user as the login screens do. */
object SmsLogin {
    fun logIn(mobile: String, countryCode: String = "62"): LoginUser {
        val user = runBlocking(Dispatchers.IO) {
            ApiClient.apiServiceV2.sendCode(SendCodeBody().apply { this.countryCode = countryCode; this.mobile = mobile; smsType = "SMS" }).await()
            val code = LoginRoutes.codeSentTo(TestMyApplication.backend, countryCode, mobile)
            ApiClient.apiService.loginBySmsCode(LoginByCodeBody(countryCode, mobile, code, null, null, null, null)).await().data!!
        }
        val sessionManager = MyApplication.instance!!.sessionManager
        sessionManager.saveUserToken(user.accessToken)
        sessionManager.saveUserId(user.id ?: 0)
        CurrentUserHelper.login("phone_sms", user, sessionManager, null)
        return user
    }
}
