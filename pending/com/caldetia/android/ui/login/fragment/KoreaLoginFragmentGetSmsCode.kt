/*
 * Requests an SMS code through the default API client, sending the server-clock time, the device
 * id and the fragment's sign value with the number. All UI work after the response runs on the
 * main dispatcher. Success restarts the resend countdown and refreshes the submit button, status
 * 111112 may open a recaptcha page, and other statuses are only logged. Request failures hide the
 * dialog and show a network error toast.
 */
package com.caldetia.android.ui.login.fragment

import android.text.TextUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.body.SendCodeBody
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.DeviceUtils
import com.caldetia.android.ui.view.web.WebActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import session.BaseSessionManager
import clock.ServerClock

internal suspend fun KoreaLoginFragment.getSMSCode(type: String, countryCode: String, mobile: String, recaptcha: String, randstr: String) {
    val body = SendCodeBody().apply {
        this.smsType = type
        // This is null when no country is selected, because locale is read through a safe call.
        this.country = selectedCountry?.locale
        this.countryCode = countryCode
        this.mobile = mobile
        this.recaptcha = recaptcha
        this.randstr = randstr
        this.timestamp = ServerClock.get().now()
        this.deviceToken = DeviceUtils.getDeviceId()
        this._sign = sign
    }
    try {
        // The body is built outside the try, so an exception while building it reaches the caller
        // instead of the toast handler.
        val response = ApiClient.forDefault().sendCode(body).await()

        withContext(Dispatchers.Main) {
            // A null response only hides the dialog and shows no message.
            if (response == null) {
                hideProgressDialog()
                return@withContext
            }

            hideProgressDialog()
            when (response.status) {
                0 -> {
                    // The old timer is cancelled before a new one starts, so repeated successes
                    // never leave two countdowns running, and resend is disabled first.
                    countDownTimer?.cancel()
                    isResendEnabled = false
                    countDownTimer = SmsResendCountDownTimer(this@getSMSCode).start()
                    refreshSubmitButton()
                }
                // 需要人机验证
                111112 -> {
                    val data = response.data
                    // The page opens only when recaptchaOn is true and a link is present;
                    // otherwise this status does nothing beyond hiding the dialog.
                    if (data?.recaptchaOn != null && data.recaptchaOn == true && !TextUtils.isEmpty(data.recaptchaLink)) {
                        WebActivity.start(requireContext(), data.recaptchaLink)
                        LoggerUtils.logRecaptcha()
                    }
                }
                else -> {
                    BaseSessionManager.logStatusError(response.status, response.msg)
                }
            }
        }

    } catch (e: Exception) {
        withContext(Dispatchers.Main) {   // 切回主线程
            hideProgressDialog()
            androidx.activity.result.a_2.showToast(MyApplication.appContext, R.string.network_error)
        }
    }
}
