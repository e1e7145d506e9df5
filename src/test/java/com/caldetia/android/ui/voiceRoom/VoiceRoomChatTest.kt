package com.caldetia.android.ui.voiceRoom

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import backend.RoomRoutes
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J11: in a room the user has entered, a chat line typed and sent goes to the back end and shows in the room's chat. */
@RunWith(RobolectricTestRunner::class)
class VoiceRoomChatTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = RoomTestUser.logOut()

    @Test
    fun aChatLineSentInTheRoomReachesTheBackEndAndShowsInTheChat() {
        RoomTestUser.logIn(502, "Juno")
        val room = RoomRoutes.instance.addRoom(7002, 900, "Study Hall", "orders", "chat", null)
        val entered = runBlocking { ApiClient.apiService.loginVoiceRoom(7002, null, null).await() }
        // The intent that ActivityUtil.startVoiceRoomActivity builds for an "orders" room.
        val intent = Intent(app, VoiceRoomActivity::class.java).putExtra("data", entered.data).putExtra("type", "room_list")
        val screen = Robolectric.buildActivity(VoiceRoomActivity::class.java, intent).setup()
        idle(10)

        screen.get().binding.inputEdit.setText("hello room")
        screen.get().binding.inputEdit.onEditorAction(EditorInfo.IME_ACTION_SEND)
        var line: View? = null
        for (i in 0 until 100) {
            idle(1)
            line = find(screen.get().binding.chatRecyclerView) { (it as? TextView)?.text?.contains("hello room") == true }
            if (line != null) break
            Thread.sleep(50)
        }
        assertEquals(listOf(mapOf<String, Any>("senderId" to 502L, "text" to "hello room")), room.messages)
        assertNotNull("the room's chat shows no line with the message", line)
        assertEquals("", screen.get().binding.inputEdit.text.toString())
    }

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    private fun idle(times: Int) = repeat(times) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
}
