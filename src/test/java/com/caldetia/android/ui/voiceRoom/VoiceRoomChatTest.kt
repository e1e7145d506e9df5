/*
 * Drives a room entered from the Party tab the way a user does, and checks that each sent chat
 * line reaches both the room's chat list and the back end's room record. The test clears the back
 * end's rooms, logs in as 502, offers the tab, adds the room and enters it through
 * RoomTestUser.enter. tearDown withdraws the tab and logs out, so the next test starts with no
 * session and no tab offered.
 */
package com.caldetia.android.ui.voiceRoom

import android.widget.TextView
import backend.RoomRoutes
import com.caldetia.android.ui.voiceRoom.RoomTestUser.find
import com.caldetia.android.ui.voiceRoom.RoomTestUser.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** In a room entered from the Party tab, two chat lines typed and sent go to the back end and show in the room's chat. */
@RunWith(RobolectricTestRunner::class)
class VoiceRoomChatTest {
    @After
    fun tearDown() {
        RoomTestUser.offerPartyTab(false)
        RoomTestUser.logOut()
    }

    @Test
    fun twoChatLinesSentInTheRoomReachTheBackEndAndShowInTheChat() {
        RoomRoutes.instance.clear()
        RoomTestUser.logIn(502, "Juno")
        RoomTestUser.offerPartyTab(true)
        val room = RoomRoutes.instance.addRoom(7002, 900, "Study Hall", "orders", "chat", null)
        val screen = RoomTestUser.enter(RoomTestUser.partyTab(), "Study Hall", VoiceRoomActivity::class.java)

        for (text in listOf("hello room", "anyone here")) {
            RoomTestUser.say(screen, text)
            // RoomTestUser.waitFor's result is ignored here, so if the line never shows, the
            // assertNotNull below is what fails.
            waitFor { find(screen.binding.chatRecyclerView) { (it as? TextView)?.text?.toString() == text } != null }
            assertNotNull("the room's chat shows no line \"$text\"", find(screen.binding.chatRecyclerView) { (it as? TextView)?.text?.toString() == text })
            assertEquals("", screen.binding.inputEdit.text.toString())
        }
        // The back end keeps each line with its sender's id, 502 from logIn, in the order sent.
        assertEquals(listOf(mapOf<String, Any>("senderId" to 502L, "text" to "hello room"), mapOf<String, Any>("senderId" to 502L, "text" to "anyone here")), room.messages)
    }
}
