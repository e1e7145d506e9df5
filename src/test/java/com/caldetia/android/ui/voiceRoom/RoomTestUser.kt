package com.caldetia.android.ui.voiceRoom

import android.app.Activity
import android.content.Intent
import android.os.Looper
import backend.RoomRoutes
import com.caldetia.android.TestMyApplication
import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.CurrentUserHelper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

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

    /**
     * Builds the screen that the intent starts; an "orders" room once it has loaded, as a user waits for it before a tap: the
     * seats that entering asks for (placeInfo, VoiceRoomPresenter.loadRoomInfo) have replaced those it was started with, so
     * that no older answer undoes what a tap changed.
     */
    fun <T : Activity> open(screen: Class<T>, intent: Intent): T {
        val startedWith = if (screen == VoiceRoomActivity::class.java) intent.getParcelableExtra<LoginVoiceRoomData>("data")?.mics else null
        val opened = Robolectric.buildActivity(screen, intent).setup().get()
        for (i in 0 until 100) {
            if (opened !is VoiceRoomActivity || opened.loginData?.mics.let { it != null && it !== startedWith }) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        return opened
    }
}
