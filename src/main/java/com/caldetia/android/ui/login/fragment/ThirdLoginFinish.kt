/*
 * Finishes a third-party login from a lottery preview response. Each branch calls completeLogin
 * exactly once, storing the lottery result beforehand only when the preview status is 0. Then the
 * user is saved locally, the current user id is handed to the unread tracker and Firebase, a
 * completed-registration event is logged, and the SOURCE key is overwritten.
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

private suspend fun LoginNewHomeFragment.thirdLoginFinish(previewResp: LotteryResultResponse, loginUser: LoginUser) {
    if (previewResp.status == 0) {
        DiscountHelper.instance.setLotteryResult(previewResp.result)
        if (previewResp.result.status == 0) {
            completeLogin(loginUser)
        }else {
            // When the lottery result status is non-zero, the lottery-finished toast appears only
            // if the activity's source is the lottery.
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
