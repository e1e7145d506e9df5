package com.caldetia.android.ui.random

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import backend.CallRoutes
import backend.FriendRoutes
import backend.WalletRoutes
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.ShownControls
import com.caldetia.android.TestMyApplication
import com.caldetia.android.ui.chat.voicechat.FloatChatPresenter
import com.caldetia.android.ui.chat.voicechat.PayVoiceChatActivity
import com.caldetia.android.ui.home.FriendsPage
import com.caldetia.android.ui.session.LoggedInUser
import com.caldetia.android.ui.wallet.TopUpActivity
import com.caldetia.android.utils.DataStoreUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessageManager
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
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** The friends page's match entry starts a random voice match, asks again while it waits, and is cancelled or found; a match quit by the close button or the back key, or found, is no longer asked for; the player who takes a match is in the call. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class RandomVoiceMatchTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun ringtone() {
        // As in a new process of the app: LocalBroadcastManager's instance would keep the first test's application.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.voice_in_voice}"), ShadowMediaPlayer.MediaInfo(600_000, 0))
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        TestMyApplication.backend
    }

    /** A player takes the match: their call rings, closes the match and its asks, is accepted, connects and is hung up; the user pays the match price. */
    @Test
    fun aMatchAPlayerTakesRingsAsACallThatTheUserPays() {
        val match = openMatchScreen(8202)

        // A player takes the match: their app joins the call's channel, and the back end pushes their call to the user through the IM.
        val call = CallRoutes.current.playerAccept(8203, 8202, null)
        RtcEngine.remoteUserJoins(call.get("streamChannel").asString, 8203)
        V2TIMMessageManager.sendAsServer("8203", "8202", CallRoutes.current.pushesTo(8202).last())
        val screen = Robolectric.buildActivity(PayVoiceChatActivity::class.java, started(PayVoiceChatActivity::class.java)).setup().get()
        assertTrue(screen.binding.incomingControls.isShown)
        assertEquals(call.get("id").asString, screen.payVoiceChatInfo!!.id)
        assertEquals("userMatch", screen.payVoiceChatInfo!!.matchType)
        assertNull(CallRoutes.current.matches[8202L])
        assertTrue(match.isFinishing)

        ShownControls.tap(screen.binding.acceptButton)
        waitFor { FloatChatPresenter.payVoiceChatInfo?.voiceChatStatus == 3 && screen.binding.callTimer.isShown }
        // The match is over: 15 s and 30 s on, it is not asked for again (an ask reopens it).
        assertNoAsks(8202)
        ShownControls.tap(screen.binding.hangupButton)
        waitFor { CallRoutes.current.calls[call.get("id").asString]!!.get("state").asString == "ENDED" && screen.isFinishing }
        assertEquals(40.0, WalletRoutes.current.balance("token8202"), 0.0)
    }

    /** A balance short of a minute of a match opens the top-up instead of the match. */
    @Test
    fun aMatchTheBalanceCannotPayOpensTheTopUp() {
        ShownControls.tap(friendsPage(8207, 5.0))
        started(TopUpActivity::class.java)
        assertNull(CallRoutes.current.matches[8207L])
    }

    @Test
    fun aRandomMatchStartsAsksAgainAndIsCancelled() {
        val screen = openMatchScreen(8201)

        // Fifteen seconds on, the match is asked for again (flag=false).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        waitFor { CallRoutes.current.matches[8201L]!!.get("requests").asInt >= 2 }

        // The close button asks to confirm; confirmed, the match is cancelled and no longer asked for.
        ShownControls.tap(screen.mViewBinding.iconView1)
        quit(screen, 8201)
    }

    /** The back key asks the same; quit, the match is cancelled and no longer asked for. */
    @Test
    fun aRandomMatchQuitByTheBackKeyIsNoLongerAskedFor() {
        val screen = openMatchScreen(8209)
        screen.onBackPressed()
        quit(screen, 8209)
    }

    /** Confirms the quit that the match screen asks: the match is cancelled, the screen closes, and no ask follows. */
    private fun quit(screen: RandomVoiceMatchActivity, id: Long) {
        waitFor { screen.supportFragmentManager.fragments.any { it is DialogFragment } }
        val dialog = screen.supportFragmentManager.fragments.first { it is DialogFragment } as DialogFragment
        ShownControls.tap(find(dialog.dialog!!.window!!.decorView, app.getString(R.string.random_voice_match_invite_quit_confirm_dialog_confirm))!!)
        waitFor { CallRoutes.current.matches[id] == null && screen.isFinishing }
        assertNoAsks(id)
    }

    /** The player's side: the back end's invite to a user's match shows its banner; agreeing takes the match as the player's call, which the user answers and pays. */
    @Test
    fun anInvitedPlayerAgreesAndTheMatchBecomesTheirCall() {
        val me = LoggedInUser.logIn(8205)
        CallRoutes.current.addAccount(me.accessToken!!, 8205, "Me", 0.0)
        CallRoutes.current.addAccount("token8206", 8206, "User", 0.0)
        WalletRoutes.current.addCoins("token8206", 50.0)
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // The user's app starts a match; the back end invites us (MatchInvitePlayerNotification) through the IM,
        // and its banner comes on top of the screen; its agree is the title.
        CallRoutes.current.startMatch(8206, "userMatch", true)
        V2TIMManager.getInstance().sendC2CTextMessage(CallRoutes.current.pushesTo(8205).last(), "8205", null)
        val banner = shownSoon { main.window.decorView.findViewById(R.id.matchingSVGAImageView) }.parent as View
        ShownControls.tap(banner.findViewById(R.id.titleText))
        val screen = Robolectric.buildActivity(PayVoiceChatActivity::class.java, started(PayVoiceChatActivity::class.java)).setup().get()
        val id = screen.payVoiceChatInfo!!.id
        val call = CallRoutes.current.calls[id]!!
        assertEquals(8205L, call.get("callerId").asLong)
        assertEquals(8206L, call.get("receiverId").asLong)
        assertEquals("User", screen.binding.nickText.text.toString())
        assertNull(CallRoutes.current.matches[8206L])
        // Ours is the caller's side: waiting, in the call's channel, the call the app holds.
        assertEquals(app.getString(R.string.waiting_for_acceptance), screen.binding.statusText.text.toString())
        assertEquals(call.get("streamChannel").asString, RtcEngine.current()!!.channel)
        assertEquals(id, FloatChatPresenter.payVoiceChatInfo!!.id)

        // The user answers: the back end pushes it to us, and the user's app joins the channel.
        CallRoutes.current.answer(8206, id)
        V2TIMMessageManager.sendAsServer("8206", "8205", CallRoutes.current.pushesTo(8205).last())
        RtcEngine.remoteUserJoins(call.get("streamChannel").asString, 8206)
        waitFor { screen.binding.callTimer.isShown && !screen.binding.statusText.isShown }
        ShownControls.tap(screen.binding.hangupButton)
        waitFor { call.get("state").asString == "ENDED" && screen.isFinishing }
        assertEquals(40.0, WalletRoutes.current.balance("token8206"), 0.0)
    }

    /**
     * Logs the user in with the coins as one whom the back end has in friend mode (nothing that the app sends makes
     * one), with a player (id + 1) as friend, and opens the Home tab's friends page; returns its match entry.
     */
    private fun friendsPage(id: Long, coins: Double): View {
        val me = LoggedInUser.logIn(id)
        CallRoutes.current.addAccount(me.accessToken!!, id, "Me", 0.0)
        CallRoutes.current.addAccount("token${id + 1}", id + 1, "Player", 0.0)
        FriendRoutes.current.addMember(id, "friendUser")
        FriendRoutes.current.addMember(id + 1, "friendPlayer")
        WalletRoutes.current.addCoins(me.accessToken!!, coins)
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return FriendsPage.open(main).rootView.findViewById(R.id.pagMatch)
    }

    /** Opens the match screen from the friends page's match entry and waits for the match to open. */
    private fun openMatchScreen(id: Long): RandomVoiceMatchActivity {
        ShownControls.tap(friendsPage(id, 50.0))
        val screen = Robolectric.buildActivity(RandomVoiceMatchActivity::class.java, started(RandomVoiceMatchActivity::class.java)).setup().get()
        waitFor { CallRoutes.current.matches[id] != null }
        return screen
    }

    /** The activity of that class that the app started, waited for. */
    private fun started(activity: Class<*>): Intent {
        var found: Intent? = null
        waitFor {
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { if (it.component?.className == activity.name) found = it }
            found != null
        }
        return found!!
    }

    /** 15 s and 30 s on, the user's match is not asked for again: an ask (startRandomVoiceMatch) would reopen it. */
    private fun assertNoAsks(id: Long) {
        repeat(2) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
            repeat(10) { idle(); Thread.sleep(50) }
            assertNull(CallRoutes.current.matches[id])
        }
    }

    /**
     * Runs the main looper a task at a time until the view is laid out and shown: an idle of the looper runs a
     * banner's whole show, its 15 s included, at once (each frame that its animation asks for moves the test's clock
     * on), so a banner that the IM's thread puts up during one is gone before it is seen. While no task is due, the
     * clock moves on with no task run.
     */
    private fun shownSoon(view: () -> View?): View {
        val looper = shadowOf(Looper.getMainLooper())
        for (i in 0 until 5000) {
            view()?.let { if (it.isShown && it.width > 0) return it }
            if (looper.isIdle) ShadowSystemClock.advanceBy(Duration.ofMillis(10)) else looper.runOneTask()
            if (i % 50 == 0) Thread.sleep(20)
        }
        throw AssertionError("not shown")
    }

    private fun find(view: View, text: String): View? {
        if (view is TextView && view.isShown && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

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
