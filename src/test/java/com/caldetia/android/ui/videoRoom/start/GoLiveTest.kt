package com.caldetia.android.ui.videoRoom.start

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.LiveRoutes
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.ShownControls.tap
import com.caldetia.android.TestMyApplication
import com.caldetia.android.ui.session.LoggedInUser
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.videoRoom.VideoRoomActivity
import com.caldetia.android.ui.videoRoom.dialog.LiveUploadPicDialog
import com.caldetia.android.ui.videoRoom.fragment.StartLiveFragment
import com.caldetia.android.ui.videoRoom.fragment.VideoRoomFragment
import com.caldetia.android.ui.videoRoom.view.VideoRoomCameraStreamView
import com.caldetia.android.ui.videoRoom.view.VideoRoomStreamView
import com.caldetia.android.ui.voiceRoom.dialog.SelectPicTypeDialog
import com.caldetia.android.ui.voiceRoom.fragment.LiveRoomListFragment
import com.caldetia.android.utils.DataStoreUtils
import com.yalantis.ucrop.UCrop
import org.junit.After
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

/**
 * Going live from the Party tab: a game picked, a title typed, the start asks for a cover, one picked from the album; the
 * start opens the host's live room, which the Party tab's live list then shows. The host's stop icon ends the live: the room
 * leaves the live list. Gone live from the OBS page, the room is an OBS live, shown by its stream view.
 */
@RunWith(RobolectricTestRunner::class)
class GoLiveTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aHostGoesLiveFromThePartyTabWithAGameATitleAndACoverFromTheAlbumThenEndsIt() {
        val me = LoggedInUser.logIn(8401)
        val live = LiveRoutes.current
        val (main, edit) = openTheGoLiveScreen(game = 0)
        val page = edit.mLiveEditCameraFragment
        waitFor { page.preStartLiveData != null && edit.mViewBinding.viewPager.currentItem == 1 }
        assertEquals("Chess", page.mBinding.w.text.toString())
        tap(page.mBinding.etTitle)
        page.mBinding.etTitle.setText("Chess night")

        // With no cover, the start asks for one and starts nothing; with one from the album the start takes the room
        // live, a camera live, and the host enters it in the live room screen.
        val room = startWithACoverFromTheAlbum(edit, page)
        assertEquals("Chess night", page.mBinding.etTitle.text.toString())
        assertEquals("camera", live.room(8401)!!.get("startLiveMode").asString)
        assertTrue(live.viewers[8401L]!!.contains(me.accessToken))
        assertFalse(room.isFinishing)

        // The Party tab, tapped again, refreshes its live list, which now shows the room.
        val title = live.room(8401)!!.get("title").asString
        assertEquals(listOf(title), refreshedLiveTitles(main).filter { it == title })

        // The host's stop icon asks to end the live; the confirm ends it and the host leaves the room.
        tap(room.findViewById(R.id.imgMore))
        val events = room.supportFragmentManager.fragments.filterIsInstance<VideoRoomFragment>().single()
        var confirm: View? = null
        waitFor {
            val dialog = events.childFragmentManager.fragments.filterIsInstance<CommonDialog>().firstOrNull()?.view
            confirm = dialog?.let { listOf(R.id.positiveTv, R.id.positiveHorizontalTv).map { id -> it.findViewById<View>(id) }.firstOrNull { it.isShown } }
            confirm != null
        }
        tap(confirm!!)
        waitFor { !live.room(8401)!!.get("live").asBoolean && !live.viewers[8401L]!!.contains(me.accessToken) }
        // The live list, refreshed, no longer shows it.
        assertEquals(emptyList<String>(), refreshedLiveTitles(main).filter { it == title })
    }

    @Test
    fun aHostGoesLiveFromTheObsPageAndTheRoomIsAnObsLiveShownByItsStreamView() {
        LoggedInUser.logIn(8402)
        val live = LiveRoutes.current
        val (_, edit) = openTheGoLiveScreen(game = 1)
        // The OBS tab shows the OBS page (a computer streams to its push address); its start, with a cover, takes the
        // room live in that mode, which the back end keeps: the host's room, an OBS live, shows the stream view instead
        // of the camera's.
        waitFor { edit.mLiveEditOBSFragment.preStartLiveData != null && edit.mViewBinding.viewPager.currentItem == 1 }
        tap(edit.mViewBinding.relativeLayoutSecond)
        waitFor { edit.mViewBinding.viewPager.currentItem == 0 && edit.mLiveEditOBSFragment.mBinding.tvStartLive.isShown }
        val room = startWithACoverFromTheAlbum(edit, edit.mLiveEditOBSFragment)
        assertEquals("obs", live.room(8402)!!.get("startLiveMode").asString)
        waitFor { find(room.window.decorView) { it is VideoRoomStreamView && it.isShown } != null }
        assertEquals(null, find(room.window.decorView) { it is VideoRoomCameraStreamView })
    }

    /** Starts the app with its Party tab, whose live page's go-live button opens the game chooser; the game picked opens the go-live screen. */
    private fun openTheGoLiveScreen(game: Int): Pair<MainActivity, LiveEditInfoActivity> {
        TestMyApplication.backend.setOption("room_list", 2)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        GlobalConfigsHelper.instance.fetchGlobalConfigs(true)
        waitFor { GlobalConfigsHelper.instance.globalConfigs?.room_list == 2 }
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        waitFor { main.findViewById<View>(R.id.navigation_voice_room)?.isShown == true }
        tap(main.findViewById(R.id.navigation_voice_room))
        waitFor { main.findViewById<View>(R.id.liveTitleAllView)?.isShown == true }
        tap(main.findViewById(R.id.liveTitleAllView))
        waitFor { main.findViewById<View>(R.id.startLiveIV)?.isShown == true }
        tap(main.findViewById(R.id.startLiveIV))
        val choose = Robolectric.buildActivity(LiveChooseGameActivity::class.java, started(LiveChooseGameActivity::class.java)).setup().get()
        val games = choose.findViewById<RecyclerView>(R.id.recyclerViewSecond)
        waitFor { games.isShown && games.findViewHolderForAdapterPosition(game) != null }
        tap(games.findViewHolderForAdapterPosition(game)!!.itemView)
        return Pair(main, Robolectric.buildActivity(LiveEditInfoActivity::class.java, started(LiveEditInfoActivity::class.java)).setup().get())
    }

    /**
     * The start of [page] with no cover asks for one and starts nothing: upload, then the gallery, which answers with a
     * photo, and the crop screen (uCrop's, native) with its cut, written where the app asked; the cover keeps the title.
     * The start, a user's while after the first (it drops a tap within 500 ms of the last by the wall clock), then takes
     * the host's room live on its own stream, and the host enters it: answers the live room's screen.
     */
    private fun startWithACoverFromTheAlbum(edit: LiveEditInfoActivity, page: StartLiveFragment): VideoRoomActivity {
        val live = LiveRoutes.current
        val host = page.preStartLiveData!!.roomId!!
        val title = page.mBinding.etTitle.text.toString()
        // FileProvider keeps the folders it read in a static; each test's app has new ones, as a new process has
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        tap(page.mBinding.tvStartLive)
        var upload: LiveUploadPicDialog? = null
        waitFor { upload = page.childFragmentManager.fragments.filterIsInstance<LiveUploadPicDialog>().firstOrNull(); upload?.view != null }
        assertFalse(live.room(host)!!.get("live").asBoolean)
        tap(upload!!.requireView().findViewById(R.id.firstTextView))
        var type: SelectPicTypeDialog? = null
        waitFor { type = page.childFragmentManager.fragments.filterIsInstance<SelectPicTypeDialog>().firstOrNull(); type?.view != null }
        tap(type!!.actionTwoText)

        val photo = File(app.cacheDir, "photo.png").apply { writeBytes(png()) }
        val album = shadowOf(edit).nextStartedActivityForResult
        shadowOf(edit).receiveResult(album.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val crop = shadowOf(edit).nextStartedActivityForResult
        val cut = crop.intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        File(cut.path!!).writeBytes(png())
        shadowOf(edit).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cut))
        waitFor { page.coverUrl != null && page.coverUrl == live.room(host)!!.get("cover")?.asString }
        assertTrue(page.coverUrl!!.endsWith("/$host/" + File(cut.path!!).name))
        assertEquals(title, page.mBinding.etTitle.text.toString())

        Thread.sleep(600)
        tap(page.mBinding.tvStartLive)
        val room = Robolectric.buildActivity(VideoRoomActivity::class.java, started(VideoRoomActivity::class.java)).setup().get()
        assertTrue(live.room(host)!!.get("live").asBoolean)
        return room
    }

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    /** Taps the Party tab that is showing (which refreshes its live list) and answers the titles that the list then shows. */
    private fun refreshedLiveTitles(main: MainActivity): List<String> {
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val list = all(main.supportFragmentManager).filterIsInstance<LiveRoomListFragment>().single()
        val before = list.lastRefreshTime
        Thread.sleep(5)
        tap(main.findViewById(R.id.navigation_voice_room))
        waitFor { list.lastRefreshTime > before }
        idle()
        val rows = list.mBinding.recyclerView
        return (0 until rows.childCount).map { rows.getChildAt(it) }.filter { it.isShown }.flatMap { texts(it) }
    }

    private fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @After
    fun tearDown() {
        TestMyApplication.backend.setOption("room_list", 0)
    }

    /** A small red picture, as a photo is. */
    private fun png(): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, out)
        return out.toByteArray()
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
