/*
 * Drives the app's screens in Robolectric the way a finger does, starting from MainActivity or a
 * flow helper, and runs ShownControls.assertAllSeen on each screen, dialog or sheet it reaches.
 * The abstract base holds the shared steps. open taps a view and builds the activity that the tap
 * started, shows searches a view tree for a shown text, firstRow takes a list's first bound row,
 * and meTabOpened reaches the Me tab. Each subclass seeds the back-end routes and signs a user in
 * before it builds MainActivity, because the screens request their data while they are set up. The
 * room routes are emptied after every test.
 */
package com.caldetia.android

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.webkit.WebView
import backend.VipRoutes
import com.caldetia.android.data.body.ImChatBlockBody
import com.caldetia.android.ui.blocked.BlockedAccountsActivity
import com.caldetia.android.ui.roomDashboard.RoomDashboardActivity
import com.caldetia.android.ui.coupon.MyCouponHistoryActivity
import com.caldetia.android.ui.deleteAccount.DeleteAccountActivity
import com.caldetia.android.ui.deleteAccount.fragment.DeleteAccountConfirmFragment
import com.caldetia.android.ui.deleteAccount.fragment.DeleteAccountReasonFragment
import com.caldetia.android.ui.deleteAccount.fragment.DeleteAccountStatementFragment
import com.caldetia.android.ui.kolLottery.KolLotteryActivity
import com.caldetia.android.ui.kolLottery.dialog.KolMakeOrderConfirmDialog
import com.caldetia.android.ui.login.ChangePasswordActivity
import com.caldetia.android.ui.login.ChangePhoneNumberActivity
import com.caldetia.android.ui.login.LoginActivity
import com.caldetia.android.ui.login.fragment.BindMobileFragment
import com.caldetia.android.ui.login.fragment.CaptchaCodeFragment
import com.caldetia.android.ui.login.fragment.ChangePhoneNumberFragment
import com.caldetia.android.ui.login.fragment.LoginMobileFragment
import com.caldetia.android.ui.login.fragment.LoginNewHomeFragment
import com.caldetia.android.ui.login.fragment.SelectPwdOrPhoneFragment
import com.caldetia.android.ui.login.fragment.SetNewPasswordFragment
import com.caldetia.android.ui.login.fragment.SetPasswordFragment
import com.caldetia.android.ui.login.holders
import com.caldetia.android.ui.login.meTab
import com.caldetia.android.ui.login.shown
import com.caldetia.android.ui.login.toCodeScreen
import com.caldetia.android.ui.login.view.CaptchaInputView
import com.caldetia.android.ui.login.waitFor as until
import com.caldetia.android.ui.chat.adapter.LowLoginAdapter
import com.caldetia.android.ui.chat.adapter.LowPhoneViewHolder
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.data.model.SetPwdBody
import com.caldetia.android.ui.noble.dialog.NoblePayConfirmationDialog
import com.caldetia.android.ui.referral.ReferralActivity
import com.caldetia.android.ui.referral.dialog.ReferralConfirmDialog
import com.caldetia.android.ui.referral.fragment.ReferralSecondStepFragment
import com.caldetia.android.ui.referral.fragment.ReferralThirdSecondFragment
import com.caldetia.android.ui.deleteAccount.ResumeAccountActivity
import com.caldetia.android.ui.settings.AboutActivity
import com.caldetia.android.ui.settings.PermissionSettingsActivity
import com.caldetia.android.ui.settings.ProfileSettingsActivity
import com.caldetia.android.ui.svip.SVipRelegationActivity
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.ui.view.web.WebAgent
import com.caldetia.android.ui.vipcenter.VipCenterActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import backend.CallRoutes
import backend.CouponRoutes
import backend.FriendRoutes
import backend.HomeRoutes
import backend.LiveRoutes
import backend.LoginRoutes
import backend.PlayerApplyRoutes
import backend.RoomRoutes
import backend.WalletRoutes
import com.caldetia.android.ShownControls.assertAllSeen
import com.caldetia.android.ShownControls.tap
import com.caldetia.android.databinding.ItemOrderListPlayerBinding
import com.caldetia.android.databinding.ItemOrderListUserBinding
import com.caldetia.android.ui.comment.CommentActivity
import com.caldetia.android.ui.coupon.dialog.ChooseCouponDialog
import com.caldetia.android.ui.order.NewRefundDialog
import com.caldetia.android.ui.order.OrderActivity
import com.caldetia.android.ui.order.OrderFromFeed
import com.caldetia.android.ui.order.fragment.MakeOrderFragment
import com.caldetia.android.ui.order.fragment.OrderDetailFragment
import com.caldetia.android.ui.wallet.LoggedInUser
import backend.OrderRoutes
import com.caldetia.android.ui.applyService.activity.ChooseServiceActivity
import com.caldetia.android.ui.categorizedSkill.SkillFilterSingleChoiceDialog
import com.caldetia.android.ui.chat.voicechat.FloatChatPresenter
import com.caldetia.android.ui.chat.voicechat.PayVoiceChatActivity
import com.caldetia.android.ui.coupon.MyCouponActivity
import com.caldetia.android.ui.dashboard.ManageSkillActivity
import com.caldetia.android.ui.dashboard.MyDashboardActivity
import com.caldetia.android.ui.editProfile.EditProfileActivity
import com.caldetia.android.ui.home.FriendsPage
import com.caldetia.android.ui.home.fragment.HomeFragment
import com.caldetia.android.ui.home.fragment.RecommendPlayerFragment
import com.caldetia.android.ui.home.view.HomeHeaderView
import com.caldetia.android.ui.login.SmsLogin
import com.caldetia.android.ui.lottery.LotteryNewActivity
import com.caldetia.android.ui.lottery.view.LotteryNewView
import com.caldetia.android.ui.noble.NobleCenterActivity
import com.caldetia.android.ui.noble.view.NobleCenterBottomView
import com.caldetia.android.ui.notification.FlashOrderPushTest
import com.caldetia.android.ui.notification.MessagingService
import com.caldetia.android.ui.order.MakeOrderActivity
import com.caldetia.android.ui.search.SearchActivity
import com.caldetia.android.ui.random.RandomVoiceMatchActivity
import com.caldetia.android.ui.settings.SettingsActivity
import com.caldetia.android.ui.user.UserDetailActivity
import com.caldetia.android.ui.userCenter.UserCenterFragment
import com.caldetia.android.ui.voiceRoom.FunVoiceRoomActivity
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.videoRoom.VideoRoomActivity
import com.caldetia.android.ui.videoRoom.dialog.LiveUploadPicDialog
import com.caldetia.android.ui.videoRoom.start.LiveChooseGameActivity
import com.caldetia.android.ui.videoRoom.start.LiveEditInfoActivity
import com.caldetia.android.ui.voiceRoom.MyVoiceRoomsActivity
import com.caldetia.android.ui.voiceRoom.RoomTestUser
import com.caldetia.android.ui.voiceRoom.activity.SearchVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.VoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomBottomView1
import com.caldetia.android.ui.voiceRoom.view.LiveRoomListItemView
import com.caldetia.android.ui.wallet.TopUpActivity
import com.caldetia.android.ui.wallet.WalletActivity
import com.caldetia.android.ui.wallet.WithdrawalActivity
import com.caldetia.android.ui.wallet.LoggedInUser.waitFor
import com.caldetia.android.ui.wallet.fragment.MyWalletFragment
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.data.body.UpdateActiveBody
import com.caldetia.android.ui.actively.InstantReplyDialog
import com.caldetia.android.ui.applyService.activity.ApplyPlayerServiceActivity
import com.caldetia.android.ui.applyService.dialog.GameLevelPickerDialog
import com.caldetia.android.ui.dashboard.OrderNotificationActivity
import com.caldetia.android.ui.editProfile.EditGenderActivity
import com.caldetia.android.ui.editProfile.EditIntroActivity
import com.caldetia.android.ui.editProfile.EditNameActivity
import com.caldetia.android.ui.editProfile.ProfileEditor
import com.caldetia.android.ui.greeting.AutoGreetingActivity
import com.caldetia.android.ui.userCenter.backpack.BackPackActivity
import com.caldetia.android.ui.userCenter.GuildManagerCenterActivity
import com.caldetia.android.ui.userCenter.GuildMemberFragment
import com.caldetia.android.ui.userCenter.GuildRoomFragment
import com.caldetia.android.ui.voiceRoom.PlayerInfoDialog
import com.caldetia.android.ui.voiceRoom.dialog.FunVoiceRoomMergeDialog
import com.caldetia.android.ui.voiceRoom.fragment.FragmentFunVoiceRoomOnline
import com.caldetia.android.ui.gift.VoiceRoomGiftDialog
import com.caldetia.android.ui.userCenter.apply.ApplyPlayerFailedDesDialog
import com.caldetia.android.ui.userCenter.apply.AvatarAuthenticationActivity
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.voiceRoom.dialog.SelectPicTypeDialog
import java.io.File
import android.Manifest
import android.graphics.Color
import android.net.Uri
import com.caldetia.android.ui.userCenter.apply.ApplyPlayerActivity
import com.caldetia.android.ui.userCenter.apply.InviteCodeDialog
import com.yalantis.ucrop.UCropActivity
import com.google.firebase.messaging.RemoteMessage
import com.tencent.imsdk.v2.V2TIMMessageManager
import io.agora.rtc2.RtcEngine
import backend.FlashOrderRoutes
import com.caldetia.android.data.model.FlashOrderMatchType
import com.caldetia.android.ui.flashOrder.FlashOrderActivityTest
import com.caldetia.android.ui.flashOrder.dialog.FlashOrderTopUpDialog
import com.caldetia.android.ui.order.grabbing.FlashOrderSettingActivity
import com.caldetia.android.ui.order.grabbing.OrderGrabbingHallActivity
import com.caldetia.android.ui.wallet.ExchangeCoinActivity
import com.caldetia.android.ui.wallet.WithdrawalConfirmActivity
import com.caldetia.android.ui.wallet.dialog.ConfirmExchangeCoinDialog
import com.caldetia.android.ui.wallet.fragment.WithdrawalConfirmFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * The jobs' screens, dialogs and sheets each open by taps on what a user sees, and show every control
 * that their code makes tappable. Each part of the app has its class below, so that each runs in a JVM of its own (the
 * build forks one a class) and no part's back-end state or signed-in user reaches another's.
 */
@RunWith(RobolectricTestRunner::class)
abstract class ShownControlsOnJobScreensTest {
    /**
     * The application that Robolectric made for the test; its shadow records every activity
     * started through it, which open and several tests read back.
     */
    protected val app = RuntimeEnvironment.getApplication()

    /**
     * Runs after every test, whether it passed or failed, and empties the room routes that several
     * tests fill with rooms, accounts and guilds.
     */
    @After
    fun tearDown() = RoomRoutes.instance.clear()

    /** Taps the view and builds the screen of the type that the tap starts. */
    protected fun <T : Activity> open(view: View, type: Class<T>): T {
        // Drains the queue of started activities first, so that an intent left by an earlier step
        // is not taken for the one this tap starts. The loop body is empty because each
        // nextStartedActivity call removes the intent it returns.
        while (shadowOf(app).nextStartedActivity != null) Unit
        // tap fails the test when the view is hidden, disabled, covered or off the screen, so a
        // screen is opened only through a control a user could reach.
        tap(view)
        var intent: Intent? = null
        // Each read consumes one intent, and the condition keeps the last one in the outer
        // variable. The wait succeeds only once the started component is the expected class, so an
        // intent for another screen is read and dropped.
        assertTrue("${type.simpleName} not started", waitFor { intent = shadowOf(app).nextStartedActivity; intent?.component?.className == type.name })
        // setup takes the new activity through create, start, post-create, resume and visible,
        // with the very intent the tap started, so the intent's extras reach the screen as they
        // would in the app.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * && binds tighter than ||, so a view matches when it is shown and its text equals the given
     * text exactly, or when any descendant matches. A TextView that merely contains the text does
     * not count: a row reading "Rho's Fair" matches "Rho's Fair" but not "Fair".
     */
    protected fun shows(view: View, text: String): Boolean = view.isShown && (view as? TextView)?.text?.toString() == text ||
        view is ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it), text) }

    /**
     * The item view bound at adapter position 0, or null while the list has no row there; the
     * tests poll it to know that a list has loaded.
     */
    protected fun RecyclerView.firstRow(): View? = findViewHolderForAdapterPosition(0)?.itemView

    /** The Me tab as MainActivity's tab bar opens it, once its rows have loaded. */
    protected fun meTabOpened(): UserCenterFragment {
        // The same stored flag that AppStartTest sets to false for a start that goes straight to
        // MainActivity.
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        // MainActivity is built directly rather than through the launcher activity, and is set up
        // to the resumed state.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tab bar fills in after setup, so the Me tab's item is waited for before it can be
        // tapped.
        assertTrue(waitFor { main.findViewById<View>(R.id.navigation_user_center)?.isShown == true })
        // The tap goes through the tab bar's own listener rather than a fragment transaction, so
        // the tab switches the way a user switches it.
        tap(main.findViewById(R.id.navigation_user_center))
        var me: UserCenterFragment? = null
        // The resumed UserCenterFragment is looked up among the activity's fragments on each pass;
        // the var carries it out of the lambda.
        assertTrue(waitFor { me = main.supportFragmentManager.fragments.filterIsInstance<UserCenterFragment>().firstOrNull(); me?.isResumed == true })
        // The assert above passed only with a resumed fragment in me, so the non-null assertion
        // holds here.
        return me!!
    }
}

/**
 * One signed-in player with coins, earnings, a coupon, a skill and an own room walks the Me tab's
 * entries in turn. Every later open starts from the Me tab or from a screen built earlier, which
 * stays alive under it.
 */
class JobScreensShownControlsTest : ShownControlsOnJobScreensTest() {
    /**
     * The Me tab's screens that no other method checks: the coupons, a player's skills, the own profile and its editor,
     * the own rooms and the orders room entered from them, the wallet, top-up and withdrawal.
     */
    @Test
    fun jobScreensShowWhatTheyMakeTappable() {
        // A bare read of the back-end property; only its evaluation matters, and it happens before
        // any route below is used.
        TestMyApplication.backend
        // A player: the back end's account says so at the login.
        LoginRoutes.account(TestMyApplication.backend, SmsLogin.logIn("81230411").accessToken)!!.addProperty("isPlayer", true)
        val user = SmsLogin.logIn("81230411")
        // The token keys the wallet, coupon and skill routes to this user.
        val token = user.accessToken!!
        // The 500 coins added here are what the wallet check further down waits for, shown as the
        // text "500".
        WalletRoutes.current.addCoins(token, 500.0)
        WalletRoutes.current.setEarnings(token, 80.0, 10.0)
        // The coupon expires 86,400,000 ms, one day, after now, so the coupon list has an
        // unexpired row to wait for.
        CouponRoutes.current.give(token, "c1", "10 off", 10.0, System.currentTimeMillis() + 86_400_000)
        PlayerApplyRoutes.current.addSkill(token, 1)
        RoomRoutes.instance.addAccount(token, user.id!!, user.nick!!)
        // Room 7411 belongs to this user's id, so My rooms lists it with an enter button, and the
        // room opens showing the name "My Den".
        RoomRoutes.instance.addRoom(7411, user.id!!, "My Den", "orders", "chat", null)
        val me = meTabOpened()
        // The voice-room entry and the workbench row come only after the Me tab's view model has
        // loaded, so the taps below wait on both.
        assertTrue(waitFor { me.userCenterViewModel.voiceRoomEntryVisible.value == true && me.binding.dashboardLayout.isShown })

        val coupons = open(me.binding.myCouponTv, MyCouponActivity::class.java)
        // Any row at all will do here, so the list's child count is polled rather than a
        // particular position.
        assertTrue(waitFor { coupons.viewBinding.recyclerView.childCount > 0 })
        assertAllSeen("coupons", coupons.window.decorView)

        // The workbench is opened here only to reach its service row;
        // WorkbenchScreensShownControlsTest checks the workbench itself.
        val workbench = open(me.binding.dashboardLayout, MyDashboardActivity::class.java)
        val skills = open(workbench.mViewBinding.serviceLayout, ManageSkillActivity::class.java)
        assertTrue(waitFor { skills.findViewById<RecyclerView>(R.id.recyclerView).firstRow() != null })
        assertAllSeen("manage skill", skills.window.decorView)

        // The own profile has loaded once its header's nick equals the nick that the login
        // returned.
        val profile = open(me.binding.relativeLayout3, UserDetailActivity::class.java)
        assertTrue(waitFor { profile.mViewBinding.userDetailHeaderView.binding.nickTv.text.toString() == user.nick })
        assertAllSeen("own profile", profile.window.decorView)
        // The edit button sits in the bottom bar that the profile shows for its own user.
        val editor = open(profile.mViewBinding.oneselfBottomView.binding.btEdit, EditProfileActivity::class.java)
        assertTrue(waitFor { editor.editProfileViewModel.userProfile.value != null })
        // This holds only because the account was made a player before the login.
        assertTrue("a player's editor shows the avatar requirements", editor.binding.avatarHintTv.isShown)
        assertAllSeen("edit profile", editor.window.decorView)

        val myRooms = open(me.binding.constraintLayout13, MyVoiceRoomsActivity::class.java)
        var enter: View? = null
        // The first row's roomAction is kept for later. The rooms screen stays alive under the
        // dashboard, so the button can still be tapped after the dashboard is checked.
        assertTrue(waitFor { enter = myRooms.mViewBinding.recyclerView.firstRow()?.findViewById(R.id.roomAction); enter != null })
        assertAllSeen("my rooms", myRooms.window.decorView)
        // The owner's room dashboard, from the rooms' statistics entry.
        val dashboard = open(myRooms.mViewBinding.coverImage, RoomDashboardActivity::class.java)
        // The coins text stays empty until the room statistics load, so an empty text means the
        // dashboard is not ready to check.
        assertTrue(waitFor { dashboard.binding.roomCoinsView.text.isNotEmpty() })
        assertAllSeen("room dashboard", dashboard.window.decorView)
        val room = open(enter!!, VoiceRoomActivity::class.java)
        // The room's screen shows the name given to addRoom once it has joined.
        assertTrue(waitFor { shows(room.window.decorView, "My Den") })
        // The newbie guide that lies over a first room is tapped away, as a user does.
        val content = room.findViewById<ViewGroup>(android.R.id.content)
        // The guide counts as present only when the content view holds more than the layout's own
        // child; the topmost child is tapped so the check sees the room beneath it.
        if (content.childCount > 1) tap(content.getChildAt(content.childCount - 1))
        assertAllSeen("own room", room.window.decorView)

        val wallet = open(me.binding.constraintLayout12, WalletActivity::class.java)
        // single throws unless exactly one MyWalletFragment is attached, so a wallet built twice
        // fails here.
        val walletScreen = wallet.supportFragmentManager.fragments.filterIsInstance<MyWalletFragment>().single().binding
        // The 500.0 coins added at the start show as "500".
        assertTrue(waitFor { walletScreen.amountText.text.toString() == "500" })
        assertAllSeen("wallet", wallet.window.decorView)
        // Top-up and withdrawal both open from rows of the wallet fragment, which stays behind
        // them.
        val topUp = open(walletScreen.layoutBeneficiary, TopUpActivity::class.java)
        assertAllSeen("top-up", topUp.window.decorView)
        val withdrawal = open(walletScreen.layoutL0Balance, WithdrawalActivity::class.java)
        assertAllSeen("withdrawal", withdrawal.window.decorView)
    }
}

/**
 * Enters an orders room and a fun room through their cards on the Party tab, checking each with
 * its panels.
 */
class PartyTabAndRoomsShownControlsTest : ShownControlsOnJobScreensTest() {
    /**
     * The Party tab; an orders room entered from its card, with the more panel that its bottom bar opens
     * and the sidebar that the back key opens; a fun room entered from its card.
     */
    @Test
    fun partyTabAndRoomsShowWhatTheyMakeTappable() {
        // The login and the Party tab offer are undone in finally together, so neither reaches a
        // later test in the same JVM.
        RoomTestUser.logIn(3451, "Rho")
        RoomTestUser.offerPartyTab(true)
        try {
            // An orders room and a fun room, both owned by user 900, which the Party tab lists by
            // name.
            RoomRoutes.instance.addRoom(7451, 900, "Rho's Hall", "orders", "chat", null)
            RoomRoutes.instance.addRoom(7452, 900, "Rho's Fair", "fun", "fun", null)
            val main = RoomTestUser.partyTab()
            // Waiting for the fun room's name tells that the Party tab's list has been filled.
            assertTrue(waitFor { shows(main.window.decorView, "Rho's Fair") })
            assertAllSeen("Party", main.window.decorView)
            // The search screen is only checked and then left; MainActivity stays the base for
            // entering the rooms.
            assertAllSeen("room search", open(main.findViewById(R.id.imgSearchRoom), SearchVoiceRoomActivity::class.java).window.decorView)

            val room = RoomTestUser.enter(main, "Rho's Hall", VoiceRoomActivity::class.java)
            assertAllSeen("orders room", room.window.decorView)
            // The cast fails unless the orders room uses VoiceRoomBottomView1. Its llGift tap must
            // add the fragment tagged VoiceRoomMoreDialog, or the cast below fails.
            tap((room.bottomView as VoiceRoomBottomView1).binding.llGift)
            val more = room.supportFragmentManager.findFragmentByTag("VoiceRoomMoreDialog") as DialogFragment
            // A dialog fragment draws in a window of its own, so its window's decor view is
            // checked, not the room's.
            assertAllSeen("more panel", more.requireDialog().window!!.decorView)
            // The panel is dismissed first, so the back press goes to the room, which then opens
            // the drawer rather than leaving.
            more.dismiss()
            room.onBackPressed()
            // The drawer slides in over the frames that the screen draws.
            val frame = Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888))
            // Forty passes of 16 ms, each idled and then drawn onto a 320 by 470 bitmap, give the
            // drawer about 640 ms of frames to slide in.
            repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); room.window.decorView.draw(frame) }
            assertTrue(room.binding.drawerLayout.isDrawerOpen(room.binding.flDrawerContentRoot))
            // Only the drawer's content root is checked, not the room behind it.
            assertAllSeen("sidebar", room.binding.flDrawerContentRoot)

            val funRoom = RoomTestUser.enter(main, "Rho's Fair", FunVoiceRoomActivity::class.java)
            // The fun room's seat list has loaded once position 0 has a bound holder.
            assertTrue(waitFor { funRoom.binding.recyclerViewTwo.findViewHolderForAdapterPosition(0) != null })
            assertAllSeen("fun room", funRoom.window.decorView)
        } finally {
            // Runs even when a step above fails.
            RoomTestUser.offerPartyTab(false)
            RoomTestUser.logOut()
        }
    }
}

/**
 * Reaches each Home screen through the header that RecommendPlayerFragment's adapter builds.
 */
class HomeScreensShownControlsTest : ShownControlsOnJobScreensTest() {
    /**
     * The Home tab's language choice, its search with a result and the lucky wheel of its banner,
     * each opened by taps from MainActivity.
     */
    @Test
    fun homeScreensShowWhatTheyMakeTappable() {
        // A bare read of the back-end property, evaluated before the routes are used.
        TestMyApplication.backend
        // Player 3421, "Nadia Draws", is what the search for "nadia" further down finds.
        HomeRoutes.served.addPlayer(3421, "Nadia Draws", "Drawing", 5.0, "ID")
        // A banner is added only when none exists; the lucky wheel further down opens from the
        // first shown banner page.
        if (HomeRoutes.served.banners.isEmpty()) HomeRoutes.served.addBanner("http://127.0.0.1/wheel.png", "lottery_wheel", null)
        SmsLogin.logIn("81230421")
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var home: HomeFragment? = null
        var header: HomeHeaderView? = null
        assertTrue(waitFor {
            // The header is reached in the order the fragments nest: MainActivity's HomeFragment,
            // then its RecommendPlayerFragment child, whose adapter holds the header view.
            home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()
            header = home?.childFragmentManager?.fragments?.filterIsInstance<RecommendPlayerFragment>()?.firstOrNull()?.adapter?.headerView
            // The wait ends once both the language filter and the banner are shown, since each is
            // tapped later.
            header?.languageFilterView?.isShown == true && header!!.binding.homeBanner.isShown
        })
        tap(header!!.languageFilterView!!)
        var choice: SkillFilterSingleChoiceDialog? = null
        // The choice dialog belongs to a child fragment of Home, so the children of each of Home's
        // child fragments are searched.
        assertTrue(waitFor { choice = home!!.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<SkillFilterSingleChoiceDialog>().firstOrNull(); choice?.view != null })
        assertAllSeen("language choice", choice!!.requireView())
        // Dismissing the choice leaves the search icon free to take the next tap.
        choice!!.dismiss()

        val search = open(home!!.binding.homeRoomTitle.searchIcon, SearchActivity::class.java)
        // The text is set and the search key is sent as an editor action, as a keyboard's search
        // key would send it.
        search.mViewBinding.searchInput.setText("nadia")
        search.mViewBinding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(waitFor { search.mViewBinding.searchResultRv.firstRow() != null })
        assertAllSeen("search", search.window.decorView)

        val pages = header!!.binding.homeBanner.binding.pagerView as ViewGroup
        // The banner's pager may hold pages that are not shown or have no width; the first page
        // that is shown and has a width is tapped.
        val wheel = open((0 until pages.childCount).map { pages.getChildAt(it) }.first { it.isShown && it.width > 0 }, LotteryNewActivity::class.java)
        assertTrue(waitFor { wheel.findViewById<LotteryNewView>(R.id.lotteryView).bonusList.isNotEmpty() })
        assertAllSeen("lucky wheel", wheel.window.decorView)
    }
}

/**
 * The buyer orders twice, and then the player and the buyer each move an order on from My orders.
 */
class OrderScreensShownControlsTest : ShownControlsOnJobScreensTest() {
    /**
     * A player's service page, the order and its coupon sheet, the player's and the buyer's My orders (a
     * completed order's rate link, an ongoing one), the rating, the ongoing order's detail and its refund dialog, each
     * opened by a finger from MainActivity.
     */
    @Test
    fun orderScreensShowWhatTheyMakeTappable() {
        // login returns the buyer's token, which the wallet and coupon routes take.
        val buyer = LoggedInUser.login(7051)
        WalletRoutes.current.addCoins(buyer, 200.0)
        CouponRoutes.current.give(buyer, "c51", "5 off", 5.0, System.currentTimeMillis() + 86_400_000)
        // Player 8151, "Sari Ranks", with a Mobile Legends service at 20.0, is the one whose
        // service page opens below.
        HomeRoutes.served.addPlayer(8151, "Sari Ranks", "Mobile Legends", 20.0, "ID")
        val service = OrderFromFeed.servicePage(8151)
        assertAllSeen("service page", service.window.decorView)
        // Returns every view of a tree, the root first and then each child's subtree in order.
        fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
        // first throws if the page holds no UserServiceHeaderView2.
        val header = all(service.window.decorView).first { it is com.caldetia.android.ui.user.view.UserServiceHeaderView2 }
        // Only shown, non-empty texts that have a width, each paired with its rectangle in window
        // coordinates.
        val texts = all(header).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() && it.width > 0 }.map { v ->
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            v to android.graphics.Rect(at[0], at[1], at[0] + v.width, at[1] + v.height)
        }
        // Every pair is compared in both orders. Rect.intersects needs a shared area, so texts
        // whose edges only touch pass: (0,0,10,10) and (10,0,20,10) do not intersect.
        for ((a, ra) in texts) for ((b, rb) in texts) if (a !== b) assertTrue("header: '${a.text}' overlaps '${b.text}'", !android.graphics.Rect.intersects(ra, rb))
        val make = LoggedInUser.opens(service.mViewBinding.userDetailBottomView.binding.orderButton, MakeOrderActivity::class.java)
        val order = make.supportFragmentManager.findFragmentById(R.id.make_order_fragment) as MakeOrderFragment
        // The commit button shows the confirm string once the order form has loaded.
        assertTrue(waitFor { order.viewBinding.commitOrder.text == make.getString(R.string.btn_confirm_order) })
        assertAllSeen("order", make.window.decorView)
        tap(order.viewBinding.coupon)
        var sheet: ChooseCouponDialog? = null
        assertTrue(waitFor { sheet = order.childFragmentManager.fragments.filterIsInstance<ChooseCouponDialog>().firstOrNull(); sheet?.view?.isShown == true })
        assertAllSeen("coupon sheet", sheet!!.requireView())
        // The sheet is closed through its own close image, so the commit button is free for the
        // next tap.
        tap(sheet!!.requireView().findViewById(R.id.closeImage))
        tap(order.viewBinding.commitOrder)
        // The committed order finishes the screen. A second order through OrderFromFeed.open(8151)
        // follows, so the back end holds two orders for the steps below.
        assertTrue(waitFor { make.isFinishing })
        tap(OrderFromFeed.open(8151).viewBinding.commitOrder)
        assertTrue(waitFor { OrderRoutes.current.orders.size == 2 })

        // As player 8151, My orders shows the player's rows for the two orders.
        LoggedInUser.login(8151, isPlayer = true)
        val playerOrders = OrderFromFeed.myOrders()
        // The filter accepts every order, so any row will do before the check.
        OrderFromFeed.row(playerOrders) { true }
        assertAllSeen("player's orders", playerOrders.window.decorView)
        // Runs twice, each time on a freshly opened My orders and on whichever row then has
        // mainStatus 1.
        for (i in 0..1) tap((OrderFromFeed.row(OrderFromFeed.myOrders()) { it.mainStatus == 1 }.binding as ItemOrderListPlayerBinding).timeText)
        LoggedInUser.login(7051)
        // Back as the buyer, who taps the title of the row with mainStatus 2.
        tap((OrderFromFeed.row(OrderFromFeed.myOrders()) { it.mainStatus == 2 }.binding as ItemOrderListUserBinding).titleText)
        // The rating link below needs an order whose mainStatus is 30, so the back end's orders
        // are polled for one.
        assertTrue(waitFor { OrderRoutes.current.orders.any { it.get("mainStatus").asInt == 30 } })
        val orders = OrderFromFeed.myOrders()
        val done = OrderFromFeed.row(orders) { it.mainStatus == 30 }
        assertAllSeen("my orders", orders.window.decorView)
        // The subtitle of the completed order's row opens the rating screen.
        val comment = LoggedInUser.opens((done.binding as ItemOrderListUserBinding).subtitleText, CommentActivity::class.java)
        assertTrue(waitFor { comment.mViewBinding.flLoading.visibility != View.VISIBLE })
        assertAllSeen("rating", comment.window.decorView)
        // The row of the order still at mainStatus 2 opens its detail.
        val detail = LoggedInUser.opens(OrderFromFeed.row(orders) { it.mainStatus == 2 }.itemView, OrderActivity::class.java)
        val refund = detail.findViewById<TextView>(R.id.refundButton)
        assertTrue(waitFor { refund.isShown })
        assertAllSeen("order detail", detail.window.decorView)
        tap(refund)
        // The refund dialog is a child of the OrderDetailFragment held in flContainer; the cast
        // fails if another fragment is there.
        val detailFragment = detail.supportFragmentManager.findFragmentById(R.id.flContainer) as OrderDetailFragment
        var refundDialog: NewRefundDialog? = null
        assertTrue(waitFor { refundDialog = detailFragment.childFragmentManager.fragments.filterIsInstance<NewRefundDialog>().firstOrNull(); refundDialog?.view?.isShown == true })
        assertAllSeen("refund", refundDialog!!.requireView())
    }
}

/**
 * A player turns the Me tab's switch, answers the notice, then opens the workbench and its two
 * entries.
 */
class WorkbenchScreensShownControlsTest : ShownControlsOnJobScreensTest() {
    /** A player's Me tab online switch and its instant reply notice, the workbench, its order notice and auto greeting. */
    @Test
    fun workbenchScreensShowWhatTheyMakeTappable() {
        val user = SmsLogin.logIn("81230474")
        // isPlayer is set on the account found by the id that the login returned.
        LoginRoutes.accountById(TestMyApplication.backend, user.id!!)!!.addProperty("isPlayer", true)
        // runBlocking holds the test thread while the call runs on the IO dispatcher and is
        // awaited, so the state is stored before the Me tab loads.
        runBlocking(Dispatchers.IO) { ApiClient.getInstanceV1().postUpdateActive(UpdateActiveBody(0)).await() }
        val me = meTabOpened()
        // The switch is tapped only once it is enabled and the workbench row is shown.
        assertTrue(waitFor { me.binding.switchView.isEnabled && me.binding.dashboardLayout.isShown })
        tap(me.binding.switchView)
        var notice: InstantReplyDialog? = null
        assertTrue(waitFor { notice = me.childFragmentManager.fragments.filterIsInstance<InstantReplyDialog>().firstOrNull(); notice?.view != null })
        // The dialog's view's root is its window's root, so the whole dialog is checked.
        assertAllSeen("instant reply", notice!!.requireView().rootView)
        // The notice is answered through its second text before the next tap on the Me tab.
        tap(notice!!.binding.secondReplyText)

        val workbench = open(me.binding.dashboardLayout, MyDashboardActivity::class.java)
        // The menu row and the title text are both tapped below, so both must be ready.
        assertTrue(waitFor { workbench.mViewBinding.menuLayout.isShown && workbench.mViewBinding.titleText.text.isNotEmpty() })
        assertAllSeen("workbench", workbench.window.decorView)
        val notification = open(workbench.mViewBinding.menuLayout, OrderNotificationActivity::class.java)
        assertAllSeen("order notification", notification.window.decorView)
        val greeting = open(workbench.mViewBinding.titleText, AutoGreetingActivity::class.java)
        // The check lists any field with neither text nor hint; typing a greeting keeps this field
        // out of that list.
        greeting.mViewBinding.greetingEditText.setText("Hi! Want to team up?")
        assertAllSeen("auto greeting", greeting.window.decorView)
    }
}

/**
 * A signed-out user follows the login's steps from the Me tab.
 */
class LoginScreensShownControlsTest : ShownControlsOnJobScreensTest() {
    /** A guest's way in from the Me tab: the login home, the number, the code and the new password. */
    @Test
    fun loginScreensShowWhatTheyMakeTappable() {
        // A bare read of the back-end property, evaluated before the login's routes are used.
        TestMyApplication.backend
        // With no current user, the Me tab's item starts LoginActivity rather than showing the
        // tab, and open asserts exactly that.
        CurrentUserHelper.updateCurrentUser(null)
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(waitFor { main.findViewById<View>(R.id.navigation_user_center)?.isShown == true })
        val login = open(main.findViewById(R.id.navigation_user_center), LoginActivity::class.java)
        // until returns the shown fragment once it is a LoginNewHomeFragment; the list of login
        // icons comes from it.
        val icons = until { login.shown() as? LoginNewHomeFragment }.binding.rlLowLogin
        val phone = until {
            (icons.adapter as? LowLoginAdapter)?.items?.indexOf("phone")?.takeIf { it >= 0 }?.let { icons.scrollToPosition(it) }
            icons.holders().filterIsInstance<LowPhoneViewHolder>().firstOrNull()
        }
        assertAllSeen("login", login.window.decorView)
        tap(phone.binding.iconImage)
        val mobile = until { login.shown() as? LoginMobileFragment }
        assertAllSeen("login number", login.window.decorView)
        "81230431".forEach { mobile.binding.enterPhoneNumber.append(it.toString()) }
        tap(mobile.binding.firstTextView)
        val code = until { login.shown() as? CaptchaCodeFragment }
        assertAllSeen("login code", login.window.decorView)
        // The code that the back end sent to the country code shown in thirdTextView and the
        // number is typed into the code field, and the flow moves on to SetPasswordFragment.
        code.requireView().findViewById<CaptchaInputView>(R.id.codeInput).editText
            .setText(LoginRoutes.codeSentTo(TestMyApplication.backend, mobile.binding.thirdTextView.text.toString(), "81230431"))
        until { login.shown() as? SetPasswordFragment }
        assertAllSeen("login password", login.window.decorView)
    }
}

/**
 * One user walks the settings screens and deletes the account, the login resumes it, and a second
 * user with a password opens the password's steps.
 */
class SettingsScreensShownControlsTest : ShownControlsOnJobScreensTest() {
    /** From the Me tab's settings: blocked accounts, the password's steps, the number change and the new number, about and the deletion's steps. */
    @Test
    fun settingsScreensShowWhatTheyMakeTappable() {
        TestMyApplication.backend
        HomeRoutes.served.addPlayer(3421, "Dodo Sings", "Singing", 5.0, "ID")
        SmsLogin.logIn("81230421")
        // User 3421 is blocked over the chat API, so the blocked accounts list has a row to wait
        // for.
        runBlocking(Dispatchers.IO) { ApiClient.apiService.imchatBlock(ImChatBlockBody().apply { receiverId = 3421 }).await() }
        // meTab's second value is the Me fragment, whose row opens the settings.
        val settings = open(meTab().second.binding.linearLayout6, SettingsActivity::class.java)
        assertAllSeen("settings", settings.window.decorView)
        val blocked = open(settings.mViewBinding.blockedItem, BlockedAccountsActivity::class.java)
        assertTrue(waitFor { blocked.mViewBinding.recyclerView.firstRow() != null })
        assertAllSeen("blocked accounts", blocked.window.decorView)

        val change = open(settings.mViewBinding.changePhoneNumberLayout, ChangePhoneNumberActivity::class.java)
        // until returns the first ChangePhoneNumberFragment that meets both conditions, and polls
        // again while none does.
        val current = until { change.supportFragmentManager.fragments.filterIsInstance<ChangePhoneNumberFragment>().firstOrNull { it.binding.c.text.isNotEmpty() && it.binding.d.isEnabled } }
        assertAllSeen("change number", change.window.decorView)
        tap(current.binding.d)
        // Only a resumed fragment of each step's class is taken, so a step's fragment that is
        // listed but not resumed is passed over.
        tap(until { change.supportFragmentManager.fragments.filterIsInstance<SelectPwdOrPhoneFragment>().firstOrNull { it.isResumed } }.binding.descriptionText)
        // The code field takes the code that the back end sent to country code "62" and the number
        // that logged in.
        until { change.supportFragmentManager.fragments.filterIsInstance<CaptchaCodeFragment>().firstOrNull { it.isResumed } }.requireView()
            .findViewById<CaptchaInputView>(R.id.codeInput).editText.setText(LoginRoutes.codeSentTo(TestMyApplication.backend, "62", "81230421"))
        until { change.supportFragmentManager.fragments.filterIsInstance<BindMobileFragment>().firstOrNull { it.isResumed } }
        assertAllSeen("new number", change.window.decorView)

        assertAllSeen("notifications", open(settings.mViewBinding.notificationItem, PermissionSettingsActivity::class.java).window.decorView)
        assertAllSeen("profile settings", open(settings.mViewBinding.profileItem, ProfileSettingsActivity::class.java).window.decorView)
        val about = open(settings.mViewBinding.aboutItem, AboutActivity::class.java)
        assertAllSeen("about", about.window.decorView)
        // The about screen's squareLayout opens the deletion's steps.
        val deletion = open(about.findViewById(R.id.squareLayout), DeleteAccountActivity::class.java)
        assertAllSeen("deletion statement", deletion.window.decorView)
        tap(deletion.supportFragmentManager.fragments.filterIsInstance<DeleteAccountStatementFragment>().single().binding.nextButton)
        val reasons = until { deletion.supportFragmentManager.fragments.filterIsInstance<DeleteAccountReasonFragment>().firstOrNull { it.isResumed } }
        // The reason at adapter position 1 is tapped, then the reasons are submitted.
        val reason = until { reasons.binding.reasonList.findViewHolderForAdapterPosition(1)?.itemView }
        assertAllSeen("deletion reasons", deletion.window.decorView)
        tap(reason)
        tap(reasons.binding.submitButton)
        val confirm = until { deletion.supportFragmentManager.fragments.filterIsInstance<DeleteAccountConfirmFragment>().firstOrNull { it.isResumed } }
        assertAllSeen("deletion confirm", deletion.window.decorView)
        tap(confirm.binding.confirmButton)
        // The next login finds the account frozen and offers to resume it.
        assertTrue(waitFor { CurrentUserHelper.getCurrentUser() == null })
        // toCodeScreen yields the login screen, its code fragment and the country code that the
        // code was sent with.
        val (login, again, countryCode) = toCodeScreen("81230421")
        // Drains the started activities again, so that the next intent read is the one that the
        // code triggers.
        while (shadowOf(app).nextStartedActivity != null) Unit
        again.requireView().findViewById<CaptchaInputView>(R.id.codeInput).editText.setText(LoginRoutes.codeSentTo(TestMyApplication.backend, countryCode, "81230421"))
        var resume: Intent? = null
        // Read from the login activity's own shadow, since it starts the resume screen.
        assertTrue(waitFor { resume = shadowOf(login).nextStartedActivity; resume != null })
        val resumeScreen = Robolectric.buildActivity(ResumeAccountActivity::class.java, resume).setup().get()
        assertAllSeen("resume account", resumeScreen.window.decorView)
        tap(resumeScreen.mViewBinding.actionText) // resumed, the account's old token no longer goes with each request
        // After the tap the frozen account's info is cleared once the resume has gone through.
        assertTrue(waitFor { CurrentUserHelper.deleteAccountInfo == null })

        // The password row is a user's with a password: another user sets one after the SMS login.
        val user = SmsLogin.logIn("81230422")
        // The password is set with the spt that the SMS login returned, so this user's settings
        // show the password row.
        runBlocking(Dispatchers.IO) { ApiClient.apiService.setLoginPwd(SetPwdBody("62", "81230422", "secret12", user.checking?.spt)).await() }
        val withPassword = open(meTab().second.binding.linearLayout6, SettingsActivity::class.java)
        val password = open(withPassword.mViewBinding.passwordItem, ChangePasswordActivity::class.java)
        val check = until { password.supportFragmentManager.fragments.filterIsInstance<SelectPwdOrPhoneFragment>().firstOrNull { it.isResumed } }
        assertAllSeen("password check", password.window.decorView)
        tap(check.binding.descriptionText)
        val code = until { password.supportFragmentManager.fragments.filterIsInstance<CaptchaCodeFragment>().firstOrNull { it.isResumed } }
        assertAllSeen("password code", password.window.decorView)
        code.requireView().findViewById<CaptchaInputView>(R.id.codeInput).editText.setText(LoginRoutes.codeSentTo(TestMyApplication.backend, "62", "81230422"))
        until { password.supportFragmentManager.fragments.filterIsInstance<SetNewPasswordFragment>().firstOrNull { it.isResumed } }
        assertAllSeen("new password", password.window.decorView)
    }
}

/**
 * A player with coins, VIP experience and SVIP time opens each screen from the Me tab, then a
 * KOL's page through its web bridge.
 */
class MembershipAndPromotionScreensShownControlsTest : ShownControlsOnJobScreensTest() {
    /** A player's VIP centre, the noble pay sheet, the SVIP notice, the coupon history, the referral's steps and a KOL's lottery page. */
    @Test
    fun membershipAndPromotionScreensShowWhatTheyMakeTappable() {
        // The option is set at the start and put back to 0 as the test's last step.
        TestMyApplication.backend.setOption("show_referral_report", 1)
        LoginRoutes.account(TestMyApplication.backend, SmsLogin.logIn("81230441").accessToken)!!.addProperty("isPlayer", true)
        val user = SmsLogin.logIn("81230441")
        val token = user.accessToken!!
        WalletRoutes.current.addCoins(token, 1500.0)
        // The coupon is already a second past its expiry, for the coupon history screen.
        CouponRoutes.current.give(token, "h1", "old", 5.0, System.currentTimeMillis() - 1000)
        VipRoutes.current.addExp(user.id!!, 100)
        // The SVIP hold ends 259,200,000 ms, three days, less 60,000 ms after now; the Me tab then
        // starts SVipRelegationActivity.
        VipRoutes.current.holdSvip(user.id!!, 2, 1000, System.currentTimeMillis() + 3 * 24 * 3600 * 1000L - 60000)
        val (main, me) = meTab()
        var notice: Intent? = null
        // Each pass keeps the next started intent only if it is SVipRelegationActivity and
        // otherwise keeps what it already holds, so a later intent for another screen does not
        // clear it.
        assertTrue(waitFor { notice = shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == SVipRelegationActivity::class.java.name } ?: notice; notice != null })
        assertAllSeen("SVIP notice", Robolectric.buildActivity(SVipRelegationActivity::class.java, notice).setup().get().window.decorView)

        val vip = open(me.binding.constraintLayout1, VipCenterActivity::class.java)
        assertTrue(waitFor { vip.mViewBinding.vipPackEntryView.isShown })
        assertAllSeen("VIP centre", vip.window.decorView)
        val noble = open(me.binding.constraintLayout9, NobleCenterActivity::class.java)
        val buy = noble.findViewById<NobleCenterBottomView>(R.id.bottomView).binding
        assertTrue(waitFor { buy.priceTv.text.isNotEmpty() })
        assertAllSeen("noble", noble.window.decorView)
        tap(buy.buyBtn)
        // The cast fails unless the buy tap added a fragment with this tag.
        val sheet = noble.supportFragmentManager.findFragmentByTag("NoblePayConfirmationDialog") as NoblePayConfirmationDialog
        assertAllSeen("noble pay sheet", sheet.requireView())

        val coupons = open(me.binding.myCouponTv, MyCouponActivity::class.java)
        // The coupon history opens from the coupon screen's header text.
        val history = open(coupons.viewBinding.headerText, MyCouponHistoryActivity::class.java)
        assertTrue(waitFor { history.viewBinding.recyclerView.childCount > 0 })
        assertAllSeen("coupon history", history.window.decorView)

        val referral = open(me.binding.inviteNewUserLayout, ReferralActivity::class.java)
        tap(until { referral.findViewById<View>(R.id.actionView) })
        until { referral.currentFragment as? ReferralSecondStepFragment }
        assertAllSeen("referral link", referral.window.decorView)
        // The link text is set directly rather than typed.
        referral.findViewById<TextView>(R.id.referralSecondStepLinkEt).text = "link0441"
        tap(referral.findViewById(R.id.generateButton))
        // The confirm dialog is a child of the second step's fragment; first throws when there is
        // none.
        val confirm = (referral.currentFragment as ReferralSecondStepFragment).childFragmentManager.fragments.filterIsInstance<ReferralConfirmDialog>().first()
        assertAllSeen("referral confirm", confirm.requireView())
        tap(confirm.requireView().findViewById(R.id.firstText))
        // until holds until the third step is current and its link text is filled.
        until { (referral.currentFragment as? ReferralThirdSecondFragment)?.takeIf { referral.findViewById<TextView>(R.id.linkTv)?.text?.isNotEmpty() == true } }
        assertAllSeen("referral shared", referral.window.decorView)

        // A KOL's web page opens its lottery through the app's bridge.
        val page = Robolectric.buildActivity(WebActivity::class.java, Intent(app, WebActivity::class.java).putExtra(WebActivity.PARAM_URl, TestMyApplication.backend.url() + "kol/9001")).setup().get()
        // The object that the page's WebView, the first child of webContainer, registered under
        // "javaObj" is the bridge the page calls.
        val bridge = shadowOf(page.findViewById<ViewGroup>(R.id.webContainer).getChildAt(0) as WebView).getJavascriptInterface("javaObj") as WebAgent
        while (shadowOf(app).nextStartedActivity != null) Unit
        // The JSON is what the page would pass; the call starts the next screen, which is read
        // from the app's started activities.
        bridge.jumpKOLOrderNow("""{"kolId":9001,"nick":"Kol","avatar":"","skillId":3,"skillName":"Singing","priceName":"song"}""")
        var started: Intent? = null
        assertTrue(waitFor { started = shadowOf(app).nextStartedActivity; started != null })
        val kol = Robolectric.buildActivity(KolLotteryActivity::class.java, started).setup().get()
        // The order button is tapped only once a click listener is set on it.
        assertTrue(waitFor { kol.mViewBinding.kolOrderView.binding.orderButton.hasOnClickListeners() })
        assertAllSeen("KOL lottery", kol.window.decorView)
        tap(kol.mViewBinding.kolOrderView.binding.orderButton)
        assertAllSeen("KOL order confirm", kol.supportFragmentManager.fragments.filterIsInstance<KolMakeOrderConfirmDialog>().first().requireView())
        TestMyApplication.backend.setOption("show_referral_report", 0)
    }
}

/**
 * Seeds a fun room with a seated member and a guild room, then reaches each screen from the Home
 * banner and the Me tab.
 */
class BackpackGuildCentrePlayerCardAndGiftPanelShownControlsTest : ShownControlsOnJobScreensTest() {
    /**
     * The backpack from the Home banner; from the Me tab the guild centre (its rooms and members)
     * and, in the own fun room, its online list, a seated listener's card and the gift panel that the card's gift button opens.
     */
    @Test
    fun backpackGuildCentrePlayerCardAndGiftPanelShowWhatTheyMakeTappable() {
        RoomTestUser.logIn(3461, "Ona")
        WalletRoutes.current.addCoins("token-3461", 100.0)
        // Microphone permission is granted before the own fun room is entered.
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val room = RoomRoutes.instance.addRoom(7461, 3461, "Ona's Fair", "fun", "fun", null)
        RoomRoutes.instance.addAccount("token-3462", 3462, "Pia")
        // Pia, 3462, is a member seated at seats key 2, so the seat list has a listener whose card
        // can be opened.
        room.members.add(3462L)
        room.seats[2] = 3462L
        RoomRoutes.instance.addAccount("token-3463", 3463, "Lena")
        RoomRoutes.instance.addRoom(7462, 3463, "Lena's Lounge", "orders", "chat", null)
        // Guild 46 joins owner 3461 to Lena's room 7462, giving the guild centre a room row.
        RoomRoutes.instance.addGuild(46, 3461, 7462)
        if (HomeRoutes.served.banners.isEmpty()) HomeRoutes.served.addBanner("http://127.0.0.1/backpack.png", "my_backpack", null)
        try {
            DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            var pages: ViewGroup? = null
            assertTrue(waitFor {
                val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()
                val header = home?.childFragmentManager?.fragments?.filterIsInstance<RecommendPlayerFragment>()?.firstOrNull()?.adapter?.headerView
                // The header is rebuilt on each pass from the fragments, so the pager found is the
                // one attached now.
                pages = header?.binding?.homeBanner?.binding?.pagerView as ViewGroup?
                pages?.let { p -> (0 until p.childCount).any { p.getChildAt(it).isShown && p.getChildAt(it).width > 0 } } == true
            })
            // The first banner page that is shown and has a width opens the backpack.
            val banner = (0 until pages!!.childCount).map { pages!!.getChildAt(it) }.first { it.isShown && it.width > 0 }
            val backpack = open(banner, BackPackActivity::class.java)
            assertAllSeen("backpack", backpack.window.decorView)

            val me = meTabOpened()
            assertTrue(waitFor { me.userCenterViewModel.voiceRoomEntryVisible.value == true && me.binding.layoutGuildManagement.isShown })
            val guild = open(me.binding.layoutGuildManagement, GuildManagerCenterActivity::class.java)
            assertTrue(waitFor { guild.supportFragmentManager.fragments.filterIsInstance<GuildRoomFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.firstRow() != null &&
                // the members page's round date, filled once the rounds have loaded
                guild.supportFragmentManager.fragments.filterIsInstance<GuildMemberFragment>().firstOrNull()?.view?.findViewById<TextView>(R.id.textView)?.text?.isNotEmpty() == true })
            assertAllSeen("guild rooms", guild.window.decorView)
            // textViewOne switches the guild centre to its members page.
            tap(guild.findViewById(R.id.textViewOne))
            assertTrue(waitFor { guild.supportFragmentManager.fragments.filterIsInstance<GuildMemberFragment>().firstOrNull()?.view?.isShown == true })
            assertAllSeen("guild members", guild.window.decorView)

            val myRooms = open(me.binding.constraintLayout13, MyVoiceRoomsActivity::class.java)
            var enter: View? = null
            assertTrue(waitFor { enter = myRooms.mViewBinding.recyclerView.firstRow()?.findViewById(R.id.roomAction); enter != null })
            val funRoom = open(enter!!, FunVoiceRoomActivity::class.java)
            val content = funRoom.findViewById<ViewGroup>(android.R.id.content)
            // As in the orders room, a child over the layout's own is tapped away first.
            if (content.childCount > 1) tap(content.getChildAt(content.childCount - 1))
            // The room is ready once it holds 9 mics and the seat list has a first row.
            assertTrue(waitFor { funRoom.mics.size == 9 && funRoom.binding.recyclerViewTwo.firstRow() != null })
            tap(funRoom.binding.textViewTwo)
            var sheet: FunVoiceRoomMergeDialog? = null
            var online: FragmentFunVoiceRoomOnline? = null
            assertTrue(waitFor { sheet = funRoom.supportFragmentManager.fragments.filterIsInstance<FunVoiceRoomMergeDialog>().firstOrNull()
                online = sheet?.childFragmentManager?.fragments?.filterIsInstance<FragmentFunVoiceRoomOnline>()?.firstOrNull()
                // Both the merge sheet and its online list fragment are read each pass; the wait
                // ends once the list is resumed and has a bound row.
                online?.isResumed == true && online!!.binding.onlineList.firstRow() != null })
            assertAllSeen("online list", sheet!!.requireView())
            tap(online!!.binding.backButton)
            // The back button must remove the sheet before the seat below can take a tap.
            assertTrue(waitFor { !sheet!!.isAdded })
            tap(funRoom.binding.recyclerViewTwo.firstRow()!!)
            var card: PlayerInfoDialog? = null
            // The card is found by its tag, and the wait holds until its gift button is shown.
            assertTrue(waitFor { card = funRoom.supportFragmentManager.findFragmentByTag("PlayerInfoDialog") as PlayerInfoDialog?; card?.view != null && card!!.binding.userSendGift.isShown })
            assertAllSeen("player card", card!!.requireView())
            tap(card!!.binding.userSendGift)
            var panel: VoiceRoomGiftDialog? = null
            // The panel is ready once its price text reads "100.0".
            assertTrue(waitFor { panel = funRoom.supportFragmentManager.fragments.filterIsInstance<VoiceRoomGiftDialog>().firstOrNull(); panel?.view?.isShown == true && panel!!.binding.sendGiftPriceTv.text.toString() == "100.0" })
            assertAllSeen("gift panel", panel!!.requireView())
        } finally {
            RoomTestUser.logOut()
        }
    }
}

/**
 * A signed-in user opens each editor from the profile editor and fills it before the check.
 */
class ProfileEditorsShownControlsTest : ShownControlsOnJobScreensTest() {
    /** The profile editor's nickname, intro and gender editors and the gender's confirm. */
    @Test
    fun profileEditorsShowWhatTheyMakeTappable() {
        SmsLogin.logIn("81230471")
        val editor = ProfileEditor.open()
        val name = open(editor.binding.nicknameContainer, EditNameActivity::class.java)
        assertTrue(waitFor { name.binding.editNameSave.isShown })
        // A filled name field keeps the empty-field rule of the check from listing it.
        name.binding.editNameField.setText("Moonlight")
        assertAllSeen("edit name", name.window.decorView)
        val intro = open(editor.binding.bioText, EditIntroActivity::class.java)
        intro.binding.editIntroField.setText("I sing")
        assertAllSeen("edit intro", intro.window.decorView)
        val gender = open(editor.binding.genderContainer, EditGenderActivity::class.java)
        // A choice is tapped first; the title text then brings up the confirm dialog.
        tap(gender.binding.firstContainer)
        assertAllSeen("edit gender", gender.window.decorView)
        tap(gender.binding.titleText)
        assertTrue(waitFor { gender.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().firstOrNull()?.view != null })
        // single throws unless exactly one CommonDialog is attached.
        assertAllSeen("gender confirm", gender.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().single().requireView().rootView)
    }
}

/**
 * One user applies for a service with a voice sample; a second, whose avatar was turned down,
 * crops a new photo and reaches the invite code.
 */
class ApplicationScreensShownControlsTest : ShownControlsOnJobScreensTest() {
    /** The service choice, the application form, its level picker and voice sample; a turned-down avatar's notice and screen, the photo sheet, and the inviter's code dialog. */
    @Test
    fun applicationScreensShowWhatTheyMakeTappable() {
        // The login's token gets a photo before the Me tab opens.
        PlayerApplyRoutes.current.addPhoto(SmsLogin.logIn("81230472").accessToken!!, "http://127.0.0.1/photo.jpg")
        val me = meTabOpened()
        // the join-us row's tap is joined once the global configs have come
        assertTrue(waitFor { me.binding.joinUsLayout.hasOnClickListeners() })
        val choose = open(me.binding.joinUsLayout, ChooseServiceActivity::class.java)
        assertTrue(waitFor { choose.mViewBinding.recyclerView.firstRow() != null })
        assertAllSeen("choose service", choose.window.decorView)
        // The first service row's contentLayout opens the application form.
        val form = open(choose.mViewBinding.recyclerView.firstRow()!!.findViewById(R.id.contentLayout), ApplyPlayerServiceActivity::class.java)
        assertAllSeen("application form", form.window.decorView)
        tap(form.mViewBinding.levelLayout)
        var picker: GameLevelPickerDialog? = null
        assertTrue(waitFor { picker = form.supportFragmentManager.fragments.filterIsInstance<GameLevelPickerDialog>().firstOrNull(); picker?.view != null })
        assertAllSeen("level picker", picker!!.requireView().rootView)
        // Tapping firstTextView closes the picker before the voice sample is tapped.
        tap(picker!!.binding.firstTextView)
        val audio = form.audioFragment!!
        tap(audio.binding.container)
        // audioUri with "file:" removed is a file path; 64 bytes are written there as the
        // recording, after which the delete text shows.
        File(audio.audioUri.removePrefix("file:")).writeBytes(ByteArray(64) { 1 })
        assertTrue(waitFor { audio.binding.deleteTv.isShown })
        assertAllSeen("voice sample", form.window.decorView)

        val token = SmsLogin.logIn("81230473").accessToken!!
        PlayerApplyRoutes.current.addPhoto(token, "http://127.0.0.1/dark.jpg")
        // The second user's avatar is turned down with this reason, so the join-us row opens the
        // avatar screen with its notice.
        PlayerApplyRoutes.current.rejectAvatar(token, "Show your face clearly")
        val meAgain = meTabOpened()
        assertTrue(waitFor { meAgain.binding.joinUsLayout.hasOnClickListeners() })
        val avatar = open(meAgain.binding.joinUsLayout, AvatarAuthenticationActivity::class.java)
        var notice: ApplyPlayerFailedDesDialog? = null
        assertTrue(waitFor { notice = avatar.supportFragmentManager.fragments.filterIsInstance<ApplyPlayerFailedDesDialog>().firstOrNull(); notice?.view != null })
        assertAllSeen("avatar turned down", notice!!.requireView().rootView)
        // The reapply button dismisses the notice's hold on the screen before the avatar screen is
        // checked.
        tap(notice!!.reapplyButton)
        assertAllSeen("avatar", avatar.window.decorView)
        // bottomContainer opens the photo sheet.
        tap(avatar.mViewBinding.bottomContainer)
        var sheet: SelectPicTypeDialog? = null
        assertTrue(waitFor { sheet = avatar.supportFragmentManager.fragments.filterIsInstance<SelectPicTypeDialog>().firstOrNull(); sheet?.view != null })
        assertAllSeen("photo sheet", sheet!!.requireView())
        // the gallery (another app) hands back a photo, which the crop screen crops
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // A 240 by 320 JPEG written to the cache directory is the photo that the gallery hands
        // back.
        val photo = File(avatar.cacheDir, "face.jpg")
        photo.outputStream().use { Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 150, 120)) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The gallery action starts an activity for a result, which is answered with the photo's
        // file uri.
        tap(sheet!!.actionTwoText)
        shadowOf(avatar).receiveResult(shadowOf(avatar).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Receiving the photo starts the crop screen for a result; it is built with that intent
        // and finishes by itself.
        val cropping = shadowOf(avatar).nextStartedActivityForResult
        val crop = Robolectric.buildActivity(UCropActivity::class.java, cropping.intent).setup().get()
        assertTrue(waitFor { crop.isFinishing })
        // The crop's own result code and intent are passed back to the avatar screen as Android
        // would pass them.
        shadowOf(avatar).receiveResult(cropping.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        val profile = open(avatar.mViewBinding.titleText, ApplyPlayerActivity::class.java)
        // The profile's view f is tapped once shown, and it brings up the invite code dialog.
        assertTrue(waitFor { profile.mViewBinding.f.isShown })
        tap(profile.mViewBinding.f)
        var invite: InviteCodeDialog? = null
        assertTrue(waitFor { invite = profile.supportFragmentManager.fragments.filterIsInstance<InviteCodeDialog>().firstOrNull(); invite?.view != null })
        assertAllSeen("invite code", invite!!.requireView().rootView)
    }
}

/**
 * A friends page match is taken by a player who rings the user, then an FCM push shows the flash
 * order popup on a new MainActivity.
 */
class MatchAndCallScreensAndTheFlashOrderPopupShownControlsTest : ShownControlsOnJobScreensTest() {
    /**
     * From the Home tab's friends page the random match screen, the call a player takes the match
     * with, ringing and connected; then a flash order pushed to the user in the app: its grab popup.
     */
    @Test
    fun matchAndCallScreensAndTheFlashOrderPopupShowWhatTheyMakeTappable() {
        TestMyApplication.backend
        // As in a new process of the app: LocalBroadcastManager keeps the first test's application.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        // The raw voice file gets media info of 600,000 ms so the shadow media player can play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.voice_in_voice}"), ShadowMediaPlayer.MediaInfo(600_000, 0))
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val token = com.caldetia.android.ui.session.LoggedInUser.logIn(8211).accessToken!!
        CallRoutes.current.addAccount(token, 8211, "Me", 0.0)
        // The player 8212 is a call account of its own, with the token string "token8212".
        CallRoutes.current.addAccount("token8212", 8212, "Player", 0.0)
        FriendRoutes.current.addMember(8211, "friendUser")
        FriendRoutes.current.addMember(8212, "friendPlayer")
        WalletRoutes.current.addCoins(token, 50.0)
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The match view is found under the root of the friends page that FriendsPage.open reaches
        // from MainActivity.
        val match = open(FriendsPage.open(main).rootView.findViewById(R.id.pagMatch), RandomVoiceMatchActivity::class.java)
        // The match has started once the call routes hold a match for 8211.
        assertTrue(waitFor { CallRoutes.current.matches[8211L] != null })
        assertAllSeen("random match", match.window.decorView)

        // A player takes the match: the call rings on the user's screen.
        val call = CallRoutes.current.playerAccept(8212, 8211, null)
        // The player joins the call's stream channel before the push is sent, so the accepted call
        // finds them there.
        RtcEngine.remoteUserJoins(call.get("streamChannel").asString, 8212)
        // The last push queued for 8211 is delivered as a server message from 8212.
        V2TIMMessageManager.sendAsServer("8212", "8211", CallRoutes.current.pushesTo(8211).last())
        var intent: Intent? = null
        assertTrue(waitFor { intent = shadowOf(app).nextStartedActivity; intent?.component?.className == PayVoiceChatActivity::class.java.name })
        val screen = Robolectric.buildActivity(PayVoiceChatActivity::class.java, intent).setup().get()
        assertAllSeen("call, ringing", screen.window.decorView)
        tap(screen.binding.acceptButton)
        // The call timer shows once the accepted call has connected.
        assertTrue(waitFor { screen.binding.callTimer.isShown })
        assertAllSeen("call, connected", screen.window.decorView)
        tap(screen.binding.hangupButton)
        // Hanging up finishes the screen and ends the floating call state.
        assertTrue(waitFor { screen.isFinishing && !FloatChatPresenter.inCall })

        // Back on the main screen, a flash order is pushed (FCM).
        val back = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The service is created and its onMessageReceived is called directly with the push's data
        // map.
        Robolectric.buildService(MessagingService::class.java).create().get().onMessageReceived(RemoteMessage.Builder("caldetia@fcm.googleapis.com")
            .setData(mapOf("type" to "8", "title" to "Flash order", "body" to "A new order", "data" to FlashOrderPushTest.flashOrder(9011, 8213))).build())
        var popup: View? = null
        // The popup is looked up in the new MainActivity's window by its view id.
        assertTrue(waitFor { popup = back.window.decorView.findViewById(R.id.global_order_grab_view); popup?.isShown == true })
        assertAllSeen("flash order popup", popup!!)
    }
}

/**
 * Puts the Party tab into its live list by an option, then goes live and enters another host's
 * live room.
 */
class LiveRoomAndGoingLiveShownControlsTest : ShownControlsOnJobScreensTest() {
    /**
     * Going live from the Party tab: the game chooser, the go-live page, its cover's upload dialog and
     * the photo sheet; a live room entered from the Party tab's live page.
     */
    @Test
    fun liveRoomAndGoingLiveShowWhatTheyMakeTappable() {
        // The option is put back to 0 in finally.
        TestMyApplication.backend.setOption("room_list", 2)
        try {
            com.caldetia.android.ui.session.LoggedInUser.logIn(8411)
            LiveRoutes.current.addRoom(931, 8412, "Host", "Late games")
            HomeRoutes.served.addPlayer(8412, "Host", "Chess", 10.0, "ID")
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
            // The global configs are fetched afresh and awaited until room_list reads 2, before
            // MainActivity is built.
            GlobalConfigsHelper.instance.fetchGlobalConfigs(true)
            assertTrue(waitFor { GlobalConfigsHelper.instance.globalConfigs?.room_list == 2 })
            DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            assertTrue(waitFor { main.findViewById<View>(R.id.navigation_voice_room)?.isShown == true })
            tap(main.findViewById(R.id.navigation_voice_room))
            assertTrue(waitFor { main.findViewById<View>(R.id.liveTitleAllView)?.isShown == true })
            // liveTitleAllView switches the Party tab to its live page.
            tap(main.findViewById(R.id.liveTitleAllView))
            // Going live first: the Party tab offers it only while no live room is open.
            val choose = open(main.findViewById(R.id.startLiveIV), LiveChooseGameActivity::class.java)
            val games = choose.findViewById<RecyclerView>(R.id.recyclerViewSecond)
            assertTrue(waitFor { games.isShown && games.firstRow() != null })
            assertAllSeen("game chooser", choose.window.decorView)
            val edit = open(games.firstRow()!!, LiveEditInfoActivity::class.java)
            val page = edit.mLiveEditCameraFragment
            // The go-live page is ready once its data has loaded and the pager shows page 1.
            assertTrue(waitFor { page.preStartLiveData != null && edit.mViewBinding.viewPager.currentItem == 1 })
            assertAllSeen("go live", edit.window.decorView)
            tap(page.mBinding.tvStartLive)
            var upload: LiveUploadPicDialog? = null
            assertTrue(waitFor { upload = page.childFragmentManager.fragments.filterIsInstance<LiveUploadPicDialog>().firstOrNull(); upload?.view != null })
            // The upload dialog draws in a window of its own, so that window's decor view is
            // checked.
            assertAllSeen("cover upload", upload!!.dialog!!.window!!.decorView)
            tap(upload!!.requireView().findViewById(R.id.firstTextView))
            var sheet: SelectPicTypeDialog? = null
            assertTrue(waitFor { sheet = page.childFragmentManager.fragments.filterIsInstance<SelectPicTypeDialog>().firstOrNull(); sheet?.view != null })
            assertAllSeen("photo sheet", sheet!!.requireView())

            // Returns the first shown LiveRoomListItemView that shows "Host" in depth-first order,
            // or null.
            fun card(v: View): View? = if (v is LiveRoomListItemView && v.isShown && shows(v, "Host")) v
                else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { card(g.getChildAt(it)) } }
            assertTrue(waitFor { card(main.window.decorView) != null })
            val room = open(card(main.window.decorView)!!, VideoRoomActivity::class.java)
            assertTrue(waitFor { shows(room.window.decorView, "Late games") })
            assertAllSeen("live room", room.window.decorView)
        } finally {
            TestMyApplication.backend.setOption("room_list", 0)
        }
    }
}

/**
 * A buyer short of coins meets the guide and the top-up, then matches; a player opens the order
 * hall and the wallet's screens.
 */
class FlashOrderAndWalletScreensShownControlsTest : ShownControlsOnJobScreensTest() {
    /**
     * The Home tab's flash order entry, the flash order screen with its first-use guide, the
     * top-up dialog and the match in progress; a player's order hall, its row and settings; the wallet, top-up,
     * withdrawal, its confirm screen and sheet, the exchange and its confirm dialog, each opened by a finger from MainActivity.
     */
    @Test
    fun flashOrderAndWalletScreensShowWhatTheyMakeTappable() {
        val buyer = LoggedInUser.login(7061)
        // Five coins are too few for the flash order, so the action brings up the top-up dialog.
        WalletRoutes.current.addCoins(buyer, 5.0)
        FlashOrderRoutes.current.addSkill(61, "PUBG", 20.0)
        val poor = FlashOrderActivityTest.fromHome(app)
        assertAllSeen("flash order guide", poor.window.decorView)
        // The guide's next and submit steps are tapped in order before the order's own action.
        tap(poor.binding.guideView.binding.flashOrderGuideNextTv)
        assertAllSeen("flash order guide's second step", poor.window.decorView)
        tap(poor.binding.guideView.binding.flashOrderGuideSubmitTv)
        tap(poor.binding.actionView)
        var topUp: FlashOrderTopUpDialog? = null
        assertTrue(waitFor { topUp = poor.supportFragmentManager.fragments.filterIsInstance<FlashOrderTopUpDialog>().firstOrNull(); topUp?.view?.isShown == true })
        assertAllSeen("flash order top-up", topUp!!.requireView())
        tap(topUp!!.requireView().findViewById(R.id.secondOptionLayout))
        assertAllSeen("flash order", poor.window.decorView)
        // Fifty more coins make 55, and a fresh flash order screen then starts matching.
        WalletRoutes.current.addCoins(buyer, 50.0)
        val order = FlashOrderActivityTest.fromHome(app)
        tap(order.binding.actionView)
        assertTrue(waitFor { order.viewModel.currentMatchType == FlashOrderMatchType.MATCHING })
        assertAllSeen("flash order matching", order.window.decorView)

        val player = LoggedInUser.login(8261, isPlayer = true)
        // Player 8261 is put on the flash order white list before MainActivity is built.
        FlashOrderRoutes.current.whiteList.add(8261)
        WalletRoutes.current.setEarnings(player, 80.0, 10.0)
        WalletRoutes.current.addExchangeGear("x1000", 1000, 10.0)
        val main = LoggedInUser.main()
        tap(main.findViewById(R.id.navigation_message_center))
        var entry: View? = null
        // The hall's entry icon shows on the message tab.
        assertTrue(waitFor { entry = main.findViewById(R.id.entryIcon); entry?.isShown == true })
        val hall = open(entry!!, OrderGrabbingHallActivity::class.java)
        // The hall is ready once its first row is shown and the list's translationY is back at 0.
        assertTrue(waitFor { hall.findViewById<RecyclerView>(R.id.listRecycler)?.let { it.firstRow()?.isShown == true && it.translationY == 0f } == true })
        assertAllSeen("order hall", hall.window.decorView)
        val hallSettings = open(hall.mViewBinding.filterImage, FlashOrderSettingActivity::class.java)
        assertAllSeen("order hall settings", hallSettings.window.decorView)

        // The wallet fragment is checked through its activity's window.
        val wallet = LoggedInUser.wallet()
        assertAllSeen("wallet", wallet.requireActivity().window.decorView)
        assertAllSeen("top-up", open(wallet.binding.layoutBeneficiary, TopUpActivity::class.java).window.decorView)
        val withdrawal = open(wallet.binding.layoutL0Balance, WithdrawalActivity::class.java)
        // The withdrawal button is tapped only once enabled.
        assertTrue(waitFor { withdrawal.mViewBinding.tvWithdrawal.isEnabled })
        assertAllSeen("withdrawal", withdrawal.window.decorView)
        val confirm = open(withdrawal.mViewBinding.tvWithdrawal, WithdrawalConfirmActivity::class.java)
        assertTrue(waitFor { confirm.mViewBinding.withdrawSubmitButton.isEnabled })
        assertAllSeen("withdrawal confirm", confirm.window.decorView)
        tap(confirm.mViewBinding.withdrawSubmitButton)
        var sheet: WithdrawalConfirmFragment? = null
        // The sheet is found by its tag, and the wait holds until its view is shown.
        assertTrue(waitFor { sheet = confirm.supportFragmentManager.findFragmentByTag("WithdrawalConfirmFragment") as WithdrawalConfirmFragment?; sheet?.view?.isShown == true })
        assertAllSeen("withdrawal sheet", sheet!!.requireView())
        val exchange = open(wallet.binding.tvExchange, ExchangeCoinActivity::class.java)
        assertTrue(waitFor { exchange.findViewById<RecyclerView>(R.id.recyclerView).firstRow() != null })
        assertAllSeen("exchange", exchange.window.decorView)
        // The first gear row brings up the exchange's confirm dialog.
        tap(exchange.findViewById<RecyclerView>(R.id.recyclerView).firstRow()!!)
        var exchangeConfirm: ConfirmExchangeCoinDialog? = null
        assertTrue(waitFor { exchangeConfirm = exchange.supportFragmentManager.fragments.filterIsInstance<ConfirmExchangeCoinDialog>().firstOrNull(); exchangeConfirm?.view?.isShown == true })
        assertAllSeen("exchange confirm", exchangeConfirm!!.requireView())
    }
}
