/*
 * Drives the app under Robolectric by taps and synthetic swipes against an in-process back end,
 * then checks both what the back end recorded and what the screens show. Each test first seeds the
 * back end's route objects (friends, players, coins, gifts, moments) and logs in, and only then
 * builds MainActivity, so the screens find that data when they load. The open helper drains stale
 * started intents, taps, and builds the activity whose intent the tap started. swipeUp sends a
 * finger gesture through the root view, advancing the main looper between events. waitFor and idle
 * run the main looper in 100 ms steps until a condition holds, and the asserts after each wait do
 * the actual checking.
 */
package com.caldetia.android.ui.chat

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.ChatRoutes
import backend.FollowRoutes
import backend.FriendRoutes
import backend.GiftRoutes
import backend.HomeRoutes
import backend.MomentRoutes
import backend.WalletRoutes
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.ShownControls
import com.caldetia.android.ShownControls.tap
import com.caldetia.android.TestMyApplication
import com.caldetia.android.ui.friends.FriendUserDetailActivity
import com.caldetia.android.ui.gift.ChatGiftDialog
import com.caldetia.android.ui.gift.view.GiftNestedRecyclerView
import com.caldetia.android.ui.home.FriendsPage
import com.caldetia.android.ui.home.fragment.HomeFragment
import com.caldetia.android.ui.user.dialog.SubscribePlayerDialog
import com.caldetia.android.ui.session.LoggedInUser
import com.caldetia.android.utils.DataStoreUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * From Home's friends page a friend's profile opens the chat, where a typed text goes through the app's IM proxy
 * and shows in the chat, and a gift picked in the gift panel is sent to the friend. The profile's follow sets the
 * friend's online reminder. The friends page, pulled past its end, loads once more and stops, telling there is no more.
 */
@RunWith(RobolectricTestRunner::class)
class ChatSendTest {
    /**
     * The Robolectric application, used for string resources and for its shadow's queue of started
     * activities.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aFriendsProfileOpensTheChatWhereATextAndAGiftAreSent() {
        TestMyApplication.backend
        // The access token keys the wallet, so the balance can be read back at the end; the !!
        // fails the test if logIn returns no token.
        val token = LoggedInUser.logIn(7001).accessToken!!
        FriendRoutes.current.addMember(7001, "friendUser")
        FriendRoutes.current.addMember(7002, "friendPlayer")
        HomeRoutes.served.addPlayer(7002, "Friend", "Chess", 5.0, "ID")
        // 100 coins against a gift priced 10, so the closing assert expects 100 - 10 = 90.
        WalletRoutes.current.addCoins(token, 100.0)
        GiftRoutes.current.addGift(901, "Rose", 10)
        // Written before MainActivity is built, so the value is already stored when the main
        // screen sets up.
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // single() fails unless exactly one HomeFragment is attached.
        val title = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().binding.homeRoomTitle.subtitleText
        waitFor { title.isShown }
        tap(title)
        val friends = FriendsPage.open(main)
        // The cast fails unless the friends list sits directly in a SmartRefreshLayout, whose
        // state and footer show whether more is loading.
        val refresh = friends.parent as SmartRefreshLayout
        waitFor { refresh.state == RefreshState.None } // a swipe while the first page still loads loads nothing more
        swipeUp(friends)
        val footer = refresh.findViewById<TextView>(R.id.srl_classics_title)
        // Both conditions together: an idle state alone could come before the footer text changes.
        waitFor { refresh.state == RefreshState.None && footer.text.toString() == app.getString(R.string.srl_footer_nothing) }
        assertEquals(RefreshState.None, refresh.state)
        assertEquals(app.getString(R.string.srl_footer_nothing), footer.text.toString())
        // The first row's chat icon leads to the friend's profile; the !! fails if row 0 has not
        // been bound yet.
        val profile = open(friends.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.imgChat), FriendUserDetailActivity::class.java)
        // A non-empty nickname shows that the profile's data has arrived.
        waitFor { profile.findViewById<android.widget.TextView>(R.id.tvNick).text.isNotEmpty() }
        ShownControls.assertAllSeen("friend's profile", profile.window.decorView)
        // The profile's follow asks for the online reminder; confirmed, the back end keeps it on the follow.
        tap(profile.findViewById(R.id.imgFollow))
        // Exactly one SubscribePlayerDialog must be attached after the follow tap.
        val reminder = profile.supportFragmentManager.fragments.filterIsInstance<SubscribePlayerDialog>().single().requireView()
        ShownControls.assertAllSeen("online reminder", reminder)
        tap(reminder.findViewById(R.id.badge))
        // The ?.let-free == true form treats a user with no reminder set yet as not done, so the
        // loop keeps waiting.
        waitFor { FollowRoutes.served.reminders[7001L]?.contains(7002L) == true }
        assertEquals(setOf(7002L), FollowRoutes.served.reminders[7001L])
        // The follow and the reminder each hold exactly 7002, with no other ids.
        assertEquals(setOf(7002L), FollowRoutes.served.follows[7001L])
        val chat = open(profile.findViewById(R.id.btnChat), ChatActivity::class.java).chatHomeFragment!!
        // One idle pass lets the chat screen finish loading before its controls are checked.
        idle()
        ShownControls.assertAllSeen("friend's chat", chat.requireActivity().window.decorView)

        chat.binding.messageInput.setText("Hello from the test")
        tap(chat.binding.sendText)
        waitFor { chat.chatAdapter.messages.any { it.content == "Hello from the test" } }
        // last() is the newest message the back end recorded, read as a JSON object.
        val sent = ChatRoutes.served.messages.last()
        assertEquals("Hello from the test", sent.get("content").asString)
        assertEquals(7001L, sent.get("senderId").asLong)
        // receiverIds is a JSON array here, and only its first element is checked.
        assertEquals(7002L, sent.getAsJsonArray("receiverIds")[0].asLong)

        tap(chat.binding.giftButton)
        var gifts: RecyclerView? = null
        waitFor {
            // The dialog and its view appear only after some looper rounds, so the lookup is
            // repeated on every round and kept in gifts.
            gifts = (chat.childFragmentManager.findFragmentByTag("ChatGiftDialog") as ChatGiftDialog?)?.view?.let { find(it) }
            gifts?.findViewHolderForAdapterPosition(0) != null
        }
        val dialog = chat.childFragmentManager.findFragmentByTag("ChatGiftDialog") as ChatGiftDialog
        // Row 0 is the only gift seeded, id 901.
        tap(gifts!!.findViewHolderForAdapterPosition(0)!!.itemView)
        tap(dialog.binding.sendGiftSubmitTv)
        waitFor { GiftRoutes.current.sent.isNotEmpty() }
        assertEquals(901L, GiftRoutes.current.sent.last().get("giftId").asLong)
        // In the gift record, receiverIds is a plain string, unlike the array in the chat message.
        assertEquals("7002", GiftRoutes.current.sent.last().get("receiverIds").asString)
        // Delta 0.0 makes this an exact check: 100 - 10 = 90.
        assertEquals(90.0, WalletRoutes.current.balance(token), 0.0)
    }

    @Test
    fun aFriendsMomentsPulledPastTheirLastPageStayAndTellThereIsNoMore() {
        TestMyApplication.backend
        LoggedInUser.logIn(7011)
        FriendRoutes.current.addMember(7011, "friendUser")
        FriendRoutes.current.addMember(7012, "friendPlayer")
        HomeRoutes.served.addPlayer(7012, "Moments", "Chess", 5.0, "ID")
        // Eleven moments; the first page holds 10 (the wait below), so the second page holds the
        // single remaining one.
        for (i in 1..11) MomentRoutes.served.addMoment(7012, "Moments", "Moment $i", "token-7012")
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val title = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().binding.homeRoomTitle.subtitleText
        waitFor { title.isShown }
        tap(title)
        val friends = FriendsPage.open(main)
        waitFor { friends.findViewHolderForAdapterPosition(0) != null }
        val profile = open(friends.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.imgChat), FriendUserDetailActivity::class.java)
        waitFor { profile.adapter.datas.size == 10 }
        // Pulled up to the second page, which the back end marks as the last; then pulled once more.
        val moments = profile.findViewById<RecyclerView>(R.id.rvMoment)
        // Up to 40 swipes, stopping as soon as the 11th moment arrives; idle after each swipe lets
        // the load run.
        for (i in 0 until 40) {
            if (profile.adapter.datas.size == 11) break
            swipeUp(moments)
            idle()
        }
        val refresh = profile.findViewById<SmartRefreshLayout>(R.id.layoutRefresh)
        waitFor { refresh.state == RefreshState.None }
        // One more pull past the last page, which must load nothing and leave 11 rows.
        swipeUp(moments)
        val footer = refresh.findViewById<TextView>(R.id.srl_classics_title)
        waitFor { refresh.state == RefreshState.None && footer.text.toString() == app.getString(R.string.srl_footer_nothing) }
        assertEquals(app.getString(R.string.srl_footer_nothing), footer.text.toString())
        // Newest first, Moment 11 down to Moment 1. A row with no text maps to null and fails the
        // comparison.
        assertEquals((11 downTo 1).map { "Moment $it" }, profile.adapter.datas.map { it.content?.text?.text })
    }

    /** Taps the view and builds the screen of the type that the tap starts. */
    private fun <T : android.app.Activity> open(view: View, type: Class<T>): T {
        // Pops every activity started earlier, so the wait below sees only intents from this tap;
        // the call in the condition does the work and the body is empty.
        while (shadowOf(app).nextStartedActivity != null) Unit
        tap(view)
        var intent: Intent? = null
        // Each round pops one intent and drops it if it is of another class. If no match comes in
        // time, the assert below fails.
        waitFor { intent = shadowOf(app).nextStartedActivity; intent?.component?.className == type.name }
        assertEquals(type.name, intent?.component?.className)
        // Built with the caught intent, so its extras reach the new activity.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** A finger drawn up the view, from three quarters of its height to a quarter, through the window. */
    private fun swipeUp(view: View) {
        // Window coordinates, because the events go to the root view rather than to the view
        // itself.
        val at = IntArray(2)
        view.getLocationInWindow(at)
        val x = at[0] + view.width / 2f
        // For a view at window y 100 with height 800: from = 700, to = 300.
        val from = at[1] + view.height * 3 / 4f
        val to = at[1] + view.height / 4f
        val down = SystemClock.uptimeMillis()
        // Twelve events: step 0 is DOWN, steps 1 to 10 are MOVE, and step 11 is UP. Timestamps and
        // the looper both advance 16 ms per step.
        for (step in 0..11) {
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            // minOf keeps the UP at the end point. At step 5 with from 700 and to 300: 700 +
            // (-400) * 5 / 10 = 500.
            val event = MotionEvent.obtain(down, down + step * 16L, action, x, from + (to - from) * minOf(step, 10) / 10, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
    }

    /**
     * Depth-first, first match wins; GiftNestedRecyclerView is tested before ViewGroup because a
     * RecyclerView is itself a ViewGroup.
     */
    private fun find(view: View): RecyclerView? = when (view) {
        is GiftNestedRecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    /**
     * At most 200 rounds, each advancing 100 ms of looper time and sleeping 50 ms of real time for
     * background threads. When rounds run out it returns without failing.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 200) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * Advances the main looper's clock by 100 ms, running every task that falls due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
