/*
 * Handles a finished Facebook login. It routes the user by the lottery result, then syncs the
 * profile, starts unread-message tracking, sets the analytics user id and logs a registration
 * event. These follow-up steps run after routing on every call, whichever branch was taken.
 */
package com.caldetia.android.ui.login.fragment

import android.widget.Toast
import com.caldetia.android.R
import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.data.remote.LotteryResultResponse
import com.caldetia.android.ui.discount.DiscountHelper
import com.caldetia.android.ui.login.LoginSource
import com.lanrario.datawarehouse.util.SharedPrefUtils
import analytics.getFirebaseAnalytics

internal suspend fun KoreaLoginFragment.handleFacebookLoginResult(
    lotteryResult: LotteryResultResponse,
    loginUser: LoginUser
) {
    if (lotteryResult.status == 0) {
        DiscountHelper.instance.applyLotteryResult(lotteryResult.result)
        if (lotteryResult.result.status == 0) {
            // The offer dialog is shown only when the login did not start from the lottery source;
            // a source of LOTTERY gives false.
            val showOfferDialog = loginActivity?.source != LoginSource.LOTTERY
            loginActivity?.proceedAfterLogin(
                true,
                showOfferDialog,
                loginUser
            )
        } else {
            // Only lottery-sourced logins get the unavailable toast, and every case then navigates
            // the same way.
            if (loginActivity?.source == LoginSource.LOTTERY) {
                Toast.makeText(activity, R.string.be_unavailable, Toast.LENGTH_SHORT).show()
            }
            navigateAfterLogin(loginUser)
        }
    } else {
        navigateAfterLogin(loginUser)
    }

    syncUserProfile(loginUser)
    unreadMessageTracker.track(sessionManager.currentUserId)
    getFirebaseAnalytics(this).setUserId(sessionManager.currentUserId.toString())
    fbLogger.logEvent("fb_mobile_complete_registration")
    SharedPrefUtils.getInstance().putString("SOURCE", "")
}
