/*
 * Finishes a Facebook login. It first reports success to the hosting login activity, with a flag
 * chosen from the lottery response, then stores or refreshes the user in the local database on the
 * IO dispatcher. Last, it binds the session's current user id to unread-message tracking and
 * analytics. The database write starts only after onLoginSuccess returns.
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

suspend fun facebookLoginSuccessSaveAndNavigate(lotteryResultResponse: LotteryResultResponse, fragment: LoginHomeFragment, loginUser: LoginUser?) {
    // Only status 0 counts as a usable lottery result; any other status reports success with the
    // second flag false.
    if (lotteryResultResponse.status == 0) {
        DiscountHelper.instance.setLotteryResult(lotteryResultResponse.result)
        //判断当前是否触发了抽奖
        if (lotteryResultResponse.result.status == 0) {
            // The second flag is true only when both statuses are 0 and the source is not LOTTERY;
            // for example, statuses 0 and 0 from LOTTERY give false.
            fragment.loginActivity?.onLoginSuccess(true, fragment.loginActivity?.source != LoginSource.LOTTERY, loginUser)
        } else {
            if (fragment.loginActivity?.source == LoginSource.LOTTERY) {
                // The prompt appears only for lottery-sourced logins whose result status is
                // nonzero.
                Toast.makeText(fragment.activity, R.string.shake_prompt, Toast.LENGTH_SHORT).show()
            }
            fragment.loginActivity?.onLoginSuccess(true, false, loginUser)
        }
    } else {
        fragment.loginActivity?.onLoginSuccess(true, false, loginUser)
    }
    // The function resumes only when the block finishes, so the tracker and analytics calls below
    // run after the insert or update.
    withContext(Dispatchers.IO) {
        loginUser?.let {
            val appDatabase: AppDatabase =
                AppDatabase.getInstance(fragment.requireContext())

            val userDao= appDatabase.userDao
            // Null fields fall back to 0L, empty strings and false, so a user with no id is stored
            // under id 0.
            val user = User(
                it.id ?: 0L,
                it.avatarUrl ?: "",
                it.nick ?: "",
                it.isPlayer ?: false,
                it.imUid ?: "",
                it.appVersion ?: "")
            // The lookup by the same fallback id decides between update and insert.
            val dbUser = userDao.findUserWithID(it.id ?: 0L)
            // Noble info is kept as JSON text, or an empty string when absent.
            if (it.nobleInfo == null ) {
                user.noble = ""
            } else {
                user.noble = GsonConverter.toJson(it.nobleInfo)
            }
            if (dbUser != null) {
                userDao.update(user)
            } else {
                userDao.insert(user)
            }
        }
    }
    // Uses the session manager's id rather than loginUser.id.
    fragment.unreadMessageTracker.bindUser(fragment.sessionManager.currentUserId())
    DimensionUtils.getFirebaseAnalytics(fragment).setUserId("${fragment.sessionManager.currentUserId()}")
    fragment.fbLogger.logEvent("fb_mobile_complete_registration")
    SharedPrefUtils.getInstance().putString("SOURCE", "")
}
