/*
 * Finishes a Facebook login from a lottery preview response. Every branch calls completeLogin
 * once, and the lottery result is stored first when the preview status is 0. Afterwards the user
 * is saved locally, the current user id goes to the unread tracker and Firebase, a
 * completed-registration event is logged, and SOURCE is overwritten.
 */
package com.caldetia.android.ui.login.fragment

import analytics.getFirebaseAnalytics
import com.facebook.appevents.AppEventsConstants
import com.caldetia.android.R
import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.data.remote.LotteryResultResponse
import com.caldetia.android.ui.discount.DiscountHelper
import com.caldetia.android.ui.login.LoginSource
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.utils.DataStoreUtils

private suspend fun LoginNewHomeFragment.facebookLoginFinish(previewResp: LotteryResultResponse, loginUser: LoginUser) {
    if (previewResp.status == 0) {
        DiscountHelper.instance.setLotteryResult(previewResp.result)
        if (previewResp.result.status == 0) {
            completeLogin(loginUser)
        }else {
            // A non-zero result status adds the lottery-finished toast only for logins from the
            // lottery source; login completes either way.
            if (loginActivity?.source == LoginSource.LOTTERY) {
                AppToast.showResource(R.string.lottery_finished)
            }
            completeLogin(loginUser)
        }
    }else {
        completeLogin(loginUser)
    }
    saveLoginUserToLocalDB(loginUser)
    unreadMessageTracker.setTrackedUserId(sessionManager.getCurrentUserId())
    getFirebaseAnalytics(this).setUserId(sessionManager.getCurrentUserId().toString())
    appEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION)
    DataStoreUtils.putString("SOURCE", "")
}
