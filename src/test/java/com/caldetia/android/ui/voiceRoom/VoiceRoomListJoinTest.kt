package com.caldetia.android.ui.voiceRoom

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.RoomRoutes
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.TestMyApplication
import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomListDItemView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J10: the Party tab lists the back end's rooms; a tap on one enters it and opens the room screen. */
@RunWith(RobolectricTestRunner::class)
class VoiceRoomListJoinTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestMyApplication.backend.setOption("room_list", 2)
        RoomRoutes.instance.clear()
        RoomTestUser.logIn(501, "Mira")
        waitFor { GlobalConfigsHelper.instance.globalConfigs?.room_list == 2 }
    }

    @After
    fun tearDown() {
        TestMyApplication.backend.setOption("room_list", 0)
        RoomTestUser.logOut()
        GlobalConfigsHelper.instance.fetchGlobalConfigs(true)
        waitFor { GlobalConfigsHelper.instance.globalConfigs?.room_list == 0 }
    }

    @Test
    fun partyTabListsTheRoomsAndATapEntersOne() {
        RoomRoutes.instance.addRoom(7001, 900, "Night Owls", "orders", "chat", null)
        val intent = Intent(app, MainActivity::class.java).putExtra("param_navigation_id", R.id.navigation_voice_room)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        var card: View? = null
        waitFor {
            card = find(main.get().window.decorView) { it is VoiceRoomListDItemView && it.isShown && hasText(it, "Night Owls") }
            card != null
        }
        assertNotNull("the Party tab shows no room card for Night Owls", card)
        card!!.findViewById<View>(R.id.roomListDRootLayout).performClick()
        var started: Intent? = null
        waitFor {
            while (started?.component?.className != VoiceRoomActivity::class.java.name) {
                started = shadowOf(app).nextStartedActivity ?: return@waitFor false
            }
            true
        }
        assertEquals(VoiceRoomActivity::class.java.name, started?.component?.className)
        assertEquals(7001L, started!!.getParcelableExtra<LoginVoiceRoomData>("data")!!.roomId)
        assertEquals(listOf(501L), RoomRoutes.instance.room(7001).members)
    }

    /** J10: a "person" room and a "fun" room, entered from the Party tab, open their own screens and stay, with their seats. */
    @Test
    fun personAndFunRoomsOpenFromThePartyTabAndStay() {
        RoomRoutes.instance.addRoom(7011, 900, "Pia's Place", "person", "chat", null)
        RoomRoutes.instance.addRoom(7012, 900, "Fun Fair", "fun", "fun", null)
        val intent = Intent(app, MainActivity::class.java).putExtra("param_navigation_id", R.id.navigation_voice_room)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()

        val person = enter(main.get(), "Pia's Place", PersonVoiceRoomActivity::class.java)
        waitFor { person.binding.seatList.adapter?.itemCount == 9 }
        assertEquals(9, person.binding.seatList.adapter?.itemCount)
        assertFalse("the person room closed", person.isFinishing)
        val funRoom = enter(main.get(), "Fun Fair", FunVoiceRoomActivity::class.java)
        waitFor { funRoom.mics.size == 9 }
        assertEquals(9, funRoom.mics.size)
        assertFalse("the fun room closed", funRoom.isFinishing)
        assertEquals(listOf(501L), RoomRoutes.instance.room(7012).members)
    }

    /** J11: a user whom the owner sent out of a room taps it on the Party tab: the back end's refusal shows and no room opens. */
    @Test
    fun aUserSentOutOfARoomIsRefusedOnEnteringItAgain() {
        RoomRoutes.instance.addRoom(7013, 900, "Quiet Club", "orders", "chat", null).outUntil[501L] = System.currentTimeMillis() + 600_000
        val intent = Intent(app, MainActivity::class.java).putExtra("param_navigation_id", R.id.navigation_voice_room)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        var card: View? = null
        waitFor {
            card = find(main.window.decorView) { it is VoiceRoomListDItemView && it.isShown && hasText(it, "Quiet Club") }
            card != null
        }
        card!!.findViewById<View>(R.id.roomListDRootLayout).performClick()
        val toast = { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvToast)?.text?.toString() }
        waitFor { toast() != null }
        assertEquals("you were removed from this room; try again in 10 min", toast())
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertFalse("the room opened", VoiceRoomActivity::class.java.name in started)
        assertEquals(emptyList<Long>(), RoomRoutes.instance.room(7013).members)
    }

    /** Taps the room's card on the Party tab and builds the room screen that the tap starts. */
    private fun <T : android.app.Activity> enter(main: MainActivity, name: String, screen: Class<T>): T {
        var card: View? = null
        waitFor {
            card = find(main.window.decorView) { it is VoiceRoomListDItemView && it.isShown && hasText(it, name) }
            card != null
        }
        card!!.findViewById<View>(R.id.roomListDRootLayout).performClick()
        var started: Intent? = null
        waitFor {
            while (started?.component?.className != screen.name) started = shadowOf(app).nextStartedActivity ?: return@waitFor false
            true
        }
        return Robolectric.buildActivity(screen, started).setup().get()
    }

    private fun hasText(view: View, text: String): Boolean = find(view) { (it as? TextView)?.text?.toString() == text } != null

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(50)
        }
    }
}
