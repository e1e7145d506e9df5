package com.caldetia.android.ui.roomguide

import android.content.Intent
import android.widget.TextView
import com.caldetia.android.R
import com.caldetia.android.ShownControls
import com.caldetia.android.data.model.CVGuidePlayer
import com.caldetia.android.data.model.CVGuidePopupInfo
import com.caldetia.android.data.model.VoiceRoomMessage
import com.caldetia.android.ui.session.LoggedInUser as Session
import com.caldetia.android.ui.wallet.LoggedInUser
import com.caldetia.android.ui.utils.GsonConverter
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** The voice room guide: the back end's best-partner push, on the main screen, opens the popup with the player; its dismiss closes it. */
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
}
