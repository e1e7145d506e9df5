/*
 * Tests a user's follow, visit and block actions by driving MainActivity with taps, while the back
 * end's route objects (HomeRoutes, FollowRoutes, ChatRoutes, LiveRoutes) are seeded directly and
 * read afterwards to check what reached them. A player's profile is reached by profileFromTheChat,
 * which pushes a chat message so that the player shows up in the Chat tab. The Me tab is reached
 * by meTab, and each screen change goes through open, which taps a view and builds the activity
 * the tap started. Logging in again switches the current user, which several tests use to act as
 * two people in turn. The local waitFor gives up silently, so the assertions after it are what
 * fail.
 */
package com.caldetia.android.ui.user

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import backend.ChatRoutes
import backend.FollowRoutes
import backend.HomeRoutes
import backend.LiveRoutes
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.ShownControls
import com.caldetia.android.ShownControls.tap
import com.caldetia.android.TestMyApplication
import com.caldetia.android.data.model.TencentMessage
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.data.model.VisitorItem
import com.caldetia.android.data.model.VoiceRoomMessage
import com.caldetia.android.ui.blocked.BlockedAccountsActivity
import com.caldetia.android.ui.blocked.BlockedAccountsAdapter
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.editProfile.EditProfileActivity
import com.caldetia.android.ui.follow.FollowActivity
import com.caldetia.android.ui.follow.FollowType
import com.caldetia.android.ui.follow.fragment.FollowFragment
import com.caldetia.android.ui.login.SmsLogin
import com.caldetia.android.ui.messageCenter.ChatListFragment
import com.caldetia.android.ui.session.LoggedInUser
import com.caldetia.android.ui.settings.SettingsActivity
import com.caldetia.android.ui.user.dialog.UserDetailMoreDialog
import com.caldetia.android.ui.userCenter.UserCenterFragment
import com.caldetia.android.ui.videoRoom.VideoRoomActivity
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.visitors.VisitorsActivity
import com.caldetia.android.utils.DataStoreUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

/**
 * A player's profile, opened by taps from the app's start (the Chat tab, the player's chat, its profile row):
 * follow and unfollow are recorded by the back end; visitors, follow lists and blocks from the Me tab.
 */
@RunWith(RobolectricTestRunner::class)
class FollowPlayerTest {
    /**
     * The application whose shadow records every started activity; open and the live-room test
     * read and drain it.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Follow hides the follow button and stays after the profile is opened again; unfollow from "more" shows it again. */
    @Test
    fun followAndUnfollowFromAPlayersProfile() {
        // Read first so whatever the backend getter sets up happens before players are added.
        TestMyApplication.backend
        HomeRoutes.served.addPlayer(4002, "Citra", "Valorant", 15.0, "ID")
        val me = LoggedInUser.logIn(4001)
        val main = main()
        val profile = profileFromTheChat(main, 4002, "Citra")
        assertEquals("Citra", (profile.viewModel.detailLiveData.value as UserDetail.Detail).user.nick)
        val follow = profile.mViewBinding.userDetailBottomView.binding.followIv
        tap(follow)
        // Waits for both the back end's follow set and the hidden button, since the request and
        // the UI update finish at different times.
        waitFor { FollowRoutes.served.follows[me.id]?.contains(4002L) == true && !follow.isVisible }
        assertEquals(setOf(4002L), FollowRoutes.served.follows[me.id])
        assertFalse(follow.isVisible)

        // Finishing and reopening the profile checks that following comes from the back end's
        // answer, not from the old screen.
        profile.finish()
        val again = profileFromTheChat(main, 4002, "Citra")
        assertEquals(true, (again.viewModel.detailLiveData.value as UserDetail.Detail).following)
        assertFalse(again.mViewBinding.userDetailBottomView.binding.followIv.isVisible)
        // The toolbar's end icon opens UserDetailMoreDialog, whose unfollow item is tapped next.
        tap(again.mViewBinding.userDetailToolBar.binding.endIcon)
        tap(again.supportFragmentManager.fragments.filterIsInstance<UserDetailMoreDialog>().single().requireView().findViewById(R.id.unfollowTv))
        waitFor { again.mViewBinding.userDetailBottomView.binding.followIv.isVisible }
        // Unfollowing leaves an empty set for the user rather than removing the entry.
        assertEquals(emptySet<Long>(), FollowRoutes.served.follows[me.id])
        assertTrue(again.mViewBinding.userDetailBottomView.binding.followIv.isShown)
    }

    /** The own profile, from the Me tab, opens Edit profile. */
    @Test
    fun theOwnProfileOpensEditProfile() {
        TestMyApplication.backend
        val me = SmsLogin.logIn("81200004081")
        val center = meTab(main())
        // relativeLayout3 is the Me tab's row that opens the user's own profile, which shows the
        // edit button instead of the follow bar.
        val profile = open(center.binding.relativeLayout3, UserDetailActivity::class.java)
        waitFor { profile.mViewBinding.oneselfBottomView.binding.btEdit.isShown && profile.mViewBinding.userDetailHeaderView.binding.nickTv.text.isNotEmpty() }
        assertEquals(me.nick, profile.mViewBinding.userDetailHeaderView.binding.nickTv.text.toString())
        open(profile.mViewBinding.oneselfBottomView.binding.btEdit, EditProfileActivity::class.java)
    }

    /** A user whose profile was opened finds the visitor in the Me tab's visitors. */
    @Test
    fun aProfileVisitShowsInTheVisitedUsersVisitors() {
        TestMyApplication.backend
        HomeRoutes.served.addPlayer(4031, "Fajar", "Chess", 5.0, "ID")
        HomeRoutes.served.addPlayer(4032, "Gita", "Chess", 5.0, "ID")
        // User 4031 opens 4032's profile, which records the visit; logging in as 4032 then shows
        // it among 4032's visitors.
        LoggedInUser.logIn(4031)
        profileFromTheChat(main(), 4032, "Gita")
        LoggedInUser.logIn(4032)
        val visitors = open(meTab(main()).binding.visitorsCount, VisitorsActivity::class.java)
        val adapter = visitors.mViewBinding.listView.adapter as SingleTypeRecyclerAdapter<*>
        // The visitors list loads asynchronously; listCount above zero means the back end's answer
        // has arrived.
        waitFor { adapter.listCount > 0 }
        assertEquals(listOf("Fajar"), adapter.datas.map { (it as VisitorItem).nickname })
    }

    /** A visitor who is no player (an account made by an SMS login) is followed from their profile, opened from the Me tab's visitors. */
    @Test
    fun aVisitorWhoIsNoPlayerIsFollowedFromTheirProfile() {
        TestMyApplication.backend
        val visitor = SmsLogin.logIn("81200004061")
        val me = LoggedInUser.logIn(4062)
        // The visit is written straight into the back end's visits for 4062, keyed by the
        // visitor's id, so no second UI session is needed.
        FollowRoutes.served.visits[4062L] = mutableMapOf(visitor.id!! to longArrayOf(1, System.currentTimeMillis()))
        val visitors = open(meTab(main()).binding.visitorsCount, VisitorsActivity::class.java)
        val list = visitors.mViewBinding.listView
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(listOf(visitor.nick), (list.adapter as SingleTypeRecyclerAdapter<*>).datas.map { (it as VisitorItem).nickname })

        // The visitor's row opens their profile, which offers the follow button although they are
        // no player.
        val profile = open(list.findViewHolderForAdapterPosition(0)!!.itemView, UserDetailActivity::class.java)
        val follow = profile.mViewBinding.userDetailBottomView.binding.followIv
        waitFor { follow.isShown && profile.viewModel.detailLiveData.value != null }
        assertEquals(visitor.nick, profile.viewModel.detailLiveData.value!!.user.nick)
        tap(follow)
        waitFor { !follow.isVisible }
        // The back end now holds exactly the visitor's id in the user's follow set.
        assertEquals(setOf(visitor.id), FollowRoutes.served.follows[me.id])
        assertFalse(follow.isVisible)
    }

    /** The Me tab's "following" opens the follow lists: whom the user follows and, on the other tab, who follows them. */
    @Test
    fun followingAndFollowersListedFromTheMeTab() {
        TestMyApplication.backend
        HomeRoutes.served.addPlayer(4051, "Mira", "Chess", 5.0, "ID")
        HomeRoutes.served.addPlayer(4052, "Kiki", "Chess", 5.0, "ID")
        HomeRoutes.served.addPlayer(4053, "Lala", "Chess", 5.0, "ID")
        LoggedInUser.logIn(4053)
        // 4053 follows 4051, so Lala is the only entry among 4051's followers.
        FollowRoutes.served.follows[4053L] = mutableSetOf(4051L)
        val me = LoggedInUser.logIn(4051)
        // 4051 follows 4052, so Kiki is the only entry of the following list.
        FollowRoutes.served.follows[me.id] = mutableSetOf(4052L)
        val shown = followListsFromTheMeTab()
        // shown reads the adapters on each call, so the wait sees both lists fill as their
        // requests return.
        waitFor { shown(FollowType.FOLLOWING) == listOf("Kiki") && shown(FollowType.FOLLOWER) == listOf("Lala") }
        assertEquals(listOf("Kiki"), shown(FollowType.FOLLOWING))
        assertEquals(listOf("Lala"), shown(FollowType.FOLLOWER))
    }

    /** A followed user who is live shows the live mark in the following list; a tap on their avatar enters their live room. */
    @Test
    fun aLiveFollowedUserIsMarkedAndTheirAvatarEntersTheLiveRoom() {
        TestMyApplication.backend
        HomeRoutes.served.addPlayer(4092, "Wulan", "Chess", 5.0, "ID")
        // Room 940 is live for 4092, which the following list marks on that user's row.
        LiveRoutes.current.addRoom(940, 4092, "Wulan", "Night chess")
        val me = LoggedInUser.logIn(4091)
        FollowRoutes.served.follows[me.id] = mutableSetOf(4092L)
        val follow = open(meTab(main()).binding.linearLayout2, FollowActivity::class.java)
        var row: View? = null
        waitFor {
            // The row is taken from the FOLLOWING fragment only once its view exists and its first
            // item is laid out.
            row = follow.supportFragmentManager.fragments.filterIsInstance<FollowFragment>()
                .firstOrNull { it.followType == FollowType.FOLLOWING && it.view != null }?.binding?.followList?.findViewHolderForAdapterPosition(0)?.itemView
            row != null
        }
        assertTrue(row!!.findViewById<View>(R.id.layoutLiveRoom).isShown)
        ShownControls.assertAllSeen("following list with a live user", follow.window.decorView)

        // Drains earlier started activities, so the one found after the avatar tap is the live
        // room.
        while (shadowOf(app).nextStartedActivity != null) Unit
        tap(row!!.findViewById(R.id.imgAvatar))
        var intent: Intent? = null
        waitFor { intent = shadowOf(app).nextStartedActivity; intent?.component?.className == VideoRoomActivity::class.java.name }
        assertEquals(VideoRoomActivity::class.java.name, intent?.component?.className)
        // Entering the room records the viewer by access token, so exactly this user's token is
        // listed for room 940.
        assertEquals(listOf(me.accessToken), LiveRoutes.current.viewers[940L])
    }

    /** Whom a user follows stays followed after signing out in the settings and in again by SMS (a new access token). */
    @Test
    fun followsAreKeptAfterSigningOutAndInAgain() {
        TestMyApplication.backend
        HomeRoutes.served.addPlayer(4072, "Nina", "Chess", 5.0, "ID")
        val first = SmsLogin.logIn("81200004071")
        // The follow is seeded by the SMS account's id, which stays the same while the access
        // token changes at the next login.
        FollowRoutes.served.follows[first.id!!] = mutableSetOf(4072L)
        val settings = open(meTab(main()).binding.linearLayout6, SettingsActivity::class.java)
        tap(settings.mViewBinding.signOutItem)
        idle()
        val confirm = settings.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().single().requireView()
        // The confirm button has one of two ids; the one that is shown is tapped.
        tap(listOf(R.id.positiveTv, R.id.positiveHorizontalTv).map { confirm.findViewById<View>(it) }.first { it.isShown })
        idle()
        assertNull(CurrentUserHelper.getCurrentUser())

        val again = SmsLogin.logIn("81200004071")
        // A new token shows a new session; the following list still comes back because the follow
        // is stored under the user id.
        assertNotEquals(first.accessToken, again.accessToken)
        val shown = followListsFromTheMeTab()
        waitFor { shown(FollowType.FOLLOWING) == listOf("Nina") }
        assertEquals(listOf("Nina"), shown(FollowType.FOLLOWING))
    }

    /** A user blocked from the profile's "more" dialog is listed in the settings' blocked accounts, and unblocked there. */
    @Test
    fun blockFromTheMoreDialogThenUnblockInBlockedAccounts() {
        TestMyApplication.backend
        HomeRoutes.served.addPlayer(4042, "Hadi", "Chess", 5.0, "ID")
        LoggedInUser.logIn(4041)
        val main = main()
        val profile = profileFromTheChat(main, 4042, "Hadi")
        tap(profile.mViewBinding.userDetailToolBar.binding.endIcon)
        // blockText asks for confirmation in a CommonDialog before the block is sent.
        tap(profile.supportFragmentManager.fragments.filterIsInstance<UserDetailMoreDialog>().single().requireView().findViewById(R.id.blockText))
        val confirm = profile.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().single().requireView()
        tap(listOf(R.id.positiveTv, R.id.positiveHorizontalTv).map { confirm.findViewById<View>(it) }.first { it.isShown })
        // The back end stores blocks as a list per blocker.
        waitFor { ChatRoutes.served.blocks[4041L] == listOf(4042L) }
        assertEquals(listOf(4042L), ChatRoutes.served.blocks[4041L])

        profile.finish()
        // The same MainActivity is reused; its Me tab leads through settings to the blocked
        // accounts.
        val settings = open(meTab(main).binding.linearLayout6, SettingsActivity::class.java)
        val blocked = open(settings.mViewBinding.blockedItem, BlockedAccountsActivity::class.java)
        val adapter = blocked.mViewBinding.recyclerView.adapter as BlockedAccountsAdapter
        waitFor { blocked.mViewBinding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        assertEquals(listOf("Hadi"), adapter.items.map { it.nick })
        // Tapping the row's descriptionText unblocks: the adapter empties and the back end's list
        // for 4041 becomes empty.
        tap(blocked.mViewBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.descriptionText))
        waitFor { adapter.items.isEmpty() }
        assertEquals(emptyList<Long>(), ChatRoutes.served.blocks[4041L])
    }

    /** From MainActivity, the Me tab's "following" opens the follow lists: the names each list shows. */
    private fun followListsFromTheMeTab(): (FollowType) -> List<String?>? {
        // Opens the follow screen once and returns a function that looks up the fragment for a
        // FollowType each time it is called, giving the adapter's current nicknames, or null
        // before that fragment or adapter exists.
        val follow = open(meTab(main()).binding.linearLayout2, FollowActivity::class.java)
        return { type -> follow.supportFragmentManager.fragments.filterIsInstance<FollowFragment>()
            .firstOrNull { it.followType == type }?.adapter?.items?.map { it.nickname } }
    }

    private fun main(): MainActivity {
        // Stores false under SP_ISHSOW_ONBOARDING before the activity is built; the wait below
        // then needs the bottom navigation's Me item to be shown.
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.findViewById<View>(R.id.navigation_user_center)?.isShown == true }
        return main
    }

    private fun meTab(main: MainActivity): UserCenterFragment {
        // Taps the Me item and waits until UserCenterFragment is resumed, so its views can be
        // tapped.
        tap(main.findViewById(R.id.navigation_user_center))
        var center: UserCenterFragment? = null
        waitFor { center = main.supportFragmentManager.fragments.filterIsInstance<UserCenterFragment>().firstOrNull(); center?.isResumed == true }
        return center!!
    }

    /**
     * The player's profile as a user reaches it when the player writes first: the Chat tab, the player's row, then
     * the profile row at the top of the chat; returned once loaded.
     */
    private fun profileFromTheChat(main: MainActivity, playerId: Long, nick: String): UserDetailActivity {
        // The current user's id is the receiver of both the stored message and the pushed one.
        val me = CurrentUserHelper.getCurrentUserId()
        // The message is added to the chat route's stored messages and also pushed as a
        // PRIVATE_CHAT message from the player, which gives the Chat tab a row for them.
        ChatRoutes.served.messages.add(JsonObject().apply {
            addProperty("senderId", playerId); add("receiverIds", JsonArray().apply { add(me) }); addProperty("content", "Hi from $nick")
        })
        V2TIMManager.sendFrom("$playerId", "$me", GsonConverter.toJson(VoiceRoomMessage<Any?>().apply {
            currentTime = System.currentTimeMillis(); functionType = "PRIVATE_CHAT"; messageType = "CHAT"
            senderId = playerId; receiverId = me; content = "Hi from $nick"; messageId = UUID.randomUUID().toString()
            message = TencentMessage().apply { content = "Hi from $nick"; chatMessageType = 0 }; receiverIds = hashSetOf(me)
        }))
        tap(main.findViewById(R.id.navigation_message_center))
        var row: View? = null
        waitFor {
            val list = main.supportFragmentManager.fragments.filterIsInstance<ChatListFragment>().firstOrNull()?.binding?.recyclerView
            // Looks among the list's laid-out children for a visible row whose texts include the
            // nick, so that with several conversations this player's row is picked.
            row = list?.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { it.isShown && texts(it).contains(nick) } }
            row != null
        }
        // The row's background view opens the chat, and the chat's header opens the profile.
        val chat = open(row!!.findViewById(R.id.background), ChatActivity::class.java)
        val profile = open(chat.chatHomeFragment!!.binding.headerLayout, UserDetailActivity::class.java)
        // Returns once the profile's view model holds the user detail.
        waitFor { profile.viewModel.detailLiveData.value != null }
        return profile
    }

    /** Taps the view and builds the screen of the type that the tap starts. */
    private fun <T : android.app.Activity> open(view: View, type: Class<T>): T {
        // Drains earlier started activities, so the intent found after the tap is the one it
        // caused.
        while (shadowOf(app).nextStartedActivity != null) Unit
        tap(view)
        var intent: Intent? = null
        waitFor { intent = shadowOf(app).nextStartedActivity; intent?.component?.className == type.name }
        // waitFor does not fail on its own, so this assertion catches a tap that started nothing
        // or another screen.
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Collects the text of every TextView under the view, depth first, so a row can be matched by
     * the nick it shows.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Polls up to 200 rounds, each running 100 ms of looper time, checking done, then sleeping 50
     * ms of real time; after about 10 seconds of sleep it returns without failing.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 200) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * Runs the main-looper tasks due within the next 100 ms of Robolectric time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
