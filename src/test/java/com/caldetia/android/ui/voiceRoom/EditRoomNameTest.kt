package com.caldetia.android.ui.voiceRoom

import android.content.Intent
import android.os.Looper
import backend.RoomRoutes
import com.caldetia.android.ShownControls.assertAllSeen
import com.caldetia.android.ShownControls.tap
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The owner renames the room from its settings; the back end keeps the new name and the editor closes. */
@RunWith(RobolectricTestRunner::class)
class EditRoomNameTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = RoomTestUser.logOut()

    @Test
    fun theOwnerRenamesTheRoomFromItsSettings() {
        RoomTestUser.logIn(503, "Owen")
        val room = RoomRoutes.instance.addRoom(7003, 503, "Owen's Den", "orders", "chat", null)
        val entered = runBlocking { ApiClient.apiService.loginVoiceRoom(7003, null, null).await() }
        // The intent that ActivityUtil.startRoomSettingActivity builds from the room's data: an orders room hides its settings
        // entry (settingsView) on every entry, so no tap reaches them there (the fun and person rooms' sidebars open them: OwnRoomTest).
        val settings = Robolectric.buildActivity(RoomSettingActivity::class.java, Intent(app, RoomSettingActivity::class.java).putExtra("data", entered.data)).setup()
        tap(settings.get().binding.tvRoomName)
        val editor = Robolectric.buildActivity(EditRoomNameActivity::class.java, shadowOf(settings.get()).nextStartedActivity).setup()
        assertEquals("Owen's Den", editor.get().binding.nameInput.text.toString())
        assertAllSeen("room name editor", editor.get().window.decorView)

        tap(editor.get().binding.nameInput)
        // An emptied name tells what goes in the field.
        editor.get().binding.nameInput.setText("")
        assertAllSeen("room name editor, emptied", editor.get().window.decorView)
        // A name too short to take still counts its letters.
        editor.get().binding.nameInput.setText("Ow")
        assertEquals("2/40", editor.get().binding.hintView.text.toString())
        editor.get().binding.nameInput.setText("Owen's Lounge")
        tap(editor.get().binding.labelView)
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (editor.get().isFinishing) break
            Thread.sleep(50)
        }
        assertEquals("Owen's Lounge", room.roomName)
        assertTrue("the editor stays open after the back end took the name", editor.get().isFinishing)

        // The notice editor, left for another app and come back to, takes a finger again.
        tap(settings.get().binding.tvRoomNotice)
        val notice = Robolectric.buildActivity(EditAnnouncementActivity::class.java, shadowOf(settings.get()).nextStartedActivity).setup()
        notice.pause().stop().restart().start().resume()
        assertTrue("the notice field takes no finger after the editor came back", notice.get().binding.contentEditText.isFocusableInTouchMode)

        // The settings' welcome text row opens the welcome editor.
        tap(settings.get().binding.tvWelcomeText)
        val welcome = Robolectric.buildActivity(SetRoomWelcomeActivity::class.java, shadowOf(settings.get()).nextStartedActivity).setup()
        assertAllSeen("welcome editor", welcome.get().window.decorView)
    }
}
