package com.caldetia.android.ui.videoRoom

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import backend.LiveRoutes
import com.caldetia.android.MainActivity
import com.caldetia.android.TestMyApplication
import com.caldetia.android.ui.session.LoggedInUser
import com.caldetia.android.ui.videoRoom.fragment.VideoRoomFragment
import com.caldetia.android.ui.videoRoom.help.VideoRoomHelper
import com.caldetia.android.utils.DataStoreUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J13: a live room entered from the app's entry shows the room, and a chat line typed in it reaches the room. */
@RunWith(RobolectricTestRunner::class)
class WatchLiveRoomTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aLiveRoomEnteredFromTheAppIsWatchedAndItsChatTakesALine() {
        TestMyApplication.backend
        val me = LoggedInUser.logIn(8301)
        val live = LiveRoutes.current
        live.addRoom(930, 8302, "Host", "Evening games")
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        VideoRoomHelper.getInstance().startVideoRoom(main, main, main.supportFragmentManager, 930L, "home", null, main)
        val room = Robolectric.buildActivity(VideoRoomActivity::class.java, started(VideoRoomActivity::class.java)).setup().get()
        // The viewer's entry runs to its end (inRoomBefore, the signalling login, inRoomCallback) and stays online.
        waitFor { live.entered.contains("930:${me.accessToken}") && live.lastOnRoom.containsKey("930:${me.accessToken}") }
        assertTrue(!room.isFinishing)

        val screen = room.supportFragmentManager.fragments.filterIsInstance<VideoRoomFragment>().single()
        var bottom = screen.getVerticalContainerFragment().childFragment?.bottomFragment
        waitFor { bottom = screen.getVerticalContainerFragment().childFragment?.bottomFragment; bottom?.view != null }
        bottom!!.viewBinding.h.setText("Hello from the audience")
        bottom!!.viewBinding.h.onEditorAction(EditorInfo.IME_ACTION_SEND)
        // The line reaches the room's back end, the input empties and the room's chat shows it.
        waitFor { live.messages[930L]?.isNotEmpty() == true && bottom!!.viewBinding.h.text.isEmpty() }
        waitFor { texts(room.window.decorView).any { it.endsWith("Hello from the audience") } }
        val line = live.messages[930L]!!.single()
        assertEquals("Hello from the audience", line.getAsJsonObject("message").get("content").asString)
        assertEquals(8301L, line.get("senderId").asLong)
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
