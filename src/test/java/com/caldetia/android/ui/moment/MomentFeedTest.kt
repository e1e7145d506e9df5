/*
 * Drives the moment screens end to end under Robolectric: each test seeds the back-end routes
 * (MomentRoutes, FollowRoutes, HomeRoutes, RoomRoutes, StorageStandIn), logs a user in, builds
 * MainActivity or a screen, taps controls through ShownControls, then checks both what the routes
 * recorded and what the views show. An activity that a tap starts is not launched here; the test
 * reads its intent from the shadow activity's queue and builds that activity by hand with it.
 * Asynchronous loads are awaited with waitFor, which advances the main looper, and rows are
 * located by walking the window's view tree with find and texts.
 */
package com.caldetia.android.ui.moment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.Parcel
import android.os.SystemClock
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.FollowRoutes
import backend.HomeRoutes
import backend.MomentRoutes
import backend.RoomRoutes
import backend.StorageStandIn
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.ShownControls
import com.caldetia.android.TestMyApplication
import com.caldetia.android.ui.login.SmsLogin
import com.caldetia.android.ui.moment.activity.MomentDetailActivity
import com.caldetia.android.ui.moment.activity.MomentFullScreenActivity
import com.caldetia.android.ui.moment.video.SimpleVideoPlayer
import com.caldetia.android.ui.moment.view.MomentItemView
import com.caldetia.android.ui.order.OrderFromFeed
import com.caldetia.android.ui.home.fragment.HomeFragment
import com.caldetia.android.ui.home.fragment.RecommendPlayerFragment
import com.caldetia.android.ui.player.FeaturedMomentsDetailActivity
import com.caldetia.android.ui.player.SelectMomentsActivity
import com.caldetia.android.ui.user.UserServiceActivity
import com.caldetia.android.ui.session.LoggedInUser
import com.caldetia.android.ui.voiceRoom.VoiceRoomActivity
import com.caldetia.android.ui.wallet.LoggedInUser as WalletUser
import com.caldetia.android.utils.DataStoreUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.ByteArrayOutputStream
import java.time.Duration

/**
 * The Moment tab lists the hot moments; a like is sent to the back end, counted there and shown on the row;
 * a second tap takes it back; a comment added from the row shows in its count; a moment that shares a room shows its card,
 * whose tap enters the room.
 */
@RunWith(RobolectricTestRunner::class)
class MomentFeedTest {
    @Test
    fun momentTabListsHotMomentsAndALikeIsRecordedThenTakenBack() {
        // The option is set before MainActivity is built so the tab loads with it; the finally
        // block puts it back to 0 and clears the rooms, so later tests start without them even
        // when an assertion here fails.
        TestMyApplication.backend.setOption("show_hot_moment", 1)
        try {
            val me = LoggedInUser.logIn(17001)
            // An older moment of Sari shares her room, which a tap on its card enters.
            RoomRoutes.instance.addAccount(me.accessToken, 17001, me.nick)
            RoomRoutes.instance.addRoom(7101, 17003, "Ranked lobby", "orders", "chat", null)
            val shared = MomentRoutes.served.addMoment(17003, "Sari", null, "token17003")
            // The stored JSON of the moment is edited in place into a room share: its type becomes
            // "room" and its content gains the room object, with the same roomId 7101 that was
            // registered above.
            MomentRoutes.served.moments.first { it.get("momentId").asString == shared }.run {
                addProperty("momentType", "room")
                getAsJsonObject("content").add("room", JsonParser.parseString(
                    """{"roomId":7101,"roomName":"Ranked lobby","content":"Come on mic","roomInfo":{"allowEnter":true,"startTime":0,"endTime":0}}"""))
            }
            // Added after Sari's moment, so Dewi's moment is the newer of the two.
            val momentId = MomentRoutes.served.addMoment(17002, "Dewi", "Ranked tonight?", "token17002")
            // Set before MainActivity is built, so that the activity reads it at startup.
            DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
            val main = Robolectric.buildActivity(MainActivity::class.java).setup()
            waitFor { main.get().findViewById<View>(R.id.navigation_moment) != null }
            ShownControls.tap(main.get().findViewById(R.id.navigation_moment))

            // Searched again on every call, not kept, because the list can rebind or replace the
            // row view between refreshes.
            fun row() = find(main.get().window.decorView) { it is MomentItemView && it.isShown && texts(it).contains("Dewi") } as MomentItemView?
            waitFor { row() != null }
            assertNotNull("no moment of Dewi on the Moment tab", row())
            // titleText carries the like count on this row, so "0" before any tap.
            assertEquals("0", row()!!.binding.titleText.text.toString())
            ShownControls.tap(row()!!.findViewById(R.id.statsLayout))

            // Waits until the back end has stored this caller's token among the moment's praises;
            // the next line then checks the token is the only one.
            waitFor { MomentRoutes.served.praises[momentId]?.contains(me.accessToken) == true }
            assertEquals(setOf(me.accessToken), MomentRoutes.served.praises[momentId])
            // The row shows the new count.
            var likes: String? = null
            // The last text read is kept in likes, so on a timeout the assertion reports what the
            // row showed instead of failing on a null row.
            waitFor { likes = row()?.binding?.titleText?.text?.toString(); likes == "1" }
            assertEquals("1", likes)
            // A second tap takes the like back (api/moment/unpraise).
            ShownControls.tap(row()!!.findViewById(R.id.statsLayout))
            // Both conditions are required: the back end must have dropped the token and the row
            // must have redrawn to "0".
            waitFor { MomentRoutes.served.praises[momentId]!!.isEmpty() && row()?.binding?.titleText?.text?.toString() == "0" }
            assertEquals(emptySet<String>(), MomentRoutes.served.praises[momentId])
            assertEquals("0", row()!!.binding.titleText.text.toString())

            // A comment added from the hot list's row shows in its count.
            assertEquals("0", row()!!.binding.countText.text.toString())
            // A tap on the comment count starts MomentDetailActivity, which is only queued on the
            // shadow activity.
            ShownControls.tap(row()!!.binding.countText)
            // Android hands the detail a parcelled copy of the intent, not the row's own moment.
            val opened = Parcel.obtain().run { shadowOf(main.get()).nextStartedActivity.writeToParcel(this, 0); setDataPosition(0); Intent.CREATOR.createFromParcel(this) }
            val detail = Robolectric.buildActivity(MomentDetailActivity::class.java, opened).setup().get()
            // The comment text is typed into the detail, and imageThird is the control that sends
            // it.
            detail.mViewBinding.editText.setText("Count me in")
            ShownControls.tap(detail.mViewBinding.imageThird)
            // Passes only when the back end holds exactly one comment and the row in the list, not
            // the detail, shows "1".
            waitFor { MomentRoutes.served.comments[momentId]?.size == 1 && row()?.binding?.countText?.text?.toString() == "1" }
            assertEquals("1", row()!!.binding.countText.text.toString())

            // The detail is closed before the list is searched again.
            detail.finish()
            fun roomRow() = find(main.get().window.decorView) { it is MomentItemView && it.isShown && texts(it).contains("Ranked lobby") } as MomentItemView?
            waitFor { roomRow() != null }
            ShownControls.assertAllSeen("room share moment", roomRow()!!)
            // Drains every queued started activity, so the intent checked after the card tap is
            // the room's and not one left over from earlier taps.
            while (shadowOf(main.get()).nextStartedActivity != null) Unit
            ShownControls.tap(roomRow()!!.binding.roomShareView)
            // peek leaves the intent queued, so the next line can still read it with
            // nextStartedActivity.
            waitFor { shadowOf(main.get()).peekNextStartedActivity() != null }
            assertEquals(VoiceRoomActivity::class.java.name, shadowOf(main.get()).nextStartedActivity?.component?.className)
            // Entering the room adds the caller to it on the room routes; the list holds 17001
            // alone.
            assertEquals(listOf(17001L), RoomRoutes.instance.room(7101).members)
        } finally {
            RoomRoutes.instance.clear()
            TestMyApplication.backend.setOption("show_hot_moment", 0)
        }
    }

    /**
     * The following page lists the moments of the users the caller follows, from api/moment/attention/list; a
     * video moment shows its cover, its tap opens it full screen, where its picture fills the screen and it plays, and
     * its detail's header shows its cover, whose play mark starts the video.
     */
    @Test
    fun followingPageListsTheMomentsOfFollowedUsers() {
        // The back end is read before it is seeded.
        TestMyApplication.backend
        val me = LoggedInUser.logIn(17011)
        // The caller follows 17012 and 17014 only; 17013's moment is added below and must stay off
        // this page.
        FollowRoutes.served.follows[me.id] = mutableSetOf(17012L, 17014L)
        // Gita's video moment, its cover and video in the storage.
        val clip = MomentRoutes.served.addMoment(17014, "Gita", "Clutch", "token17014")
        // Base address under which both the cover and the video are named; only the cover's bytes
        // are stored.
        val storage = StorageStandIn.served.url() + "/moments/moment/17014/"
        // The cover is a real 64x36 JPEG, so the image loader has a bitmap to decode and scale.
        StorageStandIn.served.objects["moments/moment/17014/clip.jpg"] = ByteArrayOutputStream().also {
            Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }.toByteArray()
        MomentRoutes.served.moments.first { it.get("momentId").asString == clip }.run {
            addProperty("momentType", "video")
            getAsJsonObject("content").add("video", JsonObject().apply {
                addProperty("url", storage + "clip.mp4"); addProperty("cover", storage + "clip.jpg")
                // 64x36 gives a landscape video, and time 15 matches the 15_000 ms duration given
                // to the media player below.
                addProperty("width", 64); addProperty("height", 36); addProperty("time", 15)
            })
        }
        MomentRoutes.served.addMoment(17012, "Eka", "Duo queue?", "token17012")
        MomentRoutes.served.addMoment(17013, "Fitri", "Not followed", "token17013")
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { main.get().findViewById<View>(R.id.navigation_moment) != null }
        ShownControls.tap(main.get().findViewById(R.id.navigation_moment))

        fun shown() = texts(main.get().window.decorView)
        waitFor { shown().contains("Duo queue?") }
        assertTrue("the following page shows ${shown()}", shown().contains("Duo queue?"))
        assertFalse(shown().contains("Not followed"))

        fun row() = find(main.get().window.decorView) { it is MomentItemView && it.isShown && texts(it).contains("Gita") } as MomentItemView?
        fun cover() = row()?.binding?.videoPlayer?.imgThumb
        // A cover counts as loaded only when it is shown and its bitmap has exactly the view's
        // size, which also proves it was scaled to the view.
        waitFor { cover()?.let { c -> c.isShown && (c.drawable as? BitmapDrawable)?.bitmap?.let { it.width == c.width && it.height == c.height } == true } == true }
        assertTrue("the video row shows its cover", (cover()!!.drawable as BitmapDrawable).bitmap.width == cover()!!.width)
        // A video row keeps frameContainer hidden.
        assertFalse(row()!!.binding.frameContainer.isShown)
        ShownControls.assertAllSeen("video moment row", row()!!)
        ShownControls.tap(row()!!.binding.videoPlayer)
        // The tap on the player starts MomentFullScreenActivity, read here from the queue.
        val fullScreen = shadowOf(main.get()).nextStartedActivity
        assertEquals(MomentFullScreenActivity::class.java.name, fullScreen.component?.className)
        // Full screen, the video's picture area fills the screen and the video plays.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(storage + "clip.mp4"), ShadowMediaPlayer.MediaInfo(15_000, 0))
        val full = Robolectric.buildActivity(MomentFullScreenActivity::class.java, fullScreen).setup()
        val picture = full.get().videoPlayer!!.findViewById<ViewGroup>(R.id.surface_container)
        // isFirstPlay turning false is the signal that playback has begun.
        waitFor { !full.get().isFirstPlay }
        assertFalse("the video plays", full.get().isFirstPlay)
        assertFalse(full.get().mViewBinding.progressBar.isShown)
        val screen = full.get().window.decorView
        // The picture is drawn through a TextureView, the surface container's first child.
        assertTrue(picture.isShown && picture.getChildAt(0) is TextureView)
        // For example, a 480x800 window must give a 480x800 surface container, whatever the 64x36
        // source size.
        assertEquals(screen.width to screen.height, picture.width to picture.height)
        ShownControls.assertAllSeen("video moment full screen", screen)
        // Sent to the background and back, the video plays on: its start mark shows only while it is paused.
        full.pause().stop().restart().start().resume()
        assertFalse(full.get().videoPlayer!!.findViewById<View>(R.id.start).isShown)
        full.pause().stop().destroy()
        // The row in MainActivity is still alive after the full-screen activity is destroyed, and
        // its comment count opens the detail.
        ShownControls.tap(row()!!.binding.countText)
        val detail = Robolectric.buildActivity(MomentDetailActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup().get()
        val player = detail.findViewById<SimpleVideoPlayer>(R.id.videoPlayer)
        assertTrue("the detail's header shows the video", player.isShown)
        // Its cover shows, under a play mark; a finger on the mark starts the video.
        val thumb = player.findViewById<ImageView>(R.id.img_thumb)
        // Same size test as for the row's cover, applied to the detail header's thumbnail.
        waitFor { thumb.isShown && (thumb.drawable as? BitmapDrawable)?.bitmap?.let { it.width == thumb.width && it.height == thumb.height } == true }
        assertTrue("the detail shows the video's cover", (thumb.drawable as BitmapDrawable).bitmap.width == thumb.width)
        // ShownControls.tap presses the thumb view, whose centre holds the play mark.
        ShownControls.tap(player.findViewById(R.id.thumb)) // at its centre, the play mark
        // The thumbnail hides once playback starts, and the progress bar's max takes the 15_000 ms
        // duration registered above.
        waitFor { !thumb.isShown && player.progressBar.max == 15_000 }
        assertFalse(thumb.isShown)
        assertEquals(15_000, player.progressBar.max)
    }

    /** A portrait video moment keeps its shape in its detail's header. */
    @Test
    fun aPortraitVideoKeepsItsShapeInTheMomentDetail() {
        TestMyApplication.backend
        val me = LoggedInUser.logIn(17061)
        // The caller follows only Hani.
        FollowRoutes.served.follows[me.id] = mutableSetOf(17062L)
        val clip = MomentRoutes.served.addMoment(17062, "Hani", "Tall clip", "token17062")
        val storage = StorageStandIn.served.url() + "/moments/moment/17062/"
        MomentRoutes.served.moments.first { it.get("momentId").asString == clip }.run {
            addProperty("momentType", "video")
            getAsJsonObject("content").add("video", JsonObject().apply {
                addProperty("url", storage + "clip.mp4"); addProperty("cover", storage + "clip.jpg")
                // 36 wide and 64 tall is a portrait video; no cover bytes are stored for it.
                addProperty("width", 36); addProperty("height", 64); addProperty("time", 15)
            })
        }
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { main.get().findViewById<View>(R.id.navigation_moment) != null }
        ShownControls.tap(main.get().findViewById(R.id.navigation_moment))
        fun row() = find(main.get().window.decorView) { it is MomentItemView && it.isShown && texts(it).contains("Hani") } as MomentItemView?
        // the list settles first: while its refresh header still shows, its last row reaches below it, under the new moment button
        waitFor { row()?.let { (it.parent.parent as SmartRefreshLayout).state == RefreshState.None } == true }
        // The comment count opens the detail, as it does in the other tests.
        ShownControls.tap(row()!!.binding.countText)
        val detail = Robolectric.buildActivity(MomentDetailActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup().get()
        val player = detail.findViewById<SimpleVideoPlayer>(R.id.videoPlayer)
        // The player's height is 0 until it is laid out, so the ratio can only be checked after
        // this.
        waitFor { player.isShown && player.height > 0 }
        // 64 / 36 is about 1.78; a header that kept the landscape default would give about 0.56
        // and fail the 0.02 tolerance.
        assertEquals(64 / 36f, player.height / player.width.toFloat(), 0.02f)
    }

    /** A player's featured moment, on their service page, opens in the featured moments screen, which draws it. */
    @Test
    fun aPlayersFeaturedMomentOpensFromTheirServicePage() {
        TestMyApplication.backend
        // The player must exist in the home routes for their service page to open.
        HomeRoutes.served.addPlayer(17041, "Hana Coach", "Chess", 20.0, "ID")
        val featured = MomentRoutes.served.addMoment(17041, "Hana Coach", "My openings", "token17041")
        // The featured list of user 17041 holds only the moment just added.
        MomentRoutes.served.featured[17041L] = mutableListOf(featured)
        SmsLogin.logIn("81200017041")
        val service = OrderFromFeed.servicePage(17041)
        val list = service.findViewById<RecyclerView>(R.id.featuredMomentsRecyclerView)
        // WalletUser.waitFor returns whether the condition was met, so the assertion fails on a
        // timeout.
        assertTrue(WalletUser.waitFor { list.isShown && list.childCount == 1 })
        val screen = WalletUser.opens(list.getChildAt(0), FeaturedMomentsDetailActivity::class.java)
        // One progress segment per featured moment, and there is only one.
        assertEquals(1, screen.mViewBinding.progressBar.childCount)
        assertEquals("My openings", screen.mViewBinding.descriptionView.text.toString())
        assertEquals("Hana Coach", screen.mViewBinding.nameView.text.toString())
        ShownControls.assertAllSeen("featured moments", screen.window.decorView)
    }

    /** A player sets up, from their own service page, the moments it features: one of theirs, picked and confirmed. */
    @Test
    fun aPlayerPicksTheMomentsTheirServicePageFeatures() {
        TestMyApplication.backend
        val me = SmsLogin.logIn("81200017051")
        // The logged-in user is also made a player, so they appear in the home list and have a
        // service page.
        HomeRoutes.served.addPlayer(me.id!!, "Ika Coach", "Chess", 20.0, "ID")
        val mine = MomentRoutes.served.addMoment(me.id!!, "Ika Coach", "My endgames", me.accessToken!!)
        val main = WalletUser.main()
        var row: View? = null
        // The player's row is found through the recommend fragment's adapter;
        // findViewHolderForAdapterPosition returns null until that position is laid out, so the
        // search repeats inside the wait.
        assertTrue(WalletUser.waitFor {
            val feed = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<RecommendPlayerFragment>()?.firstOrNull()
            val position = feed?.adapter?.items?.indexOfFirst { it.recommendPlayer?.id == me.id } ?: -1
            row = if (position < 0) null else feed!!.binding.listRecycler.findViewHolderForAdapterPosition(position)?.itemView
            row != null
        })
        val service = WalletUser.opens(row!!, UserServiceActivity::class.java)
        // momentsMore is the control that opens the pick screen, and it is shown only on the
        // caller's own service page.
        val setUp = service.findViewById<View>(R.id.momentsMore)
        assertTrue(WalletUser.waitFor { setUp?.isShown == true })

        val select = WalletUser.opens(setUp, SelectMomentsActivity::class.java)
        val list = select.findViewById<RecyclerView>(R.id.recyclerView)
        // Only one moment of the caller exists, so the list has one child.
        assertTrue(WalletUser.waitFor { list.childCount == 1 })
        ShownControls.assertAllSeen("select moments", select.window.decorView)
        ShownControls.tap(list.getChildAt(0))
        // The first tap picks the row; subtitleText confirms, which sends the pick and finishes
        // the screen.
        ShownControls.tap(select.findViewById(R.id.subtitleText))
        assertTrue(WalletUser.waitFor { select.isFinishing })
        // The back end's featured list for the caller is exactly the one picked moment.
        assertEquals(listOf(mine), MomentRoutes.served.featured[me.id!!])
    }

    /** The pick list of a player with more moments than a page loads the next page as the player swipes to its end. */
    @Test
    fun thePickListLoadsTheNextPageOfAPlayersMomentsAtItsEnd() {
        TestMyApplication.backend
        val me = SmsLogin.logIn("81200017052")
        HomeRoutes.served.addPlayer(me.id!!, "Joko Coach", "Chess", 20.0, "ID")
        // Eleven moments, one more than the first page of ten checked below, so a second page has
        // to be loaded.
        repeat(11) { MomentRoutes.served.addMoment(me.id!!, "Joko Coach", "Opening $it", me.accessToken!!) }
        val main = WalletUser.main()
        var row: View? = null
        assertTrue(WalletUser.waitFor {
            val feed = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<RecommendPlayerFragment>()?.firstOrNull()
            val position = feed?.adapter?.items?.indexOfFirst { it.recommendPlayer?.id == me.id } ?: -1
            row = if (position < 0) null else feed!!.binding.listRecycler.findViewHolderForAdapterPosition(position)?.itemView
            row != null
        })
        val service = WalletUser.opens(row!!, UserServiceActivity::class.java)
        val setUp = service.findViewById<View>(R.id.momentsMore)
        assertTrue(WalletUser.waitFor { setUp?.isShown == true })
        val select = WalletUser.opens(setUp, SelectMomentsActivity::class.java)
        val list = select.findViewById<RecyclerView>(R.id.recyclerView)
        // Only the first page is loaded at first.
        assertTrue(WalletUser.waitFor { list.adapter?.itemCount == 10 })

        // Up to three swipes, stopping as soon as the eleventh moment arrives; one swipe may not
        // reach the list's end.
        for (i in 0 until 3) {
            swipeUp(list)
            if (WalletUser.waitFor { list.adapter?.itemCount == 11 }) break
        }
        assertEquals(11, list.adapter?.itemCount)
    }

    /** A finger drawn up the view, from three quarters of its height to a quarter, through the window. */
    private fun swipeUp(view: View) {
        // Window coordinates are used because the events are sent to the root view, which routes
        // them down to the view under the finger.
        val at = IntArray(2)
        view.getLocationInWindow(at)
        val x = at[0] + view.width / 2f
        val from = at[1] + view.height * 3 / 4f
        val to = at[1] + view.height / 4f
        val down = SystemClock.uptimeMillis()
        // Twelve events 16 ms apart: a down at step 0, ten moves, an up at step 11. With at[1] = 0
        // and a height of 1000, the finger starts at 750, is at 500 at step 5, and reaches 250 at
        // step 10, where the up also lands, because minOf caps the step at 10.
        for (step in 0..11) {
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val event = MotionEvent.obtain(down, down + step * 16L, action, x, from + (to - from) * minOf(step, 10) / 10, 0)
            view.rootView.dispatchTouchEvent(event)
            // Each event is recycled after dispatch, and the looper is advanced by the same 16 ms
            // so the list handles the move before the next event.
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
    }

    /**
     * Depth-first, parent before children; returns the first match in child order, or null when
     * nothing matches.
     */
    private fun find(view: View, test: (View) -> Boolean): View? =
        if (test(view)) view else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), test) } }

    /**
     * Collects the text of every TextView, EditText included, in depth-first order; any other view
     * that is not a group adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Up to 200 rounds, each advancing the main looper by 100 ms and then sleeping 50 ms of real
     * time, so that work on other threads can post back. On a timeout it just returns, so each
     * caller checks the condition again afterwards.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 200) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
