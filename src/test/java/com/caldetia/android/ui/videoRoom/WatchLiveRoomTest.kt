package com.caldetia.android.ui.videoRoom

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.FollowRoutes
import backend.GiftRoutes
import backend.HomeRoutes
import backend.LiveRoutes
import backend.WalletRoutes
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.ShownControls.assertAllSeen
import com.caldetia.android.ShownControls.tap
import com.caldetia.android.TestMyApplication
import com.caldetia.android.ui.gift.VideoRoomGiftDialog
import com.caldetia.android.ui.gift.VideoRoomHorizontalGiftDialog
import com.caldetia.android.ui.gift.view.GiftNestedRecyclerView
import com.caldetia.android.ui.session.LoggedInUser
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.videoRoom.fragment.VideoRoomFragment
import com.caldetia.android.ui.videoRoom.fragment.VideoRoomHorizontalFragment
import com.caldetia.android.ui.voice.FloatPermissionDialog
import com.caldetia.android.ui.voiceRoom.view.LiveRoomListItemView
import com.caldetia.android.utils.DataStoreUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A live room entered from the Party tab's live list shows the room; a chat line typed in it reaches the room, a gift
 * from its gift panel is paid from the balance and reaches the host, its host is followed, and the user leaves it from its
 * more menu. A live streamed from a computer shows its stream, which goes full screen: the activity takes the turn, the
 * horizontal screen's chat takes a line, its gift panel sends ten of a gift to the host, and the exit turns back to portrait.
 * A switch to night mode recreates the room's screen, whose more menu still minimizes the room.
 */
@RunWith(RobolectricTestRunner::class)
class WatchLiveRoomTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aLiveRoomEnteredFromThePartyTabIsWatchedItsChatTakesALineAGiftGoesToItsHostItsHostIsFollowedAndItIsLeft() {
        TestMyApplication.backend
        val me = LoggedInUser.logIn(8301)
        WalletRoutes.current.addCoins(me.accessToken!!, 100.0)
        val balance = WalletRoutes.current.balance(me.accessToken!!)
        GiftRoutes.current.addGift(961, "Lantern", 25)
        val live = LiveRoutes.current
        live.addRoom(930, 8302, "Host", "Evening games")
        HomeRoutes.served.addPlayer(8302, "Host", "Chess", 10.0, "ID")
        val room = enterTheLiveOf("Host").get()
        // The viewer's entry runs to its end (inRoomBefore, the signalling login, inRoomCallback) and stays online.
        waitFor { live.entered.contains("930:${me.accessToken}") && live.lastOnRoom.containsKey("930:${me.accessToken}") }
        assertTrue(!room.isFinishing)

        // A camera live stays a camera live: its screen is the camera's, with no stream view of a computer's stream.
        val screen = room.supportFragmentManager.fragments.filterIsInstance<VideoRoomFragment>().single()
        assertEquals(null, screen.streamView)
        var bottom = screen.getVerticalContainerFragment().childFragment?.bottomFragment
        waitFor { bottom = screen.getVerticalContainerFragment().childFragment?.bottomFragment; bottom?.view != null }
        // The chat entry opens the input; the line typed is sent from the keyboard.
        tap(bottom!!.viewBinding.i)
        assertTrue(bottom!!.viewBinding.h.isShown)
        tap(bottom!!.viewBinding.h)
        bottom!!.viewBinding.h.setText("Hello from the audience")
        bottom!!.viewBinding.h.onEditorAction(EditorInfo.IME_ACTION_SEND)
        // The line reaches the room's back end, the input empties and the room's chat shows it.
        waitFor { live.messages[930L]?.isNotEmpty() == true && bottom!!.viewBinding.h.text.isEmpty() }
        waitFor { texts(room.window.decorView).any { it.endsWith("Hello from the audience") } }
        val line = live.messages[930L]!!.single()
        assertEquals("Hello from the audience", line.getAsJsonObject("message").get("content").asString)
        assertEquals(8301L, line.get("senderId").asLong)

        // The gift button opens the panel with the balance; the gift picked is sent to the host, its price paid.
        tap(bottom!!.viewBinding.j)
        var panel: VideoRoomGiftDialog? = null
        var gift: View? = null
        waitFor {
            panel = screen.childFragmentManager.fragments.filterIsInstance<VideoRoomGiftDialog>().firstOrNull()
            val gifts = panel?.view?.let { find(it) { v -> v is GiftNestedRecyclerView } }
            gift = gifts?.let { find(it) { v -> v.parent === gifts && texts(v).contains("Lantern") } }
            gift != null && panel!!.binding.sendGiftPriceTv.text.toString() == balance.toString()
        }
        tap(gift!!)
        tap(panel!!.binding.sendGiftSubmitTv)
        waitFor { GiftRoutes.current.finished.any { it.get("giftId").asString == "961" } }
        val sent = GiftRoutes.current.sent.last()
        assertEquals(listOf(961L, 8302L, 930L), listOf(sent.get("giftId").asLong, sent.get("receiverIds").asLong, sent.get("roomId").asLong))
        assertEquals(balance - 25, WalletRoutes.current.balance(me.accessToken!!), 0.0)
        assertEquals("8302", GiftRoutes.current.finished.last().get("receiverIds").asString)

        // The room's top shows its title and the host's follow button: the back end keeps the follow.
        assertTrue(texts(room.window.decorView).contains("Evening games"))
        val follow = room.window.decorView.findViewById<View>(R.id.pagFollow)
        waitFor { follow.isShown }
        tap(follow)
        waitFor { FollowRoutes.served.follows[me.id]?.contains(8302L) == true }

        // The more menu at the top offers share, minimize and exit; exit leaves the room.
        tap(room.window.decorView.findViewById(R.id.imgMore))
        val menu = shadowOf(app).latestPopupWindow
        assertTrue(menu.isShowing)
        assertAllSeen("live room's more menu", menu.contentView)
        tap(menu.contentView.findViewById(R.id.exitTextView))
        assertTrue("the live room stays open", room.isFinishing)
        waitFor { !live.entered.contains("930:${me.accessToken}") }
    }

    @Test
    fun aLiveStreamedFromAComputerIsWatchedFullScreenItsChatTakesALineThereAndExitReturnsToPortrait() {
        TestMyApplication.backend
        val me = LoggedInUser.logIn(8311)
        WalletRoutes.current.addCoins(me.accessToken!!, 1000.0)
        val balance = WalletRoutes.current.balance(me.accessToken!!)
        GiftRoutes.current.addGift(962, "Comet", 25)
        val live = LiveRoutes.current
        live.addRoom(931, 8312, "Streamer", "Desk setup")
        live.room(931)!!.addProperty("startLiveMode", "obs")
        val controller = enterTheLiveOf("Streamer")
        val room = controller.get()
        waitFor { live.entered.contains("931:${me.accessToken}") }

        // The room of a live streamed from a computer shows its stream at the top: the video, and over it (shown a while,
        // again on a tap of the video) the resolution and the full screen.
        val screen = room.supportFragmentManager.fragments.filterIsInstance<VideoRoomFragment>().single()
        val stream = screen.streamView!!
        waitFor { stream.isShown && stream.width > 0 }
        if (!stream.viewBinding.imgEnterLandscape.isShown) tap(stream.viewBinding.flVideoContainer)
        assertAllSeen("live room's stream view", stream)
        tap(stream.viewBinding.imgEnterLandscape)

        // The full screen asks for landscape; the device turns, and the activity takes the turn itself (not recreated):
        // the stream and the chat move into the horizontal screen.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, room.requestedOrientation)
        turn(controller, "+land", Configuration.ORIENTATION_LANDSCAPE)
        assertSame(room, controller.get())
        var horizontal: VideoRoomHorizontalFragment? = null
        waitFor { horizontal = screen.cachedHorizontalFragment; horizontal?.view?.isShown == true && stream.parent === horizontal!!.viewBinding.streamLayout }
        val full = horizontal!!
        waitFor { full.viewBinding.chatLayout.childCount == 1 && full.viewBinding.chatLayout.isShown }
        assertAllSeen("live room's horizontal screen", full.requireView())

        // ---- In full screen. The chat entry opens the input; the line typed is sent from the keyboard, reaches the room
        // and shows in the horizontal screen's chat.
        tap(full.viewBinding.imageView1)
        tap(full.viewBinding.editText)
        full.viewBinding.editText.setText("Hello in full screen")
        full.viewBinding.editText.onEditorAction(EditorInfo.IME_ACTION_SEND)
        waitFor { live.messages[931L]?.isNotEmpty() == true && !full.viewBinding.relativeLayout2.isShown }
        assertEquals("Hello in full screen", live.messages[931L]!!.single().getAsJsonObject("message").get("content").asString)
        waitFor { texts(full.viewBinding.chatLayout).any { it.endsWith("Hello in full screen") } }
        // The gift button over the stream opens the horizontal gift panel with the balance; a gift and "x 10" picked
        // there go to the host, ten times its price paid.
        if (!stream.viewBinding.imgControllerInfoGift.isShown) tap(stream.viewBinding.flVideoContainer)
        tap(stream.viewBinding.imgControllerInfoGift)
        var panel: VideoRoomHorizontalGiftDialog? = null
        var gift: View? = null
        waitFor {
            panel = screen.childFragmentManager.fragments.filterIsInstance<VideoRoomHorizontalGiftDialog>().firstOrNull()
            val gifts = panel?.view?.let { find(it) { v -> v is GiftNestedRecyclerView } }
            gift = gifts?.let { find(it) { v -> v.parent === gifts && texts(v).contains("Comet") } }
            gift != null && panel!!.binding.sendGiftPriceTv.text.toString() == balance.toString()
        }
        assertAllSeen("live room's horizontal gift panel", panel!!.requireView())
        tap(gift!!)
        tap(panel!!.binding.sendGiftCountLayout)
        val counts = panel!!.binding.sendGiftCountView.findViewById<RecyclerView>(R.id.recyclerView)
        var ten: View? = null
        waitFor { ten = (0 until counts.childCount).map { counts.getChildAt(it) }.firstOrNull { it.isShown && "x 10" in texts(it) }; ten != null }
        tap(ten!!)
        assertEquals("x 10", panel!!.binding.giftNameText.text.toString())
        tap(panel!!.binding.sendGiftSubmitTv)
        waitFor { GiftRoutes.current.finished.any { it.get("giftId").asString == "962" } }
        val given = GiftRoutes.current.finished.last()
        assertEquals(listOf("8312", 10), listOf(given.get("receiverIds").asString, given.get("giftCount").asInt))
        assertEquals(balance - 10 * 25, WalletRoutes.current.balance(me.accessToken!!), 0.0)
        // ---- Out of full screen: its exit, shown again on a tap of the video, asks for portrait; the device turns back,
        // and the stream and chat return to the portrait screen.
        if (!stream.viewBinding.imgExitLandscape.isShown) tap(stream.viewBinding.flVideoContainer)
        tap(stream.viewBinding.imgExitLandscape)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, room.requestedOrientation)
        turn(controller, "+port", Configuration.ORIENTATION_PORTRAIT)
        assertSame(room, controller.get())
        val vertical = screen.getVerticalContainerFragment()
        waitFor { vertical.view?.isShown == true && !full.requireView().isShown && stream.isShown && find(vertical.requireView()) { it === stream } != null }
        assertTrue(texts(vertical.requireView()).any { it.endsWith("Hello in full screen") })
    }

    @Test
    fun aLiveRoomMadeAnewByANightModeSwitchStillClosesItsChatInputOnBack() {
        TestMyApplication.backend
        val me = LoggedInUser.logIn(8321)
        val live = LiveRoutes.current
        live.addRoom(932, 8322, "Owl", "Late talk")
        val controller = enterTheLiveOf("Owl")
        waitFor { live.entered.contains("932:${me.accessToken}") }
        // Night mode is a change the activity does not take itself: the system makes it anew from its saved state and
        // shows its new window.
        val before = controller.get()
        RuntimeEnvironment.setQualifiers("+night")
        controller.configurationChange(Configuration(app.resources.configuration)).visible()
        idle()
        val room = controller.get()
        assertTrue(room !== before)
        val screen = room.supportFragmentManager.fragments.filterIsInstance<VideoRoomFragment>().single()
        var bottom = screen.getVerticalContainerFragment().childFragment?.bottomFragment
        waitFor { bottom = screen.getVerticalContainerFragment().childFragment?.bottomFragment; bottom?.view?.isShown == true }
        // The chat entry opens the input; the device's back closes it, and the viewer stays in the room.
        tap(bottom!!.viewBinding.i)
        assertTrue(bottom!!.viewBinding.l.isShown)
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { room.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        idle()
        assertFalse("the chat input stays open", bottom!!.viewBinding.l.isShown)
        assertFalse(room.isFinishing)
    }

    @Test
    fun aLiveRoomRecreatedForNightModeStillMinimizesFromItsMoreMenu() {
        TestMyApplication.backend
        val me = LoggedInUser.logIn(8321)
        val live = LiveRoutes.current
        live.addRoom(932, 8322, "Night host", "Late games")
        HomeRoutes.served.addPlayer(8322, "Night host", "Chess", 10.0, "ID")
        val controller = enterTheLiveOf("Night host")
        val room = controller.get()
        waitFor { live.entered.contains("932:${me.accessToken}") }

        // Night mode is a change the activity doesn't take itself: the system recreates it, and the room stays.
        RuntimeEnvironment.setQualifiers("+night")
        controller.configurationChange(Configuration(app.resources.configuration)).visible()
        idle()
        val again = controller.get()
        assertNotSame(room, again)
        waitFor { again.window.decorView.findViewById<View>(R.id.imgMore)?.isShown == true }
        tap(again.window.decorView.findViewById(R.id.imgMore))
        tap(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.minimizeTextView))
        // Minimize floats the room, or first asks for the overlay permission.
        waitFor { again.isFinishing || again.supportFragmentManager.fragments.any { it is FloatPermissionDialog } }
    }

    /** The device turning to [qualifiers]: the activity is handed the new configuration, as the system does. */
    private fun turn(controller: ActivityController<VideoRoomActivity>, qualifiers: String, orientation: Int) {
        RuntimeEnvironment.setQualifiers(qualifiers)
        controller.configurationChange(Configuration(app.resources.configuration).apply { this.orientation = orientation })
        idle()
    }

    /** Starts the app with its Party tab, and taps on the Party tab's live page the card of [host]'s live: its room's screen. */
    private fun enterTheLiveOf(host: String): ActivityController<VideoRoomActivity> {
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        // The back end's configs give the app its Party tab.
        TestMyApplication.backend.setOption("room_list", 2)
        GlobalConfigsHelper.instance.fetchGlobalConfigs(true)
        waitFor { GlobalConfigsHelper.instance.globalConfigs?.room_list == 2 }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // The Party tab's live page lists the room; a tap on it enters.
        waitFor { main.findViewById<View>(R.id.navigation_voice_room)?.isShown == true }
        tap(main.findViewById(R.id.navigation_voice_room))
        waitFor { main.window.decorView.findViewById<View>(R.id.liveTitleAllView)?.isShown == true }
        tap(main.window.decorView.findViewById(R.id.liveTitleAllView))
        var card: View? = null
        waitFor { card = find(main.window.decorView) { it is LiveRoomListItemView && it.isShown && texts(it).contains(host) }; card != null }
        tap(card!!)
        return Robolectric.buildActivity(VideoRoomActivity::class.java, started(VideoRoomActivity::class.java)).setup()
    }

    @After
    fun tearDown() {
        TestMyApplication.backend.setOption("room_list", 0)
    }

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun started(activity: Class<*>): Intent {
        var found: Intent? = null
        waitFor {
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { if (it.component?.className == activity.name) found = it }
            found != null
        }
        return found!!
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
