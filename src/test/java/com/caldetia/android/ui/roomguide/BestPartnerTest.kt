package com.caldetia.android.ui.roomguide

import android.content.Intent
import android.widget.TextView
import backend.RoomRoutes
import com.caldetia.android.R
import com.caldetia.android.ShownControls
import com.caldetia.android.data.model.CVGuidePlayer
import com.caldetia.android.data.model.CVGuidePopupInfo
import com.caldetia.android.data.model.VoiceRoomMessage
import com.caldetia.android.ui.session.LoggedInUser as Session
import com.caldetia.android.ui.wallet.LoggedInUser
import com.caldetia.android.ui.orderlyTask.OrderlyTaskType
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.voiceRoom.RoomTestUser
import com.caldetia.android.ui.voiceRoom.VoiceRoomActivity
import com.caldetia.android.utils.DataStoreUtils
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/**
 * The voice room guide: the back end's best-partner push, on the main screen, opens the popup with the player; its dismiss closes it.
 * The guide that the back end holds for a user shows once at the app's start, and its join enters the player's room.
 */
@RunWith(RobolectricTestRunner::class)
class BestPartnerTest {
    @Test
    fun theBestPartnerPushShowsThePlayerAndIsDismissed() {
        Session.logIn(7301)
        LoggedInUser.main()
        val app = RuntimeEnvironment.getApplication()
        while (shadowOf(app).nextStartedActivity != null) Unit
        V2TIMManager.sendFrom("0", "7301", GsonConverter.toJson(VoiceRoomMessage<Any?>().apply {
            currentTime = System.currentTimeMillis(); sourceType = "command_msg"; messageType = "VOICE_ROOM"
            functionType = "CV_GUIDE_POPUP_V1"; receiverId = 7301; messageId = UUID.randomUUID().toString()
            message = CVGuidePopupInfo(true, 501, "p1", 9, CVGuidePlayer(8301, "Maya Sings", null, 2), null, null)
        }))
        var intent: Intent? = null
        assertTrue(LoggedInUser.waitFor { intent = shadowOf(app).nextStartedActivity; intent?.component?.className == BestPartnerActivity::class.java.name })
        val popup = Robolectric.buildActivity(BestPartnerActivity::class.java, intent).setup().get()
        assertEquals("Maya Sings", popup.findViewById<TextView>(R.id.matchName).text.toString())
        ShownControls.assertAllSeen("best partner", popup.window.decorView)
        ShownControls.tap(popup.findViewById(R.id.dismiss))
        assertTrue(popup.isFinishing)
    }

    @Test
    fun theStartShowsTheBackEndsGuideOnceAndItsJoinEntersThePlayersRoom() {
        RoomRoutes.instance.clear()
        RoomTestUser.logIn(7302, "Lea")
        RoomRoutes.instance.addAccount("token-8302", 8302, "Maya Sings")
        RoomRoutes.instance.addRoom(7102, 8302, "Maya's Stage", "orders", "chat", null)
        RoomRoutes.instance.guideToRoom(7302, 7102, 8302)
        // a new install: the guide has not been shown today
        DataStoreUtils.removeValue("BEST_PARTNER_ACTIVITY_SHOW_TIME")
        LoggedInUser.startUp()
        val popup = LoggedInUser.poppedUp(BestPartnerActivity::class.java)
        assertEquals("Maya Sings", popup.findViewById<TextView>(R.id.matchName).text.toString())
        ShownControls.assertAllSeen("room guide", popup.window.decorView)
        ShownControls.tap(popup.findViewById(R.id.join))
        var entered: Intent? = null
        assertTrue(LoggedInUser.waitFor { entered = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; entered?.component?.className == VoiceRoomActivity::class.java.name })
        val room = RoomTestUser.open(VoiceRoomActivity::class.java, entered!!)
        assertTrue(popup.isFinishing)
        assertEquals("Maya's Stage", room.binding.tvTitle.text.toString())
        assertEquals(listOf(7302L), RoomRoutes.instance.room(7102).members)
        // the room entered from the guide asks for the player's love gift (cvguide/gift), which the shown guide turns on
        assertTrue(LoggedInUser.waitFor { room.cvGuideGiftInfo?.show == true })

        // The next start shows it no more; the start goes on.
        LoggedInUser.startUp()
        assertTrue(LoggedInUser.wentPast(OrderlyTaskType.LOGIN_VOICE_ROOM_GUIDE))
        assertFalse(LoggedInUser.started(BestPartnerActivity::class.java))
    }
}
