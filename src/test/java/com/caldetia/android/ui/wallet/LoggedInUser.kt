package com.caldetia.android.ui.wallet

import android.os.Looper
import com.caldetia.android.MyApplication
import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.ui.utils.CurrentUserHelper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Test helpers: a user logged in as the login flow's success path stores it, and waiting on the app. */
object LoggedInUser {
    /** Stores the user as LoginNewHomeFragment does after a login response; returns its access token. */
    fun login(id: Long, isPlayer: Boolean = false): String {
        val token = "token-$id"
        val sessionManager = MyApplication.instance!!.sessionManager
        val user = LoginUser(
            id = id, nick = "user$id", accessToken = token, isPlayer = isPlayer, isActive = true, isNewUser = false,
            isFromReferral = false, allowChat = true, autoGreetEnabled = false, sleepStatus = false,
        )
        sessionManager.saveAccessToken(user.accessToken)
        sessionManager.saveProxyHeader(user.proxyHeader)
        sessionManager.saveUserId(user.id ?: 0L)
        CurrentUserHelper.login("phone", user, sessionManager, null)
        return token
    }

    /** Runs the main looper (and lets Dispatchers.IO work) until the condition holds or 10 s pass. */
    fun waitFor(condition: () -> Boolean): Boolean {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return true
            Thread.sleep(50)
        }
        return false
    }
}
