package com.caldetia.android.ui.voiceRoom

import android.Manifest
import android.view.View
import android.widget.TextView
import backend.RoomRoutes
import com.caldetia.android.R
import com.caldetia.android.ShownControls.tap
import com.caldetia.android.ui.voiceRoom.RoomTestUser.find
import com.caldetia.android.ui.voiceRoom.RoomTestUser.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Seats taken and left in an "orders" room and a "fun" room, each entered from the Party tab. */
@RunWith(RobolectricTestRunner::class)
class VoiceRoomSeatTest {
    @Before
    fun setUp() {
        RoomRoutes.instance.clear()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        RoomTestUser.offerPartyTab(true)
    }

    @After
    fun tearDown() {
        RoomTestUser.offerPartyTab(false)
        RoomTestUser.logOut()
    }

    /** Waits for the user card that a tap opened and hands it back once it shows. */
    private fun card(screen: androidx.fragment.app.FragmentActivity): PlayerInfoDialog {
        var card: PlayerInfoDialog? = null
        waitFor {
            card = screen.supportFragmentManager.findFragmentByTag("PlayerInfoDialog") as PlayerInfoDialog?
            card?.view?.isShown == true
        }
        return card!!
    }

    /** In an "orders" room a listener takes the guest seat with "switch seat" and leaves it from the user card opened on the own chat line. */
    @Test
    fun aListenerTakesTheGuestSeatAndLeavesIt() {
        RoomTestUser.logIn(521, "Sol")
        val room = RoomRoutes.instance.addRoom(7021, 900, "Seat Hall", "orders", "chat", null)
        val screen = RoomTestUser.enter(RoomTestUser.partyTab(), "Seat Hall", VoiceRoomActivity::class.java)

        tap(screen.binding.switchMicText)
        waitFor { screen.binding.tvGuestName.text.toString() == "Sol" }
        assertEquals(mapOf(1 to 521L), room.seats)
        assertEquals("Sol", screen.binding.tvGuestName.text.toString())

        // The user's own line in the room's chat: a tap on the sender's name opens the user's card.
        RoomTestUser.say(screen, "on the guest seat")
        var name: View? = null
        waitFor {
            name = find(screen.binding.chatRecyclerView) { (it as? TextView)?.text?.toString() == "Sol" && it.hasOnClickListeners() }
            name != null
        }
        tap(name!!)
        tap(card(screen).binding.leaveSeatIv)
        waitFor { room.seats.isEmpty() && screen.binding.tvGuestName.text.isEmpty() }
        assertEquals(emptyMap<Int, Long>(), room.seats)
        assertEquals("", screen.binding.tvGuestName.text.toString())
    }

    /** In a "fun" room a listener taps an empty seat of the first row to take it, then leaves it from the seat's user card. */
    @Test
    fun aListenerTakesASeatOfAFunRoomAndLeavesIt() {
        RoomTestUser.logIn(524, "Val")
        val room = RoomRoutes.instance.addRoom(7024, 900, "Fun Corner", "fun", "fun", null)
        val screen = RoomTestUser.enter(RoomTestUser.partyTab(), "Fun Corner", FunVoiceRoomActivity::class.java)
        val seats = screen.binding.recyclerViewTwo
        waitFor { seats.findViewHolderForAdapterPosition(0) != null }

        tap(seats.findViewHolderForAdapterPosition(0)!!.itemView)
        waitFor { screen.mics.getOrNull(2)?.has == true }
        assertEquals(mapOf(2 to 524L), room.seats)
        assertEquals(2, screen.mySeatIndex)

        tap(seats.findViewHolderForAdapterPosition(0)!!.itemView)
        tap(card(screen).binding.leaveSeatIv)
        waitFor { room.seats.isEmpty() && screen.mySeatIndex == -1 }
        assertEquals(emptyMap<Int, Long>(), room.seats)
        assertEquals(-1, screen.mySeatIndex)
    }

    /** A seat that another user took meanwhile: the back end's refusal is shown and the seat stays the other's. */
    @Test
    fun aTakenGuestSeatIsRefusedAndStaysTheOthers() {
        RoomTestUser.logIn(522, "Tam")
        RoomRoutes.instance.addAccount("token-523", 523, "Uma")
        val room = RoomRoutes.instance.addRoom(7022, 900, "Busy Hall", "orders", "chat", null)
        room.seats[1] = 523L
        val screen = RoomTestUser.enter(RoomTestUser.partyTab(), "Busy Hall", VoiceRoomActivity::class.java)
        waitFor { screen.binding.tvGuestName.text.toString() == "Uma" }

        tap(screen.binding.switchMicText)
        val toast = { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvToast)?.text?.toString() }
        waitFor { toast() == "the seat is taken" }
        assertEquals("the seat is taken", toast())
        assertEquals(mapOf(1 to 523L), room.seats)
        assertEquals("Uma", screen.binding.tvGuestName.text.toString())
    }
}
