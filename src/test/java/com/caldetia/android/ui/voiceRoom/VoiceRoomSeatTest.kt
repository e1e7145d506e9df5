package com.caldetia.android.ui.voiceRoom

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import backend.RoomRoutes
import com.caldetia.android.R
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J11: seats taken and left in an "orders" room and a "fun" room. */
@RunWith(RobolectricTestRunner::class)
class VoiceRoomSeatTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = RoomTestUser.logOut()

    /** J11: in an "orders" room a listener takes the guest seat with "switch seat" and leaves it from the user card opened on the own chat line. */
    @Test
    fun aListenerTakesTheGuestSeatAndLeavesIt() {
        RoomTestUser.logIn(521, "Sol")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val room = RoomRoutes.instance.addRoom(7021, 900, "Seat Hall", "orders", "chat", null)
        val entered = runBlocking { ApiClient.apiService.loginVoiceRoom(7021, null, null).await() }
        val intent = Intent(app, VoiceRoomActivity::class.java).putExtra("data", entered.data).putExtra("type", "room_list")
        val screen = RoomTestUser.open(VoiceRoomActivity::class.java, intent)

        screen.binding.switchMicText.performClick()
        waitFor { screen.binding.tvGuestName.text.toString() == "Sol" }
        assertEquals(mapOf(1 to 521L), room.seats)
        assertEquals("Sol", screen.binding.tvGuestName.text.toString())

        // The user's own line in the room's chat: a tap on the sender's name opens the user's card.
        screen.binding.inputEdit.setText("on the guest seat")
        screen.binding.inputEdit.onEditorAction(EditorInfo.IME_ACTION_SEND)
        var name: View? = null
        waitFor {
            name = find(screen.binding.chatRecyclerView) { (it as? TextView)?.text?.toString() == "Sol" && it.hasOnClickListeners() }
            name != null
        }
        name!!.performClick()
        var card: PlayerInfoDialog? = null
        waitFor {
            card = screen.supportFragmentManager.findFragmentByTag("PlayerInfoDialog") as PlayerInfoDialog?
            card?.view != null
        }
        card!!.binding.leaveSeatIv.performClick()
        waitFor { room.seats.isEmpty() && screen.binding.tvGuestName.text.isEmpty() }
        assertEquals(emptyMap<Int, Long>(), room.seats)
        assertEquals("", screen.binding.tvGuestName.text.toString())
    }

    /** J11: in a "fun" room a listener taps an empty seat of the first row to take it, then leaves it from the seat's user card. */
    @Test
    fun aListenerTakesASeatOfAFunRoomAndLeavesIt() {
        RoomTestUser.logIn(524, "Val")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val room = RoomRoutes.instance.addRoom(7024, 900, "Fun Corner", "fun", "fun", null)
        val entered = runBlocking { ApiClient.apiService.loginVoiceRoom(7024, null, null).await() }
        val intent = Intent(app, FunVoiceRoomActivity::class.java).putExtra("data", entered.data).putExtra("type", "room_list")
        val screen = Robolectric.buildActivity(FunVoiceRoomActivity::class.java, intent).setup().get()
        val seats = screen.binding.recyclerViewTwo
        waitFor { seats.findViewHolderForAdapterPosition(0) != null }

        seats.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { screen.mics.getOrNull(2)?.has == true }
        assertEquals(mapOf(2 to 524L), room.seats)
        assertEquals(2, screen.mySeatIndex)

        seats.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var card: PlayerInfoDialog? = null
        waitFor {
            card = screen.supportFragmentManager.findFragmentByTag("PlayerInfoDialog") as PlayerInfoDialog?
            card?.view != null
        }
        card!!.binding.leaveSeatIv.performClick()
        waitFor { room.seats.isEmpty() && screen.mySeatIndex == -1 }
        assertEquals(emptyMap<Int, Long>(), room.seats)
        assertEquals(-1, screen.mySeatIndex)
    }

    /** A seat that another user took meanwhile: the back end's refusal is shown and the seat stays the other's. */
    @Test
    fun aTakenGuestSeatIsRefusedAndStaysTheOthers() {
        RoomTestUser.logIn(522, "Tam")
        RoomRoutes.instance.addAccount("token-523", 523, "Uma")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val room = RoomRoutes.instance.addRoom(7022, 900, "Busy Hall", "orders", "chat", null)
        room.seats[1] = 523L
        val entered = runBlocking { ApiClient.apiService.loginVoiceRoom(7022, null, null).await() }
        val intent = Intent(app, VoiceRoomActivity::class.java).putExtra("data", entered.data).putExtra("type", "room_list")
        val screen = RoomTestUser.open(VoiceRoomActivity::class.java, intent)
        waitFor { screen.binding.tvGuestName.text.toString() == "Uma" }

        screen.binding.switchMicText.performClick()
        val toast = { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvToast)?.text?.toString() }
        waitFor { toast() == "the seat is taken" }
        assertEquals("the seat is taken", toast())
        assertEquals(mapOf(1 to 523L), room.seats)
        assertEquals("Uma", screen.binding.tvGuestName.text.toString())
    }

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(50)
        }
    }
}
