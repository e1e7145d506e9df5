/*
 * Sends each router event through ActionUtils.doActionByJson from a set-up MainActivity and checks
 * which activity the application's shadow records as started, one event at a time. Before the
 * loop, the test logs in user 7024, gives that account a photo on the back end, stores user 7025
 * in the local database, sets the onboarding flag to false, and waits until the tab bar has
 * children. Every event gets the same JSON data object. After the loop, web_dialog is checked
 * separately, because it adds a bottom-sheet fragment instead of starting an activity.
 */
package com.caldetia.android.action

import android.view.ViewGroup
import backend.PlayerApplyRoutes
import com.caldetia.android.MainActivity
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.User
import com.caldetia.android.ui.view.web.WebBottomSheetDialog
import com.caldetia.android.ui.wallet.LoggedInUser
import com.caldetia.android.utils.DataStoreUtils
import com.vallavan.action.ActionUtils
import cool.timo.action.auto.`TimoMapping$$Event`
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/**
 * Each action event of the router (TimoMapping$$Event) that names a screen opens it from the main screen,
 * and web_dialog its H5 sheet. The others open no screen of their own: a toast, a balance refresh, the update
 * dialog, a purchase (Play Billing), the gift shelf of a room, a game's H5 sheet (bai_shun_game), or they join a
 * room or a live show (voice_room, live_room, host_order_service, voice_room_player_info).
 */
@RunWith(RobolectricTestRunner::class)
class ActionEventsTest {
    /**
     * The Robolectric application, whose shadow queues every activity started from any context of
     * the app.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Maps each event to its expected activity, named relative to com.caldetia.android. Both home
     * and voice_room_list expect MainActivity.
     */
    private val screens = mapOf(
        "become_player" to "ui.applyService.activity.ChooseServiceActivity",
        "chat" to "ui.chat.ChatActivity",
        "flash_order_start" to "ui.flashOrder.FlashOrderActivity",
        "friend_user_info" to "ui.friends.FriendUserDetailActivity",
        "home" to "MainActivity",
        "lita_university" to "ui.litaUniversity.LitaUniversityActivity",
        "lottery_wheel" to "ui.lottery.LotteryNewActivity",
        "my_backpack" to "ui.userCenter.backpack.BackPackActivity",
        "my_coupon" to "ui.coupon.MyCouponActivity",
        "my_dashboard" to "ui.dashboard.MyDashboardActivity",
        "new_player_benefits" to "ui.userCenter.apply.NewPlayerCenterActivity",
        "noble_center" to "ui.noble.NobleCenterActivity",
        "order_list" to "ui.order.OrderActivity",
        "player_authenticate" to "ui.userCenter.apply.IdentityVerificationActivity",
        "player_center_video_list" to "ui.userCenter.newplayer.PlayerCenterUniversityActivity",
        "player_score" to "ui.score.ScoreActivity",
        "player_video_learn" to "ui.university.UniversityCourseActivity",
        "room_dashboard" to "ui.roomDashboard.RoomDashboardActivity",
        "room_withdrawal_history" to "ui.roomDashboard.RoomWithdrawHistoryActivity",
        "search" to "ui.search.SearchActivity",
        "setting" to "ui.settings.SettingsActivity",
        "skill_detail" to "ui.user.UserServiceActivity",
        "skill_list" to "ui.categorizedSkill.CategorizedSkillActivity",
        "skill_more" to "ui.categorizedSkill.AllCategorizedSkillActivity",
        "top_up" to "ui.wallet.TopUpActivity",
        "user_info" to "ui.user.UserDetailActivity",
        "user_moment" to "ui.moment.activity.MomentDetailActivity",
        "vip_center" to "ui.vipcenter.VipCenterActivity",
        "voice_room_list" to "MainActivity",
        "wallet" to "ui.wallet.WalletActivity",
        "web_view" to "ui.view.web.WebActivity",
        "withdrawal_history" to "ui.wallet.WithdrawHistoryActivity",
    )

    @Test
    fun eachEventOpensItsScreen() {
        val token = LoggedInUser.login(7024)
        PlayerApplyRoutes.current.addPhoto(token, "http://127.0.0.1/photo.jpg")
        // The insert runs on a separate thread, and join blocks until the row for user 7025 is
        // written, before any screen that reads it opens.
        thread { AppDatabase.getInstance(app).getUserDao().insert(User(7025, "", "Dewi", false, "7025", "")) }.join()
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tab bar fills in asynchronously, so its first child shows that the main screen has
        // finished setting up.
        LoggedInUser.waitFor { (main.mViewBinding.tabView as ViewGroup).childCount > 0 }
        // Every listed event must be a key of the generated mapping. This makes a name missing
        // from the router fail here, before the loop waits on it.
        assertTrue(`TimoMapping$$Event`.getMappingMap().keys.containsAll(screens.keys))
        // One data object carries every field any listed screen reads. userId and authorId are
        // 7025, the stored user. trimMargin strips the leading bar and indentation of the second
        // line, and JSON accepts the newline that remains.
        val data = """{"userId":7025,"skillId":1,"skillName":"Mobile Legends","pageType":"gifts","title":"Lesson","apiType":"new_player",
            |"momentId":"1","authorId":7025,"url":"http://127.0.0.1/page"}""".trimMargin()
        for ((event, screen) in screens) {
            // nextStartedActivity removes each intent as it returns it, so this loop empties the
            // queue and the next intent read belongs to the current event.
            while (shadowOf(app).nextStartedActivity != null) Unit
            ActionUtils.doActionByJson(main, """{"event":"$event","data":$data}""")
            var started: String? = null
            // Polls until an activity start is recorded. started keeps the class name of the first
            // one found.
            LoggedInUser.waitFor { started = shadowOf(app).nextStartedActivity?.component?.className; started != null }
            // The event name is the assertion message, so a failure names the event that opened
            // the wrong screen.
            assertEquals(event, "com.caldetia.android.$screen", started)
        }
        ActionUtils.doActionByJson(main, """{"event":"web_dialog","data":$data}""")
        assertTrue(LoggedInUser.waitFor { main.supportFragmentManager.fragments.any { it is WebBottomSheetDialog && it.isAdded } })
    }
}
