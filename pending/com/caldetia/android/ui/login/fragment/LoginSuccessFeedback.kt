/*
 * Gives feedback after login by hiding the keyboard and showing a toast. It then applies the
 * lottery result to DiscountHelper and either proceeds in the login activity or navigates, using
 * the same status checks as the Facebook handler.
 */
package com.caldetia.android.ui.login.fragment

import android.widget.Toast
import com.caldetia.android.R
import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.data.remote.LotteryResultResponse
import com.caldetia.android.ui.discount.DiscountHelper
import com.caldetia.android.ui.login.LoginSource
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.isFinishing
import com.caldetia.android.ui.view.ToastUtil

internal suspend fun KoreaLoginFragment.showLoginSuccessFeedback(
    lotteryResult: LotteryResultResponse,
    loginUser: LoginUser
) {
    // Skips all UI work once the host is finishing, so no toast or navigation reaches a closing
    // screen.
    if (isFinishing()) {
        return
    }
    com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(requireActivity())
    ToastUtil.showToast(ResourceUtil.getString(R.string.login_failed_dialog_title))
    if (lotteryResult.status == 0) {
        DiscountHelper.instance.applyLotteryResult(lotteryResult.result)
        if (lotteryResult.result.status == 0) {
            // Proceeds only when both the outer and inner status are 0, and the offer flag is
            // false for lottery-sourced logins.
            loginActivity?.proceedAfterLogin(true, loginActivity?.source != LoginSource.LOTTERY, loginUser)
        } else {
            if (loginActivity?.source == LoginSource.LOTTERY) {
                Toast.makeText(activity, R.string.be_unavailable, Toast.LENGTH_SHORT).show()
            }
            navigateAfterLogin(loginUser)
        }
    } else {
        navigateAfterLogin(loginUser)
    }
}
