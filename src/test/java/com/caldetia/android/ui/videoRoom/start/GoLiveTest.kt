package com.caldetia.android.ui.videoRoom.start

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.LiveRoutes
import com.caldetia.android.TestMyApplication
import com.caldetia.android.ui.session.LoggedInUser
import com.caldetia.android.ui.videoRoom.VideoRoomActivity
import com.caldetia.android.ui.videoRoom.dialog.LiveUploadPicDialog
import com.caldetia.android.ui.videoRoom.fragment.StartLiveFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** J13: going live: a game picked, a title and a cover given, the start opens the host's live room. */
@RunWith(RobolectricTestRunner::class)
class GoLiveTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aHostPicksAGameGivesATitleAndACoverAndGoesLive() {
        TestMyApplication.backend
        val me = LoggedInUser.logIn(8401)
        val (live, page) = editScreen()
        page.mBinding.etTitle.setText("Chess night")
        val cover = File(app.getExternalFilesDir(null), "cover.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        page.sendPicToService(cover)
        waitFor { live.room(8401)!!.get("cover").asString.endsWith("/8401/cover.png") && page.coverUrl == live.room(8401)!!.get("cover").asString }
        page.mBinding.tvStartLive.performClick()
        // The room goes live on its own stream and the host enters it in the live room screen.
        val room = Robolectric.buildActivity(VideoRoomActivity::class.java, started(VideoRoomActivity::class.java)).setup().get()
        assertTrue(live.room(8401)!!.get("live").asBoolean)
        assertTrue(live.viewers[8401L]!!.contains(me.accessToken))
        assertFalse(room.isFinishing)
    }

    @Test
    fun startingWithoutACoverAsksForOneAndStartsNothing() {
        TestMyApplication.backend
        LoggedInUser.logIn(8402)
        val (live, page) = editScreen()
        page.mBinding.tvStartLive.performClick()
        waitFor { page.childFragmentManager.fragments.any { it is LiveUploadPicDialog } }
        assertFalse(live.room(8402)!!.get("live").asBoolean)
    }

    /** The Party tab's start: the game chooser, a game tapped, then the edit screen's page for it, its room made. */
    private fun editScreen(): Pair<LiveRoutes, StartLiveFragment> {
        val live = LiveRoutes.current
        val choose = Robolectric.buildActivity(LiveChooseGameActivity::class.java,
            Intent(app, LiveChooseGameActivity::class.java).putExtra("data", 1)).setup().get()
        val games = choose.findViewById<RecyclerView>(com.caldetia.android.R.id.recyclerViewSecond)
        waitFor { games.visibility == View.VISIBLE && games.findViewHolderForAdapterPosition(0) != null }
        games.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val edit = Robolectric.buildActivity(LiveEditInfoActivity::class.java, started(LiveEditInfoActivity::class.java)).setup().get()
        val page = edit.mLiveEditCameraFragment
        waitFor { page.preStartLiveData != null && edit.mViewBinding.viewPager.currentItem == 1 }
        assertEquals("Chess", page.mBinding.w.text.toString())
        return live to page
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
        for (i in 0 until 400) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
        assertTrue("timed out", done())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
