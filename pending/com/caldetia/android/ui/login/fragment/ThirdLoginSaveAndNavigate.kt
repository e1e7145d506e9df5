/*
 * Completes a third-party login. It tells the login activity about success, with a flag derived
 * from the lottery response, then saves or refreshes the user row on the IO dispatcher. Last, it
 * binds tracking and analytics to the session's user id and resets the stored SOURCE preference.
 * The activity callback always runs before the database work.
 */
package com.caldetia.android.ui.login.fragment

import android.widget.Toast
import com.caldetia.android.R
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.data.model.User
import com.caldetia.android.data.remote.LotteryResultResponse
import com.caldetia.android.ui.discount.DiscountHelper
import com.caldetia.android.ui.login.LoginSource
import com.caldetia.android.ui.utils.GsonConverter
import com.lanrario.datawarehouse.util.SharedPrefUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import dimension.DimensionUtils

suspend fun thirdLoginSaveAndNavigate(lotteryResultResponse: LotteryResultResponse, fragment: LoginHomeFragment, loginUser: LoginUser?) {
    // Any nonzero response status skips lottery handling and reports success with the second flag
    // false.
    if (lotteryResultResponse.status == 0) {
        DiscountHelper.instance.setLotteryResult(lotteryResultResponse.result)
        //判断当前是否触发了抽奖
        if (lotteryResultResponse.result.status == 0) {
            // The flag is true only for statuses 0 and 0 with a non-LOTTERY source; for example,
            // status 0 with a nonzero result status gives false.
            fragment.loginActivity?.onLoginSuccess(true, fragment.loginActivity?.source != LoginSource.LOTTERY, loginUser)
        } else {
            if (fragment.loginActivity?.source == LoginSource.LOTTERY) {
                // This toast is shown only when the login came from LOTTERY and the result status
                // is nonzero.
                Toast.makeText(fragment.activity, R.string.shake_prompt, Toast.LENGTH_SHORT).show()
            }
            fragment.loginActivity?.onLoginSuccess(true, false, loginUser)
        }
    } else {
        fragment.loginActivity?.onLoginSuccess(true, false, loginUser)
    }
    // Suspends until the database write completes, so the steps after it see the saved row.
    withContext(Dispatchers.IO) {
        loginUser?.let {
            val appDatabase: AppDatabase =
                AppDatabase.getInstance(fragment.requireContext())

            val userDao= appDatabase.userDao
            // Missing values become 0L, empty strings or false; an absent id therefore maps to row
            // 0.
            val user = User(
                it.id ?: 0L,
                it.avatarUrl ?: "",
                it.nick ?: "",
                it.isPlayer ?: false,
                it.imUid ?: "",
                it.appVersion ?: "")
            // An existing row with this id is updated; otherwise a new one is inserted.
            val dbUser = userDao.findUserWithID(it.id ?: 0L)
            if (it.nobleInfo == null ) {
                user.noble = ""
            } else {
                // Noble info is serialized to a JSON string; it is left empty when null.
                user.noble = GsonConverter.toJson(it.nobleInfo)
            }
            if (dbUser != null) {
                userDao.update(user)
            } else {
                userDao.insert(user)
            }
        }
    }
    // The id comes from the session manager, not from loginUser.
    fragment.unreadMessageTracker.bindUser(fragment.sessionManager.currentUserId())
    DimensionUtils.getFirebaseAnalytics(fragment).setUserId("${fragment.sessionManager.currentUserId()}")
    fragment.fbLogger.logEvent("fb_mobile_complete_registration")
    SharedPrefUtils.getInstance().putString("SOURCE", "")
}
