package com.caldetia.android.ui.voiceRoom

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import backend.LoginRoutes
import backend.RoomRoutes
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.ShownControls.tap
import com.caldetia.android.TestMyApplication
import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.GsonConverter
import com.google.gson.JsonParser
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomListDItemView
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
        val account = LoginUser(
            id = id, nick = nick, accessToken = token, imUid = id.toString(), isPlayer = false, isActive = true,
            isNewUser = false, isFromReferral = false, autoGreetEnabled = false, allowChat = true, sleepStatus = false
        )
        // The back end's login answer for the account, with its IM user sig.
        val answer = LoginRoutes.logIn(TestMyApplication.backend, JsonParser.parseString(GsonConverter.toJson(account)).asJsonObject)
        val user = GsonConverter.fromJson(answer.toString(), LoginUser::class.java)!!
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

    /** The back end offers the Party tab (room_list 2) or not (0), and the app has read it, as MainActivity does at its start. */
    fun offerPartyTab(offer: Boolean) {
        val value = if (offer) 2 else 0
        TestMyApplication.backend.setOption("room_list", value)
        GlobalConfigsHelper.instance.fetchGlobalConfigs(true)
        waitFor { GlobalConfigsHelper.instance.globalConfigs?.room_list == value }
    }

    /** MainActivity as the launcher opens it, with its Party tab tapped. */
    fun partyTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.findViewById<View>(R.id.navigation_voice_room)?.isShown == true }
        tap(main.findViewById(R.id.navigation_voice_room))
        return main
    }

    /**
     * Taps the room's card on the Party tab and builds the room screen that the tap starts, once it has loaded; the newbie guide
     * that lies over a first room is tapped away, as a user does.
     */
    fun <T : Activity> enter(main: MainActivity, name: String, screen: Class<T>): T {
        var card: View? = null
        waitFor {
            card = find(main.window.decorView) { it is VoiceRoomListDItemView && it.isShown && find(it) { t -> (t as? TextView)?.text?.toString() == name } != null }
            card != null
        }
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        tap(card!!.findViewById(R.id.roomListDRootLayout))
        var started: Intent? = null
        waitFor {
            while (started?.component?.className != screen.name) started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return@waitFor false
            true
        }
        val room = open(screen, started!!)
        val content = room.findViewById<ViewGroup>(android.R.id.content)
        if (content.childCount > 1) tap(content.getChildAt(content.childCount - 1))
        return room
    }

    /** Sends a chat line in an "orders" room as a user does: the input entry, the input field, the text typed, the keyboard's send key. */
    fun say(room: VoiceRoomActivity, text: String) {
        if (!room.binding.inputEdit.isShown) tap(room.binding.inputActionView)
        tap(room.binding.inputEdit)
        room.binding.inputEdit.setText(text)
        room.binding.inputEdit.onEditorAction(EditorInfo.IME_ACTION_SEND)
    }

    fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    fun waitFor(condition: () -> Boolean): Boolean {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return true
            Thread.sleep(50)
        }
        return false
    }
}
