package com.caldetia.android.ui.user

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import backend.ChatRoutes
import backend.FollowRoutes
import backend.HomeRoutes
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.ShownControls
import com.caldetia.android.TestMyApplication
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.data.model.VisitorItem
import com.caldetia.android.ui.blocked.BlockedAccountsActivity
import com.caldetia.android.ui.follow.FollowActivity
import com.caldetia.android.ui.follow.FollowType
import com.caldetia.android.ui.follow.fragment.FollowFragment
import com.caldetia.android.ui.blocked.BlockedAccountsAdapter
import com.caldetia.android.ui.user.dialog.UserDetailMoreDialog
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.settings.SettingsActivity
import com.caldetia.android.ui.userCenter.UserCenterFragment
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.visitors.VisitorsActivity
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.ui.session.LoggedInUser
import com.caldetia.android.ui.login.SmsLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J4: a player's profile (follow, unfollow, visitors) opens from player/detail/g2; follow is recorded by the back end and hides the follow button. */
@RunWith(RobolectricTestRunner::class)
class FollowPlayerTest {
    @Test
    fun followOnAPlayersProfileIsRecordedByTheBackEnd() {
        TestMyApplication.backend
        HomeRoutes.served.addPlayer(4002, "Citra", "Valorant", 15.0, "ID")
        val me = LoggedInUser.logIn(4001)
        val profile = openProfile(4002)
        assertEquals("Citra", (profile.viewModel.detailLiveData.value as UserDetail.Detail).user.nick)
        profile.mViewBinding.userDetailBottomView.binding.followIv.performClick()

        waitFor { FollowRoutes.served.follows[me.id]?.contains(4002L) == true }
        assertEquals(setOf(4002L), FollowRoutes.served.follows[me.id])
    }

    @Test
    fun followHidesTheFollowButtonAndAReopenedProfileStaysFollowed() {
        TestMyApplication.backend
        HomeRoutes.served.addPlayer(4012, "Dewi", "Valorant", 15.0, "ID")
        LoggedInUser.logIn(4011)
        val first = openProfile(4012)
        assertTrue(first.mViewBinding.userDetailBottomView.binding.followIv.isVisible)
        first.mViewBinding.userDetailBottomView.binding.followIv.performClick()
        waitFor { !first.mViewBinding.userDetailBottomView.binding.followIv.isVisible }
        assertFalse(first.mViewBinding.userDetailBottomView.binding.followIv.isVisible)

        val again = openProfile(4012)
        assertEquals(true, (again.viewModel.detailLiveData.value as UserDetail.Detail).following)
        assertFalse(again.mViewBinding.userDetailBottomView.binding.followIv.isVisible)
    }

    /** J4: unfollow from the profile's "more" dialog is recorded by the back end and shows the follow button again. */
    @Test
    fun unfollowFromTheMoreDialogIsRecordedByTheBackEnd() {
        TestMyApplication.backend
        HomeRoutes.served.addPlayer(4022, "Eko", "Valorant", 15.0, "ID")
        val me = LoggedInUser.logIn(4021)
        FollowRoutes.served.follows[me.id] = mutableSetOf(4022L)
        val profile = openProfile(4022)
        assertFalse(profile.mViewBinding.userDetailBottomView.binding.followIv.isVisible)
        profile.mViewBinding.userDetailToolBar.binding.endIcon.performClick()
        idle()
        val more = profile.supportFragmentManager.fragments.filterIsInstance<UserDetailMoreDialog>().single()
        more.requireView().findViewById<View>(R.id.unfollowTv).performClick()

        waitFor { profile.mViewBinding.userDetailBottomView.binding.followIv.isVisible }
        assertEquals(emptySet<Long>(), FollowRoutes.served.follows[me.id])
        assertTrue(profile.mViewBinding.userDetailBottomView.binding.followIv.isVisible)
    }

    /** J4: a user whose profile was opened finds the visitor in the Me tab's visitors. */
    @Test
    fun aProfileVisitShowsInTheVisitedUsersVisitors() {
        TestMyApplication.backend
        HomeRoutes.served.addPlayer(4031, "Fajar", "Chess", 5.0, "ID")
        HomeRoutes.served.addPlayer(4032, "Gita", "Chess", 5.0, "ID")
        LoggedInUser.logIn(4031)
        openProfile(4032)
        LoggedInUser.logIn(4032)
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.findViewById<View>(R.id.navigation_user_center) != null }
        main.findViewById<View>(R.id.navigation_user_center).performClick()
        var me: UserCenterFragment? = null
        waitFor { me = main.supportFragmentManager.fragments.filterIsInstance<UserCenterFragment>().firstOrNull(); me?.view != null }
        me!!.binding.visitorsCount.performClick()

        val started = shadowOf(main).nextStartedActivity
        val visitors = Robolectric.buildActivity(VisitorsActivity::class.java, started).setup().get()
        val adapter = visitors.mViewBinding.listView.adapter as SingleTypeRecyclerAdapter<*>
        waitFor { adapter.listCount > 0 }
        assertEquals(listOf("Fajar"), adapter.datas.map { (it as VisitorItem).nickname })
    }

    /** J4: a visitor who is no player (an account made by an SMS login) is followed from their profile, opened from the Me tab's visitors. */
    @Test
    fun aVisitorWhoIsNoPlayerIsFollowedFromTheirProfile() {
        TestMyApplication.backend
        val visitor = SmsLogin.logIn("81200004061")
        val me = LoggedInUser.logIn(4062)
        FollowRoutes.served.visits[4062L] = mutableMapOf(visitor.id!! to longArrayOf(1, System.currentTimeMillis()))
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.findViewById<View>(R.id.navigation_user_center) != null }
        main.findViewById<View>(R.id.navigation_user_center).performClick()
        var center: UserCenterFragment? = null
        waitFor { center = main.supportFragmentManager.fragments.filterIsInstance<UserCenterFragment>().firstOrNull(); center?.view != null }
        while (shadowOf(main).nextStartedActivity != null) Unit
        center!!.binding.visitorsCount.performClick()
        val visitors = Robolectric.buildActivity(VisitorsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = visitors.mViewBinding.listView
        waitFor { (list.adapter as SingleTypeRecyclerAdapter<*>).listCount > 0 }
        assertEquals(listOf(visitor.nick), (list.adapter as SingleTypeRecyclerAdapter<*>).datas.map { (it as VisitorItem).nickname })
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val profile = Robolectric.buildActivity(UserDetailActivity::class.java, shadowOf(visitors).nextStartedActivity).setup().get()
        waitFor { profile.viewModel.detailLiveData.value != null }
        assertEquals(visitor.nick, profile.viewModel.detailLiveData.value!!.user.nick)
        assertTrue(profile.mViewBinding.userDetailBottomView.binding.followIv.isVisible)
        profile.mViewBinding.userDetailBottomView.binding.followIv.performClick()
        waitFor { !profile.mViewBinding.userDetailBottomView.binding.followIv.isVisible }
        assertEquals(setOf(visitor.id), FollowRoutes.served.follows[me.id])
        assertFalse(profile.mViewBinding.userDetailBottomView.binding.followIv.isVisible)
    }

    /** J4: the Me tab's "following" opens the follow lists: whom the user follows and, on the other tab, who follows them. */
    @Test
    fun followingAndFollowersListedFromTheMeTab() {
        TestMyApplication.backend
        HomeRoutes.served.addPlayer(4051, "Mira", "Chess", 5.0, "ID")
        HomeRoutes.served.addPlayer(4052, "Kiki", "Chess", 5.0, "ID")
        HomeRoutes.served.addPlayer(4053, "Lala", "Chess", 5.0, "ID")
        LoggedInUser.logIn(4053)
        openProfile(4051).mViewBinding.userDetailBottomView.binding.followIv.performClick()
        waitFor { FollowRoutes.served.follows[4053L]?.contains(4051L) == true }
        val me = LoggedInUser.logIn(4051)
        FollowRoutes.served.follows[me.id] = mutableSetOf(4052L)
        val shown = followListsFromTheMeTab()
        waitFor { shown(FollowType.FOLLOWING) == listOf("Kiki") && shown(FollowType.FOLLOWER) == listOf("Lala") }
        assertEquals(listOf("Kiki"), shown(FollowType.FOLLOWING))
        assertEquals(listOf("Lala"), shown(FollowType.FOLLOWER))
    }

    /** J4: whom a user follows stays followed after signing out in the settings and in again by SMS (a new access token). */
    @Test
    fun followsAreKeptAfterSigningOutAndInAgain() {
        TestMyApplication.backend
        HomeRoutes.served.addPlayer(4072, "Nina", "Chess", 5.0, "ID")
        val first = SmsLogin.logIn("81200004071")
        openProfile(4072).mViewBinding.userDetailBottomView.binding.followIv.performClick() // its icon shows nothing yet
        waitFor { FollowRoutes.served.follows[first.id]?.contains(4072L) == true }
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        ShownControls.tap(settings.mViewBinding.signOutItem)
        idle()
        val confirm = settings.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().single().requireView()
        ShownControls.tap(listOf(R.id.positiveTv, R.id.positiveHorizontalTv).map { confirm.findViewById<View>(it) }.first { it.isShown })
        idle()
        assertNull(CurrentUserHelper.getCurrentUser())

        val again = SmsLogin.logIn("81200004071")
        assertNotEquals(first.accessToken, again.accessToken)
        val shown = followListsFromTheMeTab()
        waitFor { shown(FollowType.FOLLOWING) == listOf("Nina") }
        assertEquals(listOf("Nina"), shown(FollowType.FOLLOWING))
    }

    /** J7: a user blocked from the profile's "more" dialog is listed in the blocked accounts, and unblocked there. */
    @Test
    fun blockFromTheMoreDialogThenUnblockInBlockedAccounts() {
        TestMyApplication.backend
        HomeRoutes.served.addPlayer(4042, "Hadi", "Chess", 5.0, "ID")
        LoggedInUser.logIn(4041)
        val profile = openProfile(4042)
        profile.mViewBinding.userDetailToolBar.binding.endIcon.performClick()
        idle()
        profile.supportFragmentManager.fragments.filterIsInstance<UserDetailMoreDialog>().single()
            .requireView().findViewById<View>(R.id.blockText).performClick()
        idle()
        val confirm = profile.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().single().requireView()
        listOf(R.id.positiveTv, R.id.positiveHorizontalTv).map { confirm.findViewById<View>(it) }.first { it.isShown }.performClick()
        waitFor { ChatRoutes.served.blocks[4041L] == listOf(4042L) }
        assertEquals(listOf(4042L), ChatRoutes.served.blocks[4041L])

        val blocked = Robolectric.buildActivity(BlockedAccountsActivity::class.java).setup().get()
        waitFor { (blocked.mViewBinding.recyclerView.adapter as BlockedAccountsAdapter).items.isNotEmpty() }
        assertEquals(listOf("Hadi"), (blocked.mViewBinding.recyclerView.adapter as BlockedAccountsAdapter).items.map { it.nick })
        val list = blocked.mViewBinding.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.descriptionText).performClick()
        waitFor { (blocked.mViewBinding.recyclerView.adapter as BlockedAccountsAdapter).items.isEmpty() }
        assertEquals(emptyList<Long>(), ChatRoutes.served.blocks[4041L])
    }

    /** From MainActivity, the Me tab's "following" opens the follow lists: the names each list shows. */
    private fun followListsFromTheMeTab(): (FollowType) -> List<String?>? {
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.findViewById<View>(R.id.navigation_user_center) != null }
        main.findViewById<View>(R.id.navigation_user_center).performClick()
        var center: UserCenterFragment? = null
        waitFor { center = main.supportFragmentManager.fragments.filterIsInstance<UserCenterFragment>().firstOrNull(); center?.view != null }
        while (shadowOf(main).nextStartedActivity != null) Unit
        center!!.binding.linearLayout2.performClick()

        val follow = Robolectric.buildActivity(FollowActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        return { type -> follow.supportFragmentManager.fragments.filterIsInstance<FollowFragment>()
            .firstOrNull { it.followType == type }?.adapter?.items?.map { it.nickname } }
    }

    private fun openProfile(id: Long): UserDetailActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        UserDetailActivity.start(caller, id, 0, "home")
        val profile = Robolectric.buildActivity(UserDetailActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        waitFor { profile.viewModel.detailLiveData.value != null }
        return profile
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 200) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
