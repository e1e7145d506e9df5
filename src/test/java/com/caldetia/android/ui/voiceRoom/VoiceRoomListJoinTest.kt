/*
 * Tests the Party tab's room list and the other ways into a room: search, the rooms guide pushed
 * through the IM, the week winner's pop-up, a refused entry and sharing a room to moments. All of
 * it runs against the test back end's routes. Each test starts with the back end's rooms cleared,
 * user 501 logged in and the tab offered, and ends with the tab withdrawn and the user logged out.
 * Screens are reached by taps. Each activity started is taken from the shadow application's queue
 * of started intents and built with RoomTestUser.open, so the queue is drained before any tap
 * whose start is checked.
 */
package com.caldetia.android.ui.voiceRoom

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import backend.HomeRoutes
import backend.MomentRoutes
import backend.RoomRoutes
import com.caldetia.android.R
import com.caldetia.android.ShownControls.assertAllSeen
import com.caldetia.android.ShownControls.tap
import app.chat.messaging.TencentImHelper
import com.caldetia.android.ui.advertising.ActiveAdvertisingDialog
import com.caldetia.android.ui.home.HomeAdTest
import com.caldetia.android.ui.firstRecharge.RecommendPlayerRoomActivity
import com.caldetia.android.ui.moment.activity.NewMomentActivity
import com.caldetia.android.ui.search.adapter.SearchVoiceRoomAdapter
import com.caldetia.android.ui.voiceRoom.RoomTestUser.find
import com.caldetia.android.ui.voiceRoom.RoomTestUser.waitFor
import com.caldetia.android.ui.voiceRoom.activity.SearchVoiceRoomActivity
import com.caldetia.android.ui.orderlyTask.OrderlyTaskType
import com.caldetia.android.ui.voiceRoom.dialog.RoomWeekWinnerDialog
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomShareDialog
import com.caldetia.android.ui.wallet.LoggedInUser
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomListDItemView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The Party tab lists the back end's rooms; a tap on one enters it and opens the room screen. */
@RunWith(RobolectricTestRunner::class)
class VoiceRoomListJoinTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Clearing first keeps rooms from other tests off the tab, so a card found by name, or the
        // first card shown, belongs to this test.
        RoomRoutes.instance.clear()
        RoomTestUser.logIn(501, "Mira")
        RoomTestUser.offerPartyTab(true)
    }

    @After
    fun tearDown() {
        RoomTestUser.offerPartyTab(false)
        RoomTestUser.logOut()
    }

    /** An "orders" room, a "person" room and a "fun" room, entered from the Party tab, open their own screens and stay, with their seats. */
    @Test
    fun ordersPersonAndFunRoomsOpenFromThePartyTabAndStay() {
        RoomRoutes.instance.addRoom(7001, 900, "Night Owls", "orders", "chat", null)
        RoomRoutes.instance.addRoom(7011, 900, "Pia's Place", "person", "chat", null)
        RoomRoutes.instance.addRoom(7012, 900, "Fun Fair", "fun", "fun", null)
        // The Party tab's campaign (voice_room_list) pops up as the tab opens; its close takes it away.
        HomeRoutes.served.addCampaign("voice_room_list", HomeAdTest.picture("campaigns/party.png"), "http://127.0.0.1/party", 1, 1)
        // The campaign is removed in finally, so a failure while it is shown does not leave it
        // popping up over later tests' Party tab.
        val main = try {
            RoomTestUser.partyTab().also { main ->
                var campaign: ActiveAdvertisingDialog? = null
                // The wait ends only once the image has loaded as a bitmap, so assertAllSeen
                // checks the campaign with its picture drawn.
                waitFor { campaign = HomeAdTest.shown(main); campaign?.requireView()?.findViewById<ImageView>(R.id.activeAdvertisingIv)?.drawable is BitmapDrawable }
                assertAllSeen("the Party tab's campaign", campaign!!.requireView())
                tap(campaign!!.requireView().findViewById(R.id.closeImage))
                // Null here means the close dismissed the dialog.
                assertEquals(null, HomeAdTest.shown<ActiveAdvertisingDialog>(main))
            }
        } finally {
            HomeRoutes.served.campaigns.remove("voice_room_list")
        }

        // enter drains the started-activity queue before its tap, so each room is built from its
        // own card's start even while earlier rooms stay open.
        val orders = RoomTestUser.enter(main, "Night Owls", VoiceRoomActivity::class.java)
        assertEquals("Night Owls", orders.binding.tvTitle.text.toString())
        // Joining is checked on the back end: 501, from setUp, must be the only member.
        assertEquals(listOf(501L), RoomRoutes.instance.room(7001).members)
        val person = RoomTestUser.enter(main, "Pia's Place", PersonVoiceRoomActivity::class.java)
        // The wait's result is unchecked, so if the 9 seats never load, the assert after it is
        // what fails.
        waitFor { person.binding.seatList.adapter?.itemCount == 9 }
        assertEquals(9, person.binding.seatList.adapter?.itemCount)
        assertFalse("the person room closed", person.isFinishing)
        assertAllSeen("person room", person.window.decorView)
        val funRoom = RoomTestUser.enter(main, "Fun Fair", FunVoiceRoomActivity::class.java)
        waitFor { funRoom.mics.size == 9 }
        assertEquals(9, funRoom.mics.size)
        assertFalse("the fun room closed", funRoom.isFinishing)
        assertEquals(listOf(501L), RoomRoutes.instance.room(7012).members)
    }

    /** A room's card on the Party tab shows the room's name in its name field and how many are in it in its count field. */
    @Test
    fun aRoomsCardShowsItsNameAndItsOnlineCount() {
        // Two members are added, so the card's count text is expected to read "2".
        RoomRoutes.instance.addRoom(7016, 900, "Quiet Corner", "orders", "chat", null).members.addAll(listOf(601L, 602L))
        val main = RoomTestUser.partyTab()
        var card: View? = null
        // Only one room exists, so the first card shown is this room's.
        waitFor { card = find(main.window.decorView) { it is VoiceRoomListDItemView && it.isShown }; card != null }
        assertEquals("Quiet Corner", card!!.findViewById<TextView>(R.id.nameText).text.toString())
        assertEquals("2", card!!.findViewById<TextView>(R.id.countText).text.toString())
    }

    /** The Party tab's search finds a room by a part of its name, in any case; a tap on its row enters the room. */
    @Test
    fun aRoomFoundByNameFromThePartyTabsSearchIsEntered() {
        RoomRoutes.instance.addRoom(7014, 900, "Moonlit Karaoke", "orders", "chat", null)
        RoomRoutes.instance.addRoom(7015, 900, "Chess Club", "orders", "chat", null)
        val main = RoomTestUser.partyTab()
        waitFor { main.findViewById<View>(R.id.imgSearchRoom)?.isShown == true }
        // Empties the queue, so the next intent read is the search screen that the tap starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
        tap(main.findViewById(R.id.imgSearchRoom))
        val search = RoomTestUser.open(SearchVoiceRoomActivity::class.java, shadowOf(app).nextStartedActivity)
        val field = search.mViewBinding.searchEt
        val results = search.mViewBinding.searchResultRv
        tap(field)
        // Each pair is the words typed and the room id expected. Lowercase words find capitalised
        // names, and "moon" and "karaoke" find 7014 by different parts of its name. These three
        // searches are also the history checked below.
        for ((words, found) in listOf("chess" to "7015", "moon" to "7014", "karaoke" to "7014")) {
            field.setText(words)
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            // Position 0 holds an entry with id "-1", as asserted below, so the found room sits at
            // position 1. Matching its searchText as well waits out rows left from the previous
            // search.
            waitFor { results.isShown && (results.adapter as SearchVoiceRoomAdapter).rooms?.getOrNull(1)?.let { it.roomId == found && it.searchText == words } == true }
        }
        waitFor { results.findViewHolderForAdapterPosition(1) != null }
        // After the last search, "karaoke", the only room listed is 7014.
        assertEquals(listOf("-1", "7014"), (results.adapter as SearchVoiceRoomAdapter).rooms?.map { it.roomId })
        assertAllSeen("room search results", search.window.decorView)

        // The clear empties the field, which shows the last two searches and the row that shows them all.
        tap(search.mViewBinding.searchClearIv)
        assertEquals("", field.text.toString())
        val history = search.mViewBinding.searchHistoryRv
        // Skips position 0 and collects the history text of each bound row from 1 on; rows not yet
        // bound are left out, so the list can be shorter while the view settles.
        val shown = { history.adapter!!.itemCount.let { n -> (1 until n).mapNotNull { history.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.historyText)?.text?.toString() } } }
        waitFor { history.isShown && shown().size == 3 }
        // Of the three searches, the two newest show, newest first, followed by the row that shows
        // them all.
        assertEquals(listOf("karaoke", "moon", app.getString(R.string.search_all_history)), shown())
        assertAllSeen("room search history", search.window.decorView)
        // Position 3 is the show-all row; after the tap, "chess" takes its place, so there are
        // still three rows.
        tap(history.findViewHolderForAdapterPosition(3)!!.itemView)
        waitFor { shown().size == 3 && shown().last() == "chess" }
        assertEquals(listOf("karaoke", "moon", "chess"), shown())
        // Position 1 is "karaoke", whose search lists Moonlit Karaoke again at position 1.
        tap(history.findViewHolderForAdapterPosition(1)!!.itemView)
        waitFor { results.isShown && results.findViewHolderForAdapterPosition(1) != null }

        tap(results.findViewHolderForAdapterPosition(1)!!.itemView)
        var started: android.content.Intent? = null
        // Each check reads one intent off the queue, so intents started ahead of the room's are
        // passed over.
        waitFor { started = shadowOf(app).nextStartedActivity; started?.component?.className == VoiceRoomActivity::class.java.name }
        val room = RoomTestUser.open(VoiceRoomActivity::class.java, started!!)
        assertEquals("Moonlit Karaoke", room.binding.tvTitle.text.toString())
        assertEquals(listOf(501L), RoomRoutes.instance.room(7014).members)
        // Back from the room, the search's back closes it.
        tap(search.mViewBinding.backIcon)
        // The back icon finishes the search screen.
        assertTrue(search.isFinishing)
    }

    /** The back end's first recharge's guide of rooms, pushed through the IM while the app is open, shows the rooms'
     *  cards; the hint under them enters the room of the card shown. */
    @Test
    fun aRoomOfTheGuidePushedToTheUserIsEnteredFromItsCard() {
        RoomRoutes.instance.addRoom(7016, 900, "Star Stage", "orders", "chat", null)
        RoomTestUser.partyTab()
        // The guide comes through the IM, so the IM login is awaited before the back end pushes
        // it; assertTrue turns a timeout into a failure here.
        assertTrue(waitFor { TencentImHelper.getInstance().loginSuccess })
        while (shadowOf(app).nextStartedActivity != null) Unit
        // The back end pushes its rooms guide to user 501.
        RoomRoutes.instance.recommendRooms(501)
        var started: android.content.Intent? = null
        assertTrue(waitFor { started = shadowOf(app).nextStartedActivity; started?.component?.className == RecommendPlayerRoomActivity::class.java.name })
        val guide = RoomTestUser.open(RecommendPlayerRoomActivity::class.java, started!!)
        val hint = guide.findViewById<TextView>(R.id.tvHint)
        // The hint is filled once the guide has shown a room's card.
        assertTrue(waitFor { hint.text.isNotEmpty() })
        assertAllSeen("recommended rooms", guide.window.decorView)

        tap(hint)
        assertTrue(waitFor { started = shadowOf(app).nextStartedActivity; started?.component?.className == VoiceRoomActivity::class.java.name })
        val room = RoomTestUser.open(VoiceRoomActivity::class.java, started!!)
        assertEquals("Star Stage", room.binding.tvTitle.text.toString())
        assertEquals(listOf(501L), RoomRoutes.instance.room(7016).members)
        // Entering from the hint also finishes the guide.
        assertTrue(guide.isFinishing)
    }

    /** The week's winner of a room is told at the app's start: the pop-up shows once on MainActivity, its image closes it and the start goes on. */
    @Test
    fun theWeeksWinnerIsToldOnceAtTheStart() {
        RoomRoutes.instance.addRoom(7017, 900, "Winners' Hall", "orders", "chat", null)
        // Makes 501 the week's winner of room 7017.
        RoomRoutes.instance.weekWinner(501, 7017)
        // a new install: no week winner's pop-up shown this week
        DataStoreUtils.removeValue("ROOM_WEEK_WINNER_POP_TIME501")
        val main = LoggedInUser.startUp()
        var popup: RoomWeekWinnerDialog? = null
        assertTrue(waitFor { popup = main.supportFragmentManager.fragments.filterIsInstance<RoomWeekWinnerDialog>().firstOrNull(); popup?.dialog?.isShowing == true })
        assertAllSeen("week winner", popup!!.requireDialog().window!!.decorView)
        tap(popup!!.binding.image)
        // The start must go past the week-winner step once the image is tapped.
        assertTrue(LoggedInUser.wentPast(OrderlyTaskType.ROOM_WEEK_WINNER))
        assertFalse(popup!!.isAdded)

        // A second start also goes past the step but shows no pop-up, since it is shown only once.
        val next = LoggedInUser.startUp()
        assertTrue(LoggedInUser.wentPast(OrderlyTaskType.ROOM_WEEK_WINNER))
        assertTrue(next.supportFragmentManager.fragments.none { it is RoomWeekWinnerDialog })
    }

    /** A user whom the owner sent out of a room taps it on the Party tab: the back end's refusal shows and no room opens. */
    @Test
    fun aUserSentOutOfARoomIsRefusedOnEnteringItAgain() {
        // outUntil maps user 501 to when the exclusion ends: now plus 600,000 ms, ten minutes,
        // matching the "10 min" in the expected refusal.
        RoomRoutes.instance.addRoom(7013, 900, "Quiet Club", "orders", "chat", null).outUntil[501L] = System.currentTimeMillis() + 600_000
        val main = RoomTestUser.partyTab()
        waitFor { find(main.window.decorView) { it is VoiceRoomListDItemView && it.isShown } != null }
        tap(find(main.window.decorView) { it is VoiceRoomListDItemView && it.isShown }!!.findViewById(R.id.roomListDRootLayout))
        // Reads the text from the latest toast's custom view, or null while no toast has shown.
        val toast = { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvToast)?.text?.toString() }
        waitFor { toast() != null }
        assertEquals("you were removed from this room; try again in 10 min", toast())
        // Drains every intent started since the tap and checks that none opens the room.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertFalse("the room opened", VoiceRoomActivity::class.java.name in started)
        assertEquals(emptyList<Long>(), RoomRoutes.instance.room(7013).members)
    }

    /** The room's sidebar shares it to moments: the share panel's moments channel opens a new moment with the room's card, which is published. */
    @Test
    fun aRoomSharedFromItsSidebarIsPublishedAsAMoment() {
        RoomRoutes.instance.addRoom(7021, 900, "Share Hall", "orders", "chat", null)
        val main = RoomTestUser.partyTab()
        val room = RoomTestUser.enter(main, "Share Hall", VoiceRoomActivity::class.java)
        room.onBackPressed()
        val frame = Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888))
        // Advances the main looper 640 ms in 40 steps of 16 ms, drawing the window onto a 320×470
        // bitmap after each step, before the sidebar's share is tapped.
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); room.window.decorView.draw(frame) }
        tap(room.findViewById(R.id.sideBarShareLayout))
        var panel: VoiceRoomShareDialog? = null
        // The panel is looked up by its tag and counts as open only once its dialog is showing.
        waitFor { panel = room.supportFragmentManager.findFragmentByTag("VoiceRoomShareDialog") as VoiceRoomShareDialog?; panel?.dialog?.isShowing == true }
        waitFor { panel!!.binding.recyclerView1.childCount > 0 }
        assertAllSeen("share panel", panel!!.requireDialog().window!!.decorView)
        // Empties the queue, so the next intent read is the new moment that the channel tap
        // starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
        // The first child of the panel's first list is taken to be the moments channel.
        tap(panel!!.binding.recyclerView1.getChildAt(0))

        val moment = RoomTestUser.open(NewMomentActivity::class.java, shadowOf(app).nextStartedActivity)
        val card = moment.mViewBinding.roomShareItemView
        waitFor { card.isShown && find(card) { (it as? TextView)?.text?.toString() == "Share Hall" } != null }
        assertAllSeen("new moment of a room", moment.window.decorView)
        tap(moment.mViewBinding.publishText)
        // Waits until the back end holds a moment whose content names room 7021.
        waitFor { MomentRoutes.served.moments.any { it.getAsJsonObject("content").getAsJsonObject("room")?.get("roomId")?.asLong == 7021L } }
        // The moment of type "room" is then read for the room's name.
        val shared = MomentRoutes.served.moments.first { it.get("momentType").asString == "room" }
        assertEquals("Share Hall", shared.getAsJsonObject("content").getAsJsonObject("room").get("roomName").asString)
    }
}
