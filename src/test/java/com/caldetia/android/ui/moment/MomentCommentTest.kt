/*
 * Runs the app under Robolectric against the test back end. It seeds a follow, a moment and one
 * comment, then opens the moment tab from MainActivity and finds the moment's row by walking the
 * view tree. It builds the detail from the intent that the row's tap started, and checks like,
 * unlike and comment sending both on screen and in the back end's stored state. Between steps,
 * waitFor and idle advance the main looper.
 */
package com.caldetia.android.ui.moment

import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import backend.FollowRoutes
import backend.MomentRoutes
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.ShownControls
import com.caldetia.android.TestMyApplication
import com.caldetia.android.ui.moment.activity.MomentDetailActivity
import com.caldetia.android.ui.moment.view.MomentItemView
import com.caldetia.android.ui.session.LoggedInUser
import com.caldetia.android.utils.DataStoreUtils
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A moment's detail, opened from the following page, lists its comments; its header's like and unlike show
 * there, and its header's comment starts a new one, which is sent.
 */
@RunWith(RobolectricTestRunner::class)
class MomentCommentTest {
    @Test
    fun detailListsTheCommentsAndSendsANewOne() {
        // Evaluated only for its side effect; the value is discarded.
        TestMyApplication.backend
        val me = LoggedInUser.logIn(17021)
        // The logged-in user follows 17022, whose moment then appears on the following page.
        FollowRoutes.served.follows[me.id] = mutableSetOf(17022L)
        val momentId = MomentRoutes.served.addMoment(17022, "Gilang", "Best duo?", "token17022")
        // This single seeded comment is why the row's count reads 1 and the detail lists only
        // "Me!".
        MomentRoutes.served.comments[momentId] = mutableListOf(JsonObject().apply {
            addProperty("commentId", "5"); addProperty("userId", 17023); addProperty("content", "Me!")
            addProperty("createTime", 1L); addProperty("nickname", "Hana"); addProperty("avatarUrl", "")
            addProperty("replyNickname", ""); addProperty("replyAvatarUrl", ""); addProperty("reply", false)
        })
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.findViewById<View>(R.id.navigation_moment) != null }
        ShownControls.tap(main.findViewById(R.id.navigation_moment))
        // Searched again on every call, since the list may rebuild its views; it returns the first
        // shown MomentItemView whose text includes "Gilang".
        fun row() = find(main.window.decorView) { it is MomentItemView && it.isShown && texts(it).contains("Gilang") } as MomentItemView?
        waitFor { row() != null }
        assertEquals("1", row()!!.binding.countText.text.toString())
        ShownControls.tap(row()!!.binding.countText)

        // Android hands the detail a parcelled copy of the intent, not the row's own moment.
        val opened = Parcel.obtain().run { shadowOf(main).nextStartedActivity.writeToParcel(this, 0); setDataPosition(0); Intent.CREATOR.createFromParcel(this) }
        val detail = Robolectric.buildActivity(MomentDetailActivity::class.java, opened).setup().get()
        waitFor { detail.adapter.datas.isNotEmpty() }
        assertEquals(listOf("Me!"), detail.adapter.datas.map { it.content })
        ShownControls.assertAllSeen("moment detail", detail.window.decorView)
        // The header's like is sent and shows liked with its count; a second tap takes it back.
        val likeIcon = detail.findViewById<ImageView>(R.id.momentHeaderLikeIv)
        val likes = detail.findViewById<TextView>(R.id.momentHeaderLikeTv)
        ShownControls.tap(detail.findViewById(R.id.momentHeaderLikeLayout))
        waitFor { likeIcon.isSelected && likes.text.toString() == "1" }
        // The back end records each like under the liker's access token, so one like leaves a set
        // holding only this user's token.
        assertEquals(setOf(me.accessToken), MomentRoutes.served.praises[momentId])
        assertTrue(likeIcon.isSelected)
        assertEquals("1", likes.text.toString())
        ShownControls.tap(detail.findViewById(R.id.momentHeaderLikeLayout))
        waitFor { !likeIcon.isSelected && likes.text.toString() == "0" }
        assertEquals(emptySet<String>(), MomentRoutes.served.praises[momentId])
        assertEquals("0", likes.text.toString())
        // An empty input sends nothing.
        ShownControls.tap(detail.mViewBinding.imageThird)
        assertEquals(1, MomentRoutes.served.comments[momentId]!!.size)
        // The header's comment count starts a comment on the moment.
        ShownControls.tap(detail.findViewById(R.id.commentLayout))
        assertEquals(detail.getString(R.string.comment_moment_hint), detail.mViewBinding.editText.hint.toString())
        detail.mViewBinding.editText.setText("Count me in")
        ShownControls.tap(detail.mViewBinding.imageThird)

        waitFor { detail.adapter.datas.size == 2 }
        // The new comment comes first, both in the adapter and at index 0 of the back end's list.
        assertEquals(listOf("Count me in", "Me!"), detail.adapter.datas.map { it.content })
        assertEquals("Count me in", MomentRoutes.served.comments[momentId]!![0].get("content").asString)
        assertEquals(17021L, MomentRoutes.served.comments[momentId]!![0].get("userId").asLong)
        assertTrue(detail.mViewBinding.editText.text.isEmpty())
        // The header's count goes from 1 to 2 once the comment is sent.
        assertEquals("2", detail.findViewById<TextView>(R.id.commentCountTv).text.toString())
    }

    /**
     * Depth-first and pre-order: returns the view itself if it matches, otherwise the first match
     * among its children in child order, and null when nothing in the subtree matches.
     */
    private fun find(view: View, test: (View) -> Boolean): View? =
        if (test(view)) view else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), test) } }

    /**
     * Collects every TextView's text in the subtree in layout order; views that are neither
     * TextView nor ViewGroup contribute nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Polls at most 200 times, idling the looper and then sleeping 50 ms each round. On timeout it
     * returns without failing, so the next assertion reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 200) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * Runs the main-looper tasks that fall due within the next 100 ms, advancing the looper's
     * clock by that much.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
