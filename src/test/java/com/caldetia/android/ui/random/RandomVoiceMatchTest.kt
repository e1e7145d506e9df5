package com.caldetia.android.ui.random

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import backend.CallRoutes
import backend.WalletRoutes
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.TestMyApplication
import com.caldetia.android.ui.chat.voicechat.PayVoiceChatActivity
import com.caldetia.android.ui.session.LoggedInUser
import com.caldetia.android.utils.DataStoreUtils
import com.tencent.imsdk.v2.V2TIMManager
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

/** J9: the match screen starts a random voice match, asks again while it waits, and is cancelled or found. */
// The found match comes first: LocalBroadcastManager keeps the first test's application for the whole JVM.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class RandomVoiceMatchTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun ringtone() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.voice_in_voice}"), ShadowMediaPlayer.MediaInfo(600_000, 0))
        TestMyApplication.backend
    }

    @Test
    fun aMatchAPlayerTakesRingsAsACall() {
        openMatchScreen(8202)

        // A player takes the match: the back end pushes their call to the user through the IM.
        val call = CallRoutes.current.playerAccept(8203, 8202, null)
        V2TIMManager.getInstance().sendC2CTextMessage(CallRoutes.current.pushesTo(8202).last(), "8202", null)
        val screen = Robolectric.buildActivity(PayVoiceChatActivity::class.java, started(PayVoiceChatActivity::class.java)).setup().get()
        assertTrue(screen.binding.incomingControls.isShown)
        assertEquals(call.get("id").asString, screen.payVoiceChatInfo!!.id)
        assertEquals("userMatch", screen.payVoiceChatInfo!!.matchType)
        assertNull(CallRoutes.current.matches[8202L])
    }

    @Test
    fun aRandomMatchStartsAsksAgainAndIsCancelled() {
        val screen = openMatchScreen(8201)

        // Fifteen seconds on, the match is asked for again (flag=false).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        waitFor { CallRoutes.current.matches[8201L]!!.get("requests").asInt >= 2 }

        screen.onBackPressed()
        waitFor { screen.supportFragmentManager.fragments.any { it is DialogFragment } }
        val dialog = screen.supportFragmentManager.fragments.first { it is DialogFragment } as DialogFragment
        assertTrue(click(dialog.dialog!!.window!!.decorView, app.getString(R.string.random_voice_match_invite_quit_confirm_dialog_confirm)))
        waitFor { CallRoutes.current.matches[8201L] == null && screen.isFinishing }
    }

    /** The player's side: the back end's invite to a user's match shows its banner; agreeing takes the match as the player's call. */
    @Test
    fun anInvitedPlayerAgreesAndTheMatchBecomesTheirCall() {
        val me = LoggedInUser.logIn(8205)
        CallRoutes.current.addAccount(me.accessToken!!, 8205, "Me", 0.0)
        CallRoutes.current.addAccount("token8206", 8206, "User", 0.0)
        WalletRoutes.current.addCoins("token8206", 50.0)
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // The user's app starts a match; the back end invites us (MatchInvitePlayerNotification) through the IM,
        // and its banner comes on top of the screen, caught as it is added (on the test's clock it slides out at once); its agree is the title.
        var banner: View? = null
        (main.window.decorView as ViewGroup).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { if (child.findViewById<View>(R.id.matchingSVGAImageView) != null) banner = child }
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        CallRoutes.current.startMatch(8206, "userMatch", true)
        V2TIMManager.getInstance().sendC2CTextMessage(CallRoutes.current.pushesTo(8205).last(), "8205", null)
        waitFor { banner != null }
        banner!!.findViewById<View>(R.id.titleText).performClick()
        val screen = Robolectric.buildActivity(PayVoiceChatActivity::class.java, started(PayVoiceChatActivity::class.java)).setup().get()
        val call = CallRoutes.current.calls[screen.payVoiceChatInfo!!.id]!!
        assertEquals(8205L, call.get("callerId").asLong)
        assertEquals(8206L, call.get("receiverId").asLong)
        assertEquals("User", screen.binding.nickText.text.toString())
        assertNull(CallRoutes.current.matches[8206L])
    }

    /** Logs the user in with coins, opens the app and the match screen as the friend list's match entry does. */
    private fun openMatchScreen(id: Long): RandomVoiceMatchActivity {
        val me = LoggedInUser.logIn(id)
        CallRoutes.current.addAccount(me.accessToken!!, id, "Me", 0.0)
        CallRoutes.current.addAccount("token${id + 1}", id + 1, "Player", 0.0)
        WalletRoutes.current.addCoins(me.accessToken!!, 50.0)
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        RandomVoiceMatchActivity.start(main)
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

    private fun click(view: View, text: String): Boolean {
        if (view is TextView && view.isShown && view.text.toString() == text) return view.performClick()
        if (view is ViewGroup) for (i in 0 until view.childCount) if (click(view.getChildAt(i), text)) return true
        return false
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
