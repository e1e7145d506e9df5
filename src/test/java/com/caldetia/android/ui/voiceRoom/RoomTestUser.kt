package com.caldetia.android.ui.voiceRoom

import backend.RoomRoutes
import com.caldetia.android.TestMyApplication
import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.CurrentUserHelper
import org.robolectric.RuntimeEnvironment

/** A user logged in as the app's login screens store one after the back end's login answer. */
object RoomTestUser {
    private val session get() = SessionManager.getInstance(RuntimeEnvironment.getApplication())

    fun logIn(id: Long, nick: String) {
        TestMyApplication.backend
        val token = "token-$id"
        RoomRoutes.instance.addAccount(token, id, nick)
        val user = LoginUser(
            id = id, nick = nick, accessToken = token, imUid = id.toString(), isPlayer = false, isActive = true,
            isNewUser = false, isFromReferral = false, autoGreetEnabled = false, allowChat = true, sleepStatus = false
        )
        session.saveAccessToken(user.accessToken)
        session.saveProxyHeader(user.proxyHeader)
        session.saveUserId(id)
        CurrentUserHelper.login("phone_sms", user, session, null)
    }

    fun logOut() {
        if (CurrentUserHelper.isLogin) CurrentUserHelper.logout(session, "test")
    }
}
