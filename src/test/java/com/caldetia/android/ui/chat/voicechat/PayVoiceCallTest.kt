package com.caldetia.android.ui.chat.voicechat

import android.Manifest
import android.app.Activity
import android.os.Looper
import backend.CallRoutes
import backend.WalletRoutes
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.TestMyApplication
import com.caldetia.android.data.model.User
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.session.LoggedInUser
import com.caldetia.android.ui.wallet.TopUpActivity
import com.caldetia.android.utils.DataStoreUtils
import com.tencent.imsdk.v2.V2TIMManager
import io.agora.rtc2.RtcEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** J8: a paid 1:1 voice call between friends rings, is accepted, connects and is hung up. */
// The call comes first: LocalBroadcastManager keeps the first test's application for the whole JVM.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class PayVoiceCallTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun ringtones() {
        // The host's part: Robolectric's media player plays only the media it is told of.
        for (sound in listOf(R.raw.voice_in_voice, R.raw.dialtone)) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.packageName}/$sound"), ShadowMediaPlayer.MediaInfo(600_000, 0))
        }
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        TestMyApplication.backend
    }

    @Test
    fun aCallFromAFriendIsAcceptedConnectedAndHungUpAndTheCallerPaysTheMinute() {
        val me = LoggedInUser.logIn(8101)
        val calls = CallRoutes.current
        calls.addAccount(me.accessToken!!, 8101, "Me", 30.0)
        calls.addAccount("token8102", 8102, "Caller", 30.0)
        WalletRoutes.current.addCoins("token8102", 100.0)
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        Robolectric.buildActivity(MainActivity::class.java).setup()

        // The friend calls: their app joins the call's channel, and the back end pushes the call to us through the IM.
        val call = calls.call(8102, 8101, null)
        val id = call.get("id").asString
        val channel = call.get("streamChannel").asString
        RtcEngine.remoteUserJoins(channel, 8102)
        V2TIMManager.getInstance().sendC2CTextMessage(calls.pushesTo(8101).last(), "8101", null)
        val screen = startedCallScreen()
        assertTrue(screen.binding.incomingControls.isShown)
        assertEquals("Caller", screen.binding.nickText.text.toString())

        screen.binding.acceptButton.performClick()
        waitFor { calls.calls[id]!!.get("state").asString == "ANSWERED" && screen.binding.callTimer.isShown }
        // The engine joined the call's channel and heard the caller: the call is connected.
        waitFor { FloatChatPresenter.payVoiceChatInfo?.voiceChatStatus == 3 }
        assertEquals(channel, RtcEngine.current()!!.channel)
        assertTrue(FloatChatPresenter.inCall)

        screen.binding.hangupButton.performClick()
        waitFor { calls.calls[id]!!.get("state").asString == "ENDED" && screen.isFinishing }
        assertEquals(8101L, calls.calls[id]!!.get("endedBy").asLong)
        assertEquals("VOICE_CALL_RECEIVER_CLOSE", functionOf(calls.pushesTo(8102).last()))
        assertEquals(70.0, WalletRoutes.current.balance("token8102"), 0.0)
        // The call's record (litamsg/improxy/sendDuration) goes to the caller's chat.
        waitFor { calls.calls[id]!!.has("record") }
        assertTrue(calls.calls[id]!!.getAsJsonObject("record").get("content").asString.startsWith(app.getString(R.string.text_voice_call_duration, "")))
        assertNull(RtcEngine.current()!!.channel)
        waitFor { !FloatChatPresenter.inCall }
    }

    /** A friend call that the balance can't pay a minute of is not placed; the top-up opens instead. */
    @Test
    fun aCallTheBalanceCannotPayIsNotPlacedAndTheTopUpOpens() {
        val me = LoggedInUser.logIn(8103)
        CallRoutes.current.addAccount(me.accessToken!!, 8103, "Me", 30.0)
        CallRoutes.current.addAccount("token8104", 8104, "Friend", 30.0)
        WalletRoutes.current.addCoins(me.accessToken!!, 20.0)
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ChatActivity.start(caller, User(8104, nick = "Friend", imUid = "8104", isFriendMode = true), "test", null, false)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        idle()

        chat.get().chatHomeFragment!!.binding.voiceButton.performClick()
        started(TopUpActivity::class.java)
        assertTrue(CallRoutes.current.calls.values.none { it.get("callerId").asLong == 8103L })
        assertEquals(20.0, WalletRoutes.current.balance(me.accessToken!!), 0.0)
    }

    private fun startedCallScreen(): PayVoiceChatActivity = Robolectric.buildActivity(PayVoiceChatActivity::class.java, started(PayVoiceChatActivity::class.java)).setup().get()

    /** The activity of that class that the app started last, waited for. */
    private fun started(activity: Class<*>): android.content.Intent {
        var found: android.content.Intent? = null
        waitFor {
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { if (it.component?.className == activity.name) found = it }
            found != null
        }
        return found!!
    }

    private fun functionOf(push: String) = com.google.gson.JsonParser.parseString(push).asJsonObject.get("functionType").asString

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 600) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
        assertTrue("timed out", done())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
