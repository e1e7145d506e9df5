/*
 * Drives the app's screens under Robolectric, in the same way a finger would. Each test logs a
 * player in and then goes through the Me tab, the workbench, a Home banner or the skills screens.
 * It then checks what the back-end route objects (WorkbenchRoutes, PlayerApplyRoutes, OrderRoutes,
 * NptRoutes) recorded for the player's token, or what the next screen shows. Robolectric only
 * records the intents an activity starts, so next and nextController turn the next recorded intent
 * of a wanted class into a built activity. That is why the tests empty the queue of started
 * intents before a tap whose activity they want. Screens that are left and later returned to are
 * held as ActivityControllers and paused and resumed by hand, because starting a new activity does
 * not move the old one through its lifecycle here. Conditions that change asynchronously are
 * passed to LoggedInUser.waitFor as lambdas that read the state again on each call, and its
 * Boolean result is asserted.
 */
package com.caldetia.android.ui.dashboard

import android.app.Activity
import com.caldetia.android.data.model.UniversityCourse
import com.caldetia.android.ui.litaUniversity.LitaUniversityExamActivity
import com.caldetia.android.ui.litaUniversity.LitaUniversityExamResultActivity
import com.caldetia.android.ui.userCenter.newplayer.PlayerCenterUniversityActivity
import com.caldetia.android.ui.userCenter.newplayer.PlayerCenterVideoLearnActivity
import android.content.Intent
import android.view.View
import backend.HomeRoutes
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.LoginRoutes
import backend.NptRoutes
import backend.OrderRoutes
import backend.PlayerApplyRoutes
import backend.WorkbenchRoutes
import com.caldetia.android.MainActivity
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.ShownControls
import com.caldetia.android.TestMyApplication
import com.caldetia.android.data.body.UpdateActiveBody
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.UpdateSleepBody
import com.caldetia.android.ui.actively.InstantReplyDialog
import com.caldetia.android.ui.applyService.activity.ApplyServiceActivity
import com.caldetia.android.ui.applyService.activity.ChooseServiceActivity
import com.caldetia.android.ui.applyService.activity.UploadServiceScreenshotActivity
import com.caldetia.android.ui.applyService.dialog.GameLevelPickerDialog
import com.caldetia.android.ui.applyService.fragment.UploadSkillAudioFragment.AudioState
import com.caldetia.android.ui.dashboard.adapter.ManagerSkillAdapter
import com.caldetia.android.ui.dashboard.adapter.NewUserAdapter
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.messageCenter.ChatListFragment
import com.caldetia.android.ui.chat.dialog.AddHandMessageDialog
import com.caldetia.android.ui.login.SmsLogin
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.view.LitaEmptyView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlin.concurrent.thread
import com.caldetia.android.ui.greeting.AutoGreetingActivity
import com.caldetia.android.ui.litaUniversity.LitaUniversityActivity
import com.caldetia.android.ui.litaUniversity.LitaUniversityCourseActivity
import com.caldetia.android.ui.litaUniversity.LitaUniversityVideoLearnActivity
import com.caldetia.android.ui.score.ScoreActivity
import com.google.gson.JsonObject
import com.caldetia.android.ui.skill.EditSkillActivity
import com.caldetia.android.ui.skill.KOLServerPriceActivity
import com.caldetia.android.ui.skill.PromotionSettingActivity
import com.caldetia.android.ui.skill.ServerPriceActivity
import com.caldetia.android.ui.skill.adapter.PromotionSettingAdapter
import com.caldetia.android.ui.skillCenter.fragment.SkillCenterInfoFragment
import com.caldetia.android.ui.skillCenter.SkillCenterActivity
import com.caldetia.android.ui.skillCenter.fragment.SkillCenterSettingFragment
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.ui.userCenter.UserCenterFragment
import com.caldetia.android.ui.userCenter.apply.GetRewardDesDialog
import com.caldetia.android.ui.userCenter.apply.NewPlayerCenterActivity
import com.caldetia.android.ui.userCenter.newplayer.DetailsRewardsActivity
import com.caldetia.android.ui.wallet.LoggedInUser
import com.caldetia.android.utils.DataStoreUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/** A player's Me tab opens the workbench; its settings are saved on the back end: a skill's price and switch, sleep mode, the order notification, the auto greeting; the score page counts the week's orders. */
@RunWith(RobolectricTestRunner::class)
class WorkbenchSettingsTest {
    /**
     * The test application: its shadow's nextStartedActivity queue is what next, nextController
     * and the drain loops read and consume.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Gives only the built activity; callers that later pause, stop or resume the screen use
     * nextController instead, keeping the controller.
     */
    private fun <T : Activity> next(type: Class<T>): T = nextController(type).get()

    /** The screen that the app started, built as Android builds it, with its lifecycle to go back to it. */
    private fun <T : Activity> nextController(type: Class<T>): ActivityController<T> {
        var intent: Intent? = null
        // Each call of the lambda takes one intent off the queue, so intents for other classes are
        // consumed and dropped until one names the wanted class. The last one read is kept in
        // intent for building the activity.
        assertTrue("${type.simpleName} not started", LoggedInUser.waitFor { intent = shadowOf(app).nextStartedActivity; intent?.component?.className == type.name })
        // The activity is built from the captured intent, so its extras reach it. setup() takes it
        // through create, start, post-create, resume and visible before it is returned.
        return Robolectric.buildActivity(type, intent).setup()
    }

    /**
     * Presses the positive button of the CommonDialog held by fm, once that dialog has a view.
     */
    private fun confirm(fm: FragmentManager) {
        var dialog: CommonDialog? = null
        // The first CommonDialog among fm's fragments is looked up again on each call, because the
        // dialog may be added only after the tap that shows it.
        assertTrue(LoggedInUser.waitFor { dialog = fm.fragments.filterIsInstance<CommonDialog>().firstOrNull(); dialog?.view != null })
        // The dialog's layout has two positive buttons and only one is shown at a time; first
        // throws if neither is shown, which fails the test.
        ShownControls.tap(listOf(R.id.positiveTv, R.id.positiveHorizontalTv).map { dialog!!.requireView().findViewById<View>(it) }.first { it.isShown })
    }

    /**
     * Logs in as the player with this id and returns the login's token, which keys the route
     * objects' maps, together with the workbench reached from the Me tab.
     */
    private fun openDashboard(id: Long): Pair<String, MyDashboardActivity> = LoggedInUser.login(id, isPlayer = true) to dashboardFromMeTab().second

    /** A player's Me tab, with its workbench row, as MainActivity's tab bar opens it. */
    private fun meTab(): UserCenterFragment {
        // Set before MainActivity is built, so the flag is already stored when the activity
        // starts.
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tab bar's user-centre item is waited for until it is shown, and then tapped like a
        // finger would.
        assertTrue(LoggedInUser.waitFor { main.findViewById<View>(R.id.navigation_user_center)?.isShown == true })
        ShownControls.tap(main.findViewById(R.id.navigation_user_center))
        var me: UserCenterFragment? = null
        // The fragment must be resumed and its workbench row shown; otherwise the caller's tap on
        // dashboardLayout could hit a view that is not yet laid out.
        assertTrue(LoggedInUser.waitFor { me = main.supportFragmentManager.fragments.filterIsInstance<UserCenterFragment>().firstOrNull(); me?.isResumed == true && me!!.binding.dashboardLayout.isShown })
        return me!!
    }

    /** A player's Me tab shows the workbench row, which opens the workbench. */
    private fun dashboardFromMeTab(): Pair<UserCenterFragment, MyDashboardActivity> {
        val me = meTab()
        // Empties the queue of started intents, so that next sees only what the tap on the
        // workbench row starts and not anything MainActivity started while it set up.
        while (shadowOf(app).nextStartedActivity != null) Unit
        ShownControls.tap(me.binding.dashboardLayout)
        val dashboard = next(MyDashboardActivity::class.java)
        // Empties the queue again, so intents started by the workbench's own setup do not satisfy
        // a caller's later next.
        while (shadowOf(app).nextStartedActivity != null) Unit
        return me to dashboard
    }

    /**
     * Opens the skills screen from the workbench for the player with this id, after giving that
     * player a skill.
     */
    private fun manageSkills(id: Long): Pair<String, ManageSkillActivity> {
        val (token, dashboard) = openDashboard(id)
        // Gives the player skill 1 before the workbench opens. The same 1 is the key later used to
        // read this skill's entry in WorkbenchRoutes' settings and edits.
        PlayerApplyRoutes.current.addSkill(token, 1)
        ShownControls.tap(dashboard.mViewBinding.serviceLayout)
        return token to next(ManageSkillActivity::class.java)
    }

    /**
     * A skill's switch and price, the promotion picked for it, and the settings page's promotion
     * hint: each tap is checked against the value stored under the token and skill 1.
     */
    @Test
    fun aSkillsPriceAndSwitchAreSaved() {
        val (token, manage) = manageSkills(7020)
        val list = manage.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(LoggedInUser.waitFor { list.childCount > 0 })
        ShownControls.tap(list.getChildAt(0).findViewById<View>(R.id.tv_manage))

        val centerController = nextController(SkillCenterActivity::class.java)
        val center = centerController.get()
        // single() requires exactly one settings fragment in the skill centre; it fails the test
        // if there is none or more than one.
        val setting = (center as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<SkillCenterSettingFragment>().single()
        // The settings page has loaded once skillDetail is set; the taps below need the loaded
        // values.
        assertTrue(LoggedInUser.waitFor { setting.skillDetail != null })
        ShownControls.assertAllSeen("skill centre info", center.window.decorView)
        // Index 1 is the second tab, the settings page.
        ShownControls.tap(center.mBinding.tabLayout.getTabAt(1)!!.view)
        // The pager slides to the settings page as frames are drawn (computeScroll), which Robolectric does not draw
        val pager = center.mBinding.viewPager
        // A worked number: with a pager 1080 px wide, the second page is in place when scrollX
        // reaches 1080, that is, one page width.
        assertTrue(LoggedInUser.waitFor { pager.computeScroll(); pager.scrollX == pager.width })
        // The switch starts on, so the first tap turns the skill off.
        assertTrue(setting.binding.switchIv.isSelected)
        ShownControls.tap(setting.binding.switchIv)
        assertTrue(LoggedInUser.waitFor { !setting.binding.switchIv.isSelected })
        // Turning off needs no confirmation, and the switch's slot (index 1) of skill 1's entry
        // reads 0.
        assertEquals(0, WorkbenchRoutes.current.settings[token]!![1]!![1])
        ShownControls.tap(setting.binding.switchIv)
        // Turning the skill back on shows a CommonDialog first, and only its positive button saves
        // 1.
        confirm(setting.childFragmentManager)
        assertTrue(LoggedInUser.waitFor { setting.binding.switchIv.isSelected })
        assertEquals(1, WorkbenchRoutes.current.settings[token]!![1]!![1])

        ShownControls.tap(setting.binding.rootRcss)
        // rootRcss opens the price list, whose recycler must show four rows before a row is
        // tapped.
        val prices = next(ServerPriceActivity::class.java).findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(LoggedInUser.waitFor { prices.childCount == 4 })
        // Tapping the third row (index 2) stores 2 in the price slot (index 0), as the next wait
        // checks.
        ShownControls.tap(prices.getChildAt(2))
        assertTrue(LoggedInUser.waitFor { WorkbenchRoutes.current.settings[token]!![1]!![0] == 2 })

        // The promotion row opens the skill's promotions: none runs; one picked runs, and shows picked
        ShownControls.tap(setting.binding.rootDiff)
        val promotion = next(PromotionSettingActivity::class.java)
        // The skill centre is paused while the promotions screen is in front, so that its resume
        // at the return drives whatever it does on resume.
        centerController.pause()
        val rows = promotion.binding.settingList
        // The promotion list shows three rows; the row at index 1 is tapped below.
        assertTrue(LoggedInUser.waitFor { rows.childCount == 3 })
        ShownControls.assertAllSeen("promotion setting", promotion.window.decorView)
        ShownControls.tap(rows.getChildAt(1))
        // Slot index 2 of skill 1's entry then holds 1.
        assertTrue(LoggedInUser.waitFor { WorkbenchRoutes.current.settings[token]!![1]!![2] == 1 })
        // The adapter's config is read again and must name promotion "1". The list still having
        // three rows shows the refresh did not drop any rows.
        assertTrue(LoggedInUser.waitFor { promotion.promotionAdapter?.config?.promoId == "1" && rows.childCount == 3 })
        // A drawable on the row's status icon is what marks the row as picked.
        assertTrue((promotion.binding.settingList.findViewHolderForAdapterPosition(1) as PromotionSettingAdapter.Holder).statusIcon.drawable != null)

        // Back in the skill centre, the settings page shows the promotion: its 3 orders, all to come
        assertTrue(setting.binding.tvNoPromotionHintTv.isShown)
        ShownControls.tap(promotion.binding.backIcon)
        // The back icon finishes the promotions screen, and only then is the centre resumed.
        assertTrue(promotion.isFinishing)
        centerController.resume()
        assertTrue(LoggedInUser.waitFor { setting.binding.promotionHintTv.isShown })
        // The formatted string is built from the app's own resource with "3" and "3", so the check
        // does not depend on the wording of any language.
        assertEquals(app.getString(R.string.pick_talent_progress_sentence, "3", "3"), setting.binding.promotionHintTv.text.toString())
        assertFalse(setting.binding.tvNoPromotionHintTv.isShown)
        ShownControls.assertAllSeen("skill centre with a promotion", center.window.decorView)
    }

    /** The workbench's new users entry lists the newest account; its say-hi opens the chat with that user. */
    @Test
    fun aPlayerGreetsANewUser() {
        // Two accounts log in in turn; the second, user, is the one left logged in for the
        // dashboard.
        val newcomer = SmsLogin.logIn("81230215")
        val user = SmsLogin.logIn("81230216")
        // The back end's account object for user is changed in place, so the app sees the account
        // as a player's at its next fetch.
        LoginRoutes.accountById(TestMyApplication.backend, user.id!!)!!.addProperty("isPlayer", true)
        val (_, dashboard) = dashboardFromMeTab()
        // The invite row appears only once the workbench has loaded, so it is waited for before
        // the tap.
        assertTrue(LoggedInUser.waitFor { dashboard.mViewBinding.inviteLayout.isShown })
        ShownControls.tap(dashboard.mViewBinding.inviteLayout)
        val recommend = next(RecommendNewUserActivity::class.java)
        var row: NewUserAdapter.ViewHolder? = null
        assertTrue(LoggedInUser.waitFor {
            // The fragment and its list are looked up again on each call, because the page's
            // fragment may have no view yet when the activity has just started.
            val list = (recommend as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<RecommendNewUserFragment>().firstOrNull { it.view != null }?.binding?.listRecycler
            // Only NewUserAdapter.ViewHolder rows count, so the adapter's header, which is a
            // different kind of holder, is skipped.
            row = list?.let { l -> (0 until l.childCount).map { l.getChildViewHolder(l.getChildAt(it)) }.filterIsInstance<NewUserAdapter.ViewHolder>().firstOrNull() }
            row != null
        })
        assertEquals(newcomer.nick, row!!.binding.tvName.text.toString())
        ShownControls.assertAllSeen("new users", recommend.window.decorView)
        // llHi is the row's say-hi control; the next wait consumes started intents until one names
        // ChatActivity.
        ShownControls.tap(row!!.binding.llHi)
        assertTrue(LoggedInUser.waitFor { shadowOf(app).nextStartedActivity?.component?.className == ChatActivity::class.java.name })
    }

    /** A finger held on the view's centre until its long press fires. */
    private fun longPress(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val (x, y) = at[0] + view.width / 2f to at[1] + view.height / 2f
        val time = android.os.SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        // Advancing the main looper by the long-press timeout plus 100 ms runs the long-press
        // callback that was posted on ACTION_DOWN, before the finger is lifted.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 100L))
        // ACTION_UP keeps the down time so the two events form one gesture; its event time is the
        // clock after the wait.
        view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y, 0))
        // Runs what the lift posted, such as the dialog that the long press opens.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The dialog for a quick reply's words, once shown: the words typed, then Save. */
    private fun writeQuickReply(activity: FragmentActivity, words: String) {
        var dialog: AddHandMessageDialog? = null
        // The dialog is added asynchronously after the tap or long press that shows it, so its
        // view is waited for.
        assertTrue(LoggedInUser.waitFor { dialog = activity.supportFragmentManager.fragments.filterIsInstance<AddHandMessageDialog>().firstOrNull(); dialog?.view != null })
        ShownControls.assertAllSeen("a quick reply's words", dialog!!.requireView().rootView)
        // The words are put straight into the input view, and tapping sendView saves them.
        dialog!!.inputView.setText(words)
        ShownControls.tap(dialog!!.sendView)
    }

    /**
     * The new users' mass send greets new users in bulk: a quick reply added and edited in its editor, and two more,
     * picked to send; each of the two users picked, back in the app, reads the last one in the Chat tab's row and the three,
     * in the order sent, in the player's chat.
     */
    @Test
    fun aPlayerGreetsNewUsersInBulkWithAQuickReply() {
        // Both numbers are reused at the end, where each account logs in again to read the
        // greetings it received.
        val numbers = listOf("81230217", "81230218")
        val (first, second) = numbers.map { SmsLogin.logIn(it) }
        val player = SmsLogin.logIn("81230219")
        // Made a player on the back end before the Me tab loads, so the tab shows the workbench
        // row.
        LoginRoutes.accountById(TestMyApplication.backend, player.id!!)!!.addProperty("isPlayer", true)
        val (_, dashboard) = dashboardFromMeTab()
        assertTrue(LoggedInUser.waitFor { dashboard.mViewBinding.inviteLayout.isShown })
        ShownControls.tap(dashboard.mViewBinding.inviteLayout)
        val recommend = next(RecommendNewUserActivity::class.java)
        var page: RecommendNewUserFragment? = null
        assertTrue(LoggedInUser.waitFor {
            page = (recommend as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<RecommendNewUserFragment>().firstOrNull { it.view != null }
            // More than two children means the list has the header and at least two user rows; the
            // header opens the bulk sending screen.
            page != null && page!!.binding.listRecycler.childCount > 2
        })
        ShownControls.tap(page!!.adapter.headerView!!)

        // The controller is kept so the bulk screen can be paused while the quick replies' editor
        // is in front and resumed after it.
        val bulkController = nextController(NewUserBulkSendingActivity::class.java)
        val bulk = bulkController.get()
        val users = bulk.findViewById<RecyclerView>(R.id.historyRecyclerView)
        // Finds a user row by its shown nick, or returns null once that row is gone, which is how
        // the check after Send sees both users leave the list.
        fun row(nick: String?) = (0 until users.childCount).map { users.getChildViewHolder(users.getChildAt(it)) }.filterIsInstance<NewUserAdapter.ViewHolder>().firstOrNull { it.binding.tvName.text.toString() == nick }
        assertTrue(LoggedInUser.waitFor { row(first.nick) != null && row(second.nick) != null })
        ShownControls.assertAllSeen("bulk greeting", bulk.window.decorView)
        // The help's tip shows, and its close hides it
        ShownControls.tap(bulk.findViewById(R.id.helpImage))
        ShownControls.tap(bulk.findViewById(R.id.closeImage))
        // The close image hides the header view that the help image showed.
        assertFalse(bulk.findViewById<View>(R.id.headerView).isShown)

        // The quick replies' editor: one added, then edited by a long press, two more added; the three picked and saved
        ShownControls.tap(bulk.findViewById(R.id.sendText))
        val edit = next(EditFastMessageActivity::class.java)
        // Paused while the editor is in front, so bulkController.resume() below replays the return
        // to it.
        bulkController.pause()
        // ViewPager2 holds its pages in a RecyclerView, which is its child at index 0.
        val pager = edit.findViewById<View>(R.id.messageLayout).findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)
        // The text replies page is the page at adapter position 0; this returns null until the
        // page is bound.
        fun textPage() = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView
        fun replies() = textPage()!!.findViewById<RecyclerView>(R.id.rvMessages)
        // Looks up the row whose messageTv shows exactly these words, or returns null if no such
        // row is there.
        fun reply(words: String) = (0 until replies().childCount).map { replies().getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.messageTv).text.toString() == words }
        assertTrue(LoggedInUser.waitFor { textPage() != null })
        ShownControls.assertAllSeen("quick replies' editor", edit.window.decorView)
        ShownControls.tap(textPage()!!.findViewById(R.id.titleText))
        writeQuickReply(edit, "Hi, welcome")
        // One row after the first save shows that the reply was added.
        assertTrue(LoggedInUser.waitFor { replies().childCount == 1 })
        // A long press on that row opens the same dialog to edit the reply's words.
        longPress(replies().getChildAt(0))
        writeQuickReply(edit, "Hi, welcome here")
        assertTrue(LoggedInUser.waitFor { reply("Hi, welcome here") != null })
        val sent = listOf("Hi, welcome here", "Shall we play a game?", "I am online tonight")
        // The first entry already exists as the edited reply, so only the other two are added
        // here.
        for (words in sent.drop(1)) {
            ShownControls.tap(textPage()!!.findViewById(R.id.titleText))
            writeQuickReply(edit, words)
            assertTrue(LoggedInUser.waitFor { reply(words) != null })
        }
        val picked = edit.findViewById<RecyclerView>(R.id.recyclerView)
        // Picking the replies in list order makes the picked list grow by one each time. For
        // example, after the second tap (i = 1) it has 2 children, which fixes the order that is
        // sent.
        for ((i, words) in sent.withIndex()) {
            ShownControls.tap(reply(words)!!)
            assertTrue(LoggedInUser.waitFor { picked.childCount == i + 1 })
        }
        ShownControls.assertAllSeen("quick replies' editor with three picked", edit.window.decorView)
        // hintText saves the picks and closes the editor; its finishing is what the next line
        // waits for.
        ShownControls.tap(edit.findViewById(R.id.hintText))
        assertTrue(LoggedInUser.waitFor { edit.isFinishing })

        // Back on the bulk greeting, the quick replies picked show; two users picked, Send sends them to each
        bulkController.resume()
        val sending = bulk.findViewById<RecyclerView>(R.id.userRecyclerView)
        assertTrue(LoggedInUser.waitFor { sending.isShown && sending.childCount == 3 && row(first.nick) != null })
        // The three replies must show in the order they were picked, which is the order of sent.
        assertEquals(sent, (0 until 3).map { sending.getChildAt(it).findViewById<TextView>(R.id.titleText).text.toString() })
        ShownControls.tap(row(first.nick)!!.itemView)
        ShownControls.tap(row(second.nick)!!.itemView)
        ShownControls.assertAllSeen("bulk greeting with two picked", bulk.window.decorView)
        // tipText is the Send control; both rows leave the list once the greetings are sent.
        ShownControls.tap(bulk.findViewById(R.id.tipText))
        assertTrue(LoggedInUser.waitFor { row(first.nick) == null && row(second.nick) == null })
        // The IM hands the six greetings to the player's app too, which stores each as sent: that is done before
        // another account logs in on this device (else the rest were stored as the next account's, from the player)
        val messages = AppDatabase.getInstance(app).getChatMessageDao()
        // The greetings are counted again on each call until all have reached the player's
        // database: 2 users times 3 replies gives 6.
        assertTrue(LoggedInUser.waitFor {
            var stored = 0
            // The DAO query runs on a short-lived thread that is joined at once, so it is kept off
            // the main thread that the test drives.
            thread { stored = listOf(first, second).sumOf { messages.getChatUIDAllMessage(player.id!!, it.id!!).size } }.join()
            stored == 6
        })

        // Each of them logs in again and opens the Chat tab: the player's row reads the last reply, unread 3; its chat the three in the order sent
        for (number in numbers) {
            // Logging in again makes that user the current account, and a fresh MainActivity is
            // built for it.
            SmsLogin.logIn(number)
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            assertTrue(LoggedInUser.waitFor { main.findViewById<View>(R.id.navigation_message_center)?.isShown == true })
            ShownControls.tap(main.findViewById(R.id.navigation_message_center))
            var chats: RecyclerView? = null
            // The player's row is the shown row whose text views include the player's nick; texts
            // gathers every TextView's text under the row.
            fun chatRow() = chats?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.isShown && player.nick in texts(it) } }
            // The unread count may reach 3 (the IM's count) before the row is written with the last reply: the row's final words are waited for
            val rowRead = LoggedInUser.waitFor {
                chats = main.supportFragmentManager.fragments.filterIsInstance<ChatListFragment>().firstOrNull { it.view != null }?.binding?.recyclerView
                // The badge item_message_slot22 must read "3" and the row must hold the last
                // reply's words; both conditions are checked on each call.
                chatRow()?.let { it.findViewById<TextView>(R.id.item_message_slot22)?.text?.toString() == "3" && sent.last() in texts(it) } == true
            }
            assertTrue("the row reads ${chatRow()?.let { texts(it) }}", rowRead)
            // Only the last reply is on the row; the earlier two must not appear in any of its
            // texts.
            assertTrue(sent.dropLast(1).none { it in texts(chatRow()!!) })
            ShownControls.assertAllSeen("chat tab", main.window.decorView)
            // Empties the queue of started intents so that next picks up the chat that this tap
            // opens.
            while (shadowOf(app).nextStartedActivity != null) Unit
            ShownControls.tap(chatRow()!!.findViewById(R.id.background))
            val chat = next(ChatActivity::class.java)
            fun lines() = chat.chatHomeFragment!!.chatAdapter.messages.map { it.content }
            // The chat's adapter is read until it holds three messages, and their contents must
            // equal sent, in the same order.
            assertTrue(LoggedInUser.waitFor { lines().size == 3 })
            assertEquals(sent, lines())
            ShownControls.assertAllSeen("chat", chat.window.decorView)
        }
    }

    /**
     * Collects the text of every TextView under view, depth first in child order; a view that is
     * neither a TextView nor a ViewGroup gives nothing. For example, a row holding a name TextView
     * and a layout with two TextViews gives three strings.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A KOL player sets a price of its own from the skill centre's price row; the back end has it. */
    @Test
    fun aKolSetsItsOwnPrice() {
        val user = SmsLogin.logIn("81230214")
        val token = user.accessToken!!
        // Sets both properties on the back end's account object: it becomes a player and its
        // verifyType is 3. The wait on isKOL below shows that the app has read them.
        LoginRoutes.accountById(TestMyApplication.backend, user.id!!)!!.apply { addProperty("isPlayer", true); addProperty("verifyType", 3) }
        // The skill is added before the workbench opens, so the skills screen lists it.
        PlayerApplyRoutes.current.addSkill(token, 1)
        val (_, dashboard) = dashboardFromMeTab()
        // The KOL price screen, rather than the usual price list, is expected only once the
        // current user reads as KOL.
        assertTrue(LoggedInUser.waitFor { CurrentUserHelper.isKOL() })
        ShownControls.tap(dashboard.mViewBinding.serviceLayout)
        val list = next(ManageSkillActivity::class.java).findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(LoggedInUser.waitFor { list.childCount > 0 })
        ShownControls.tap(list.getChildAt(0).findViewById<View>(R.id.tv_manage))
        val center = next(SkillCenterActivity::class.java)
        val setting = (center as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<SkillCenterSettingFragment>().single()
        assertTrue(LoggedInUser.waitFor { setting.skillDetail != null })
        ShownControls.tap(center.mBinding.tabLayout.getTabAt(1)!!.view)
        val pager = center.mBinding.viewPager
        // As in the other skill test, the pager's scroll is computed by hand until the settings
        // page is one page width in.
        assertTrue(LoggedInUser.waitFor { pager.computeScroll(); pager.scrollX == pager.width })
        ShownControls.tap(setting.binding.rootRcss)

        val kol = next(KOLServerPriceActivity::class.java)
        // The KOL price screen has loaded once its adapter holds four items.
        assertTrue(LoggedInUser.waitFor { kol.adapter?.itemCount == 4 })
        ShownControls.assertAllSeen("KOL price", kol.window.decorView)
        kol.binding.editText.setText("250")
        // The typed price is stored, after tapping textViewOne, in slot index 3 of skill 1's entry
        // as the number 250.
        ShownControls.tap(kol.binding.textViewOne)
        assertTrue(LoggedInUser.waitFor { WorkbenchRoutes.current.settings[token]!![1]!![3] == 250 })
    }

    /** A player edits a skill from its skill centre: the intro and a voice sample; the edit goes to the back end for review. */
    @Test
    // The voice sample shows on a phone's height, not in the default 470 px
    @Config(qualifiers = "h640dp")
    fun aSkillsEditIsSentForReview() {
        val (token, manage) = manageSkills(7026)
        val list = manage.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(LoggedInUser.waitFor { list.childCount > 0 })
        ShownControls.tap(list.getChildAt(0).findViewById<View>(R.id.tv_manage))
        val center = next(SkillCenterActivity::class.java)
        val info = (center as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<SkillCenterInfoFragment>().single()
        assertTrue(LoggedInUser.waitFor { info.skillDetail != null })
        // The info page's bottom layout opens the skill editor.
        ShownControls.tap(info.binding.bottomLayout)

        val edit = next(EditSkillActivity::class.java)
        val b = edit.mViewBinding
        ShownControls.assertAllSeen("edit skill", edit.window.decorView)
        b.etIntro.setText("Calm support main")
        val audio = edit.audioFragment!!
        // Tapping the audio fragment's container starts the voice sample, whose file is at
        // audioUri.
        ShownControls.tap(audio.binding.container)
        // Writes 64 bytes, each 1, to the sample's file, so that a non-empty file exists.
        // removePrefix leaves the path unchanged if it has no "file:" prefix.
        File(audio.audioUri.removePrefix("file:")).writeBytes(ByteArray(64) { 1 })
        // Moves the main looper's clock 16 seconds ahead, running every delayed step the recording
        // posted within that time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        ShownControls.tap(b.tvSubmit)
        // Submitting asks for confirmation through a CommonDialog held by the activity's fragment
        // manager.
        confirm((edit as FragmentActivity).supportFragmentManager)
        assertTrue(LoggedInUser.waitFor { edit.isFinishing })
        // The edit sent for skill 1 is kept as a JSON object under the token; its intro must match
        // the typed text.
        val sent = WorkbenchRoutes.current.edits[token]!![1]!!
        assertEquals("Calm support main", sent.get("intro").asString)
    }

    /** The skill editor's tips and voice tips, each tapped twice quickly, open once (one dialog shown twice crashed). */
    @Test
    fun theSkillTipsOpenOnceOnADoubleTap() {
        val (_, manage) = manageSkills(7027)
        val list = manage.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(LoggedInUser.waitFor { list.childCount > 0 })
        ShownControls.tap(list.getChildAt(0).findViewById<View>(R.id.tv_manage))
        // The info fragment's skillDetail is waited for before the bottom layout opens the editor.
        val info = (next(SkillCenterActivity::class.java) as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<SkillCenterInfoFragment>().single()
        assertTrue(LoggedInUser.waitFor { info.skillDetail != null })
        ShownControls.tap(info.binding.bottomLayout)
        val edit = next(EditSkillActivity::class.java)
        // Each tips view is paired with a lambda rather than the dialog itself, so the activity's
        // dialog field is read after the taps have set it.
        for ((tips, dialog) in listOf<Pair<View, () -> androidx.fragment.app.DialogFragment?>>(edit.mViewBinding.tvSkillTips to { edit.infoTipsDialog }, edit.mViewBinding.tvSkillVoiceTips to { edit.voiceTipsDialog })) {
            assertTrue(tips.isShown)
            val at = IntArray(2).also { tips.getLocationInWindow(it) }
            // Two taps of a finger before the first one's dialog is on the screen
            repeat(2) {
                for (action in intArrayOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
                    // All four events are dispatched before the looper idles, so the second tap
                    // arrives before the first one's dialog has been added to the fragment
                    // manager.
                    val event = android.view.MotionEvent.obtain(0, 0, action, at[0] + tips.width / 2f, at[1] + tips.height / 2f, 0)
                    tips.rootView.dispatchTouchEvent(event)
                    event.recycle()
                }
            }
            shadowOf(android.os.Looper.getMainLooper()).idle()
            // Counting fragments identical to the dialog and added must give exactly 1.
            assertEquals(1, (edit as FragmentActivity).supportFragmentManager.fragments.count { it === dialog() && it.isAdded })
            // The dialog is dismissed, and the looper is run, before the next pair is tested; this
            // way the second tips view starts with no dialog added.
            dialog()!!.dismiss()
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
    }

    /**
     * Sleep mode, turned on from the skills screen's settings icon and confirmed, is saved on the
     * back end and for the current user; the skills screen then hides its list.
     */
    @Test
    fun sleepModeIsSavedAndHidesTheSkills() {
        val (token, manage) = manageSkills(7021)
        ShownControls.tap(manage.findViewById<View>(R.id.imgSetting))
        val sleep = next(SleepSettingActivity::class.java)
        // Sleep mode starts off, so the tap turns it on, which needs the confirmation below.
        assertFalse(sleep.mViewBinding.switchImage.isSelected)
        ShownControls.tap(sleep.mViewBinding.switchImage)
        confirm((sleep as FragmentActivity).supportFragmentManager)
        // Both the back end's sleeping set and the local current user must read as sleeping.
        assertTrue(LoggedInUser.waitFor { token in WorkbenchRoutes.current.sleeping && CurrentUserHelper.getCurrentUser()?.isSleeping == true })
        assertTrue(sleep.mViewBinding.switchImage.isSelected)
        sleep.finish()
        // The sleep screen is finished and the list is refreshed directly, because Robolectric
        // does not resume the skills screen when the activity in front finishes.
        manage.refreshSkillList()
        assertTrue(LoggedInUser.waitFor { manage.isSleeping })
        assertFalse(manage.findViewById<View>(R.id.recyclerView).isShown)
    }

    /** A sleeping player finds the Me tab's online switch usable once the account has loaded, and leaves sleep mode from the skills screen, which lists the skills again with their orders. */
    @Test
    fun sleepModeIsLeftFromTheSkillsScreen() {
        val user = SmsLogin.logIn("81230211")
        val token = user.accessToken!!
        LoginRoutes.accountById(TestMyApplication.backend, user.id!!)!!.addProperty("isPlayer", true)
        PlayerApplyRoutes.current.addSkill(token, 1)
        // One order for this user and skill 1 with mainStatus 30, created now. After sleep mode is
        // left, the skill row's order count reads "(1)".
        OrderRoutes.current.orders.add(JsonObject().apply {
            addProperty("receiveUserId", user.id); addProperty("skillId", 1); addProperty("mainStatus", 30); addProperty("createTime", System.currentTimeMillis())
        })
        // The player went to sleep on another device.
        runBlocking(Dispatchers.IO) { ApiClient.apiServiceV2.sleepingUpdate(UpdateSleepBody(true)).await() }
        val (me, dashboard) = dashboardFromMeTab()
        // The switch is enabled once the account has loaded; it then reads off, because the player
        // is sleeping.
        assertTrue(LoggedInUser.waitFor { me.binding.switchView.isEnabled })
        assertFalse(me.binding.switchView.isChecked)

        ShownControls.tap(dashboard.mViewBinding.serviceLayout)
        val manage = next(ManageSkillActivity::class.java)
        val empty = manage.findViewById<LitaEmptyView>(R.id.llEmptyView)
        // While sleeping, the skills screen shows its empty view in place of the list and hides
        // the settings icon.
        assertTrue(LoggedInUser.waitFor { manage.isSleeping && empty.isShown })
        assertFalse(manage.findViewById<View>(R.id.imgSetting).isShown)
        // The empty view's button leaves sleep mode; the list comes back with the skill, and the
        // back end drops the token from sleeping.
        ShownControls.tap(empty.layoutContentView.tvButton)
        val list = manage.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(LoggedInUser.waitFor { list.isShown && list.childCount > 0 })
        assertFalse(token in WorkbenchRoutes.current.sleeping)
        // The order added above is counted on the skill's row as "(1)".
        assertEquals("(1)", (list.getChildViewHolder(list.getChildAt(0)) as ManagerSkillAdapter.Holder).orderCountView.text.toString())
    }

    /** An offline player turns the Me tab's online switch on and confirms the instant reply notice; the back end has the player online. */
    @Test
    fun theOnlineSwitchPutsThePlayerOnline() {
        val user = SmsLogin.logIn("81230212")
        // The account object is kept so the test can read isActive as the back end stores it after
        // each switch.
        val account = LoginRoutes.accountById(TestMyApplication.backend, user.id!!)!!
        account.addProperty("isPlayer", true)
        // The player went offline on another device.
        runBlocking(Dispatchers.IO) { ApiClient.getInstanceV1().postUpdateActive(UpdateActiveBody(0)).await() }
        val me = meTab()
        assertTrue(LoggedInUser.waitFor { me.binding.switchView.isEnabled })
        assertFalse(me.binding.switchView.isChecked)

        ShownControls.tap(me.binding.switchView)
        var notice: InstantReplyDialog? = null
        // The notice is a child fragment of the Me tab and is added after the tap, so it is waited
        // for.
        assertTrue(LoggedInUser.waitFor { notice = me.childFragmentManager.fragments.filterIsInstance<InstantReplyDialog>().firstOrNull(); notice?.view != null })
        // "Do not remind me again", picked, looks picked (its check changes)
        val check = notice!!.binding.replyLayout.getChildAt(0) as ImageView
        // current is the state drawable shown now, and it is compared by identity. A different
        // object after the tap shows the check's state changed.
        val unpicked = check.drawable.current
        ShownControls.tap(notice!!.binding.replyLayout)
        assertTrue(notice!!.binding.replyLayout.isSelected)
        assertNotSame(unpicked, check.drawable.current)
        // firstReplyText accepts the notice; the back end's isActive and the switch being enabled
        // again are then waited for.
        ShownControls.tap(notice!!.binding.firstReplyText)
        assertTrue(LoggedInUser.waitFor { account.get("isActive").asBoolean && me.binding.switchView.isEnabled })
        assertTrue(me.binding.switchView.isChecked)

        // Offline and online again: the notice is not shown again, the player goes online at once
        ShownControls.tap(me.binding.switchView)
        assertTrue(LoggedInUser.waitFor { !account.get("isActive").asBoolean && me.binding.switchView.isEnabled })
        ShownControls.tap(me.binding.switchView)
        assertTrue(LoggedInUser.waitFor { account.get("isActive").asBoolean && me.binding.switchView.isEnabled })
        // After "do not remind me again" was picked, turning the switch back on shows no notice.
        assertTrue(me.childFragmentManager.fragments.none { it is InstantReplyDialog })
        assertTrue(me.binding.switchView.isChecked)
    }

    /**
     * The workbench's menu row opens the order notification screen. The header option starts
     * picked, and tapping the content option picks it and saves "WHATSAPP" under the token.
     */
    @Test
    fun theOrderNotificationChosenIsSaved() {
        val (token, dashboard) = openDashboard(7022)
        assertTrue(LoggedInUser.waitFor { dashboard.viewBinding.menuLayout.isShown })
        // Empties the queue of started intents so that next sees the notification screen and not
        // an intent started earlier.
        while (shadowOf(app).nextStartedActivity != null) Unit
        ShownControls.tap(dashboard.viewBinding.menuLayout)
        val setting = next(OrderNotificationActivity::class.java)
        assertTrue(setting.mViewBinding.headerContainer.isSelected)
        ShownControls.tap(setting.mViewBinding.contentContainer)
        assertTrue(LoggedInUser.waitFor { setting.mViewBinding.contentContainer.isSelected })
        assertEquals("WHATSAPP", WorkbenchRoutes.current.orderNotification[token])
    }

    /** The greeting saved by a finger shows on the workbench's row, once back on it, and on reopening the greeting screen. */
    @Test
    fun theAutoGreetingIsSavedOnceItHasAMessage() {
        val user = SmsLogin.logIn("81230213")
        val token = user.accessToken!!
        LoginRoutes.accountById(TestMyApplication.backend, user.id!!)!!.addProperty("isPlayer", true)
        val me = meTab()
        // Empties the queue so that the workbench is the activity next picks up.
        while (shadowOf(app).nextStartedActivity != null) Unit
        ShownControls.tap(me.binding.dashboardLayout)
        // The controller is kept so the workbench can be stopped while the greeting screen is in
        // front and brought back afterwards.
        val workbench = nextController(MyDashboardActivity::class.java)
        val dashboard = workbench.get()
        // The row reads the literal "Closed" while no greeting is saved; it is compared as text,
        // not through a resource.
        assertTrue(LoggedInUser.waitFor { dashboard.mViewBinding.titleText.text.toString() == "Closed" })
        ShownControls.tap(dashboard.mViewBinding.titleText)
        // Pausing and stopping the workbench by hand lets restart, start and resume below replay a
        // return to it.
        workbench.pause().stop()
        val greeting = next(AutoGreetingActivity::class.java)
        val b = greeting.mViewBinding
        // Save stays disabled until there is a message: not at first, and not with only the switch
        // on.
        assertFalse(b.saveButton.isEnabled)
        ShownControls.tap(b.switchView)
        assertFalse("switched on without a message", b.saveButton.isEnabled)
        b.greetingEditText.setText("Hi! Want to team up?")
        assertTrue(b.saveButton.isEnabled)
        ShownControls.tap(b.saveButton)
        assertTrue(LoggedInUser.waitFor { greeting.isFinishing })
        // The saved greeting is kept on the back end under the token as JSON whose msg field is
        // the typed text.
        assertEquals("Hi! Want to team up?", WorkbenchRoutes.current.greetings[token]!!.get("msg").asString)
        assertTrue(CurrentUserHelper.getCurrentUser()!!.isAutoGreetEnabled)
        // Saving also marks task 4 done and the "autoreply" course done for this token, and
        // nothing more.
        assertEquals(setOf(4), WorkbenchRoutes.current.tasksDone[token])
        assertEquals(setOf("autoreply"), WorkbenchRoutes.current.coursesDone[token])

        // Back on the workbench, its row reads open
        workbench.restart().start().resume()
        assertTrue(LoggedInUser.waitFor { dashboard.mViewBinding.titleText.text.toString() == app.getString(R.string.open) })
        ShownControls.tap(dashboard.mViewBinding.titleText)
        // Reopening the greeting screen shows the saved state: switch on and the same message.
        val reopened = next(AutoGreetingActivity::class.java).mViewBinding
        assertTrue(reopened.switchView.isChecked)
        assertEquals("Hi! Want to team up?", reopened.greetingEditText.text.toString())
    }

    /** The greeting screen's back arrow, with an edit not saved, asks before leaving; the edit stays. */
    @Test
    fun theGreetingsBackArrowAsksBeforeAnUnsavedEditIsLost() {
        val user = SmsLogin.logIn("81230229")
        LoginRoutes.accountById(TestMyApplication.backend, user.id!!)!!.addProperty("isPlayer", true)
        val dashboard = dashboardFromMeTab().second
        assertTrue(LoggedInUser.waitFor { dashboard.mViewBinding.titleText.text.toString() == "Closed" })
        ShownControls.tap(dashboard.mViewBinding.titleText)
        val greeting = next(AutoGreetingActivity::class.java)
        val b = greeting.mViewBinding
        ShownControls.tap(b.switchView)
        b.greetingEditText.setText("Hi! Want to team up?")
        // The toolbar's navigation button is its ImageButton child, the back arrow; first fails
        // the test if the toolbar has none.
        ShownControls.tap((0 until b.toolbar.childCount).map { b.toolbar.getChildAt(it) }.first { it is ImageButton })
        // The back arrow shows a CommonDialog instead of finishing, and the typed edit is still in
        // the field.
        assertTrue(LoggedInUser.waitFor { greeting.supportFragmentManager.fragments.any { it is CommonDialog } })
        assertFalse(greeting.isFinishing)
        assertEquals("Hi! Want to team up?", b.greetingEditText.text.toString())
    }

    /**
     * Three orders created now for receiver 7024: two with mainStatus 30, one with mainStatus 2.
     * Only the first has a skillComment, with star 5. The score page then reports 30 points this
     * week and a rank row reading 5 and +10.
     */
    @Test
    fun theScorePageCountsTheOrdersCompletedThisWeek() {
        for ((status, star) in listOf(30 to 5, 30 to 0, 2 to 0)) OrderRoutes.current.orders.add(JsonObject().apply {
            addProperty("receiveUserId", 7024L); addProperty("mainStatus", status); addProperty("createTime", System.currentTimeMillis())
            if (star > 0) add("skillComment", JsonObject().apply { addProperty("star", star) })
        })
        // The orders are added before this player logs in, so the score page's first load includes
        // them.
        val (_, dashboard) = openDashboard(7024)
        ShownControls.tap(dashboard.mViewBinding.rewardLayout)
        val score = next(ScoreActivity::class.java)
        // The view model's userScoreData is set only when the score has loaded, so it is waited
        // for.
        assertTrue(LoggedInUser.waitFor { score.viewModel.userScoreData.value != null })
        assertEquals(30, score.viewModel.userScoreData.value!!.thisWeek.points)
        val list = score.mViewBinding.rankList
        assertTrue(LoggedInUser.waitFor { list.adapter?.itemCount == 4 })
        // The row at position 3 may be off screen; scrolling first lets its view holder be bound
        // so its texts can be read.
        list.scrollToPosition(3)
        var stars: View? = null
        assertTrue(LoggedInUser.waitFor { stars = list.findViewHolderForAdapterPosition(3)?.itemView; stars != null })
        assertEquals("5", stars!!.findViewById<android.widget.TextView>(R.id.valueText).text.toString())
        assertEquals("+10", stars!!.findViewById<android.widget.TextView>(R.id.pointsText).text.toString())
        // Scrolls back to the top and waits for row 0 before checking that every control is seen.
        list.scrollToPosition(0)
        assertTrue(LoggedInUser.waitFor { list.findViewHolderForAdapterPosition(0) != null })
        ShownControls.assertAllSeen("score", score.window.decorView)
    }

    /** The workbench's university entry lists its topics, how many of each one's videos the player has watched, and a topic's courses, whose watched video opens as done; its back button leaves it. */
    @Test
    fun theWorkbenchOpensTheUniversity() {
        val (token, dashboard) = openDashboard(7026)
        // The watched set is given course id "1-2" after login, so the university's counts and the
        // topic's done course come from it.
        PlayerApplyRoutes.current.videosWatched[token] = mutableSetOf("1-2")
        ShownControls.tap(dashboard.mViewBinding.vipLayout)
        val university = next(LitaUniversityActivity::class.java)
        val topics = university.mViewBinding.recyclerView
        // The first topic shows "1" watched against a total of "/2".
        assertTrue(LoggedInUser.waitFor { topics.childCount == 2 })
        assertEquals("1", topics.getChildAt(0).findViewById<android.widget.TextView>(R.id.watchVideosTv).text.toString())
        assertEquals("/2", topics.getChildAt(0).findViewById<android.widget.TextView>(R.id.totalVideosTv).text.toString())
        ShownControls.assertAllSeen("the university", university.window.decorView)

        ShownControls.tap(topics.getChildAt(0).findViewById(R.id.clickArea))
        val topic = next(LitaUniversityCourseActivity::class.java)
        val courses = topic.viewBinding.recyclerView
        assertTrue(LoggedInUser.waitFor { courses.childCount == 2 })
        assertEquals("Getting started", topic.viewBinding.textThird.text.toString())
        // Only the second course row, the watched one, has its first task icon selected.
        assertTrue(courses.getChildAt(1).findViewById<View>(R.id.firstTaskIv).isSelected)
        assertFalse(courses.getChildAt(0).findViewById<View>(R.id.firstTaskIv).isSelected)
        ShownControls.assertAllSeen("a university topic", topic.window.decorView)

        // A watched course opens its video lesson as done; its course list button goes back to the topic
        ShownControls.tap(courses.getChildAt(1).findViewById(R.id.itemRl))
        val lesson = next(LitaUniversityVideoLearnActivity::class.java)
        assertEquals("Talking with buyers", lesson.mViewBinding.marqueeText.text.toString())
        // The watched course's lesson opens with its completed layout shown.
        assertTrue(lesson.mViewBinding.videoLearnCompletedLayout.isShown)
        ShownControls.assertAllSeen("a course's video lesson", lesson.window.decorView)
        // lessonLayout is the course list button; it finishes the lesson, which goes back to the
        // topic.
        ShownControls.tap(lesson.mViewBinding.lessonLayout)
        assertTrue(lesson.isFinishing)

        ShownControls.tap(university.findViewById(R.id.toolbarBack))
        assertTrue(university.isFinishing)
    }

    /**
     * A Home banner's new_player_benefits action opens the new-player task centre (the back end's first version):
     * its tasks, score awards and weeks; a completed task's award, taken, is the user's on the back end.
     */
    @Test
    fun aBannerOpensTheNewPlayerTaskCentreWhereACompletedTasksAwardIsTaken() {
        // The centre that the previous user was given is kept until that user logs out
        if (CurrentUserHelper.isLogin) CurrentUserHelper.logout(MyApplication.instance!!.sessionManager, "test")
        val token = LoggedInUser.login(7063, isPlayer = true)
        // Task version "1" selects the first version of the task centre; task "2" is given
        // progress 1 for this token.
        NptRoutes.current.taskVersion = "1"
        NptRoutes.current.progress[token] = mutableMapOf("2" to 1)
        // The served banners are copied before being replaced by one banner with the
        // new_player_benefits action. The finally block puts the copy back, so later tests see the
        // same banners as before.
        val banners = HomeRoutes.served.banners.toList()
        HomeRoutes.served.banners.clear()
        HomeRoutes.served.addBanner("http://127.0.0.1/benefits.png", "new_player_benefits", null)
        try {
            val main = LoggedInUser.main()
            var banner: View? = null
            assertTrue(LoggedInUser.waitFor { banner = LoggedInUser.homeBanner(main); banner != null })
            // Tapping the banner must open NewPlayerCenterActivity, which LoggedInUser.opens
            // returns.
            val centre = LoggedInUser.opens(banner!!, NewPlayerCenterActivity::class.java)
            val tasks = centre.mViewBinding.rvOnceTasks
            val weeks = centre.mViewBinding.vpWeekTasks
            // Three once-only task rows, and the week pager's current page resumed, mean that both
            // parts of the centre have loaded.
            assertTrue(LoggedInUser.waitFor { tasks.childCount == 3 && centre.fragmentAdapter?.fragments?.get(weeks.currentItem)?.isResumed == true })
            ShownControls.assertAllSeen("the new-player task centre", centre.window.decorView)
            // The programme's first week has begun: its step is under way
            assertEquals(app.getString(R.string.newplayer_step_received), centre.fragmentAdapter!!.fragments[0].mBinding.secondaryText.text.toString())

            // The status control of the task at row index 1 takes its award; the back end then
            // stores one award whose taskId is "2".
            ShownControls.tap(tasks.getChildAt(1).findViewById(R.id.status_tv))
            assertTrue(LoggedInUser.waitFor { NptRoutes.current.awards[token]?.size == 1 })
            assertEquals("2", NptRoutes.current.awards[token]!![0].get("taskId").asString)
            var award: GetRewardDesDialog? = null
            // The award dialog is added after the award is stored, so its view is waited for
            // before it is checked and closed.
            assertTrue(LoggedInUser.waitFor { award = centre.supportFragmentManager.fragments.filterIsInstance<GetRewardDesDialog>().firstOrNull(); award?.view != null })
            ShownControls.assertAllSeen("the award dialog", award!!.requireView())
            ShownControls.tap(award!!.requireView().findViewById(R.id.close_button))
            assertTrue(LoggedInUser.waitFor { !award!!.isAdded })

            // The rewards details list the award taken
            val details = LoggedInUser.opens(centre.mViewBinding.helpIv, DetailsRewardsActivity::class.java)
            val rows = details.mViewBinding.recyclerView
            assertTrue(LoggedInUser.waitFor { rows.childCount == 1 })
            assertEquals("Complete your skill", rows.getChildAt(0).findViewById<TextView>(R.id.text_rewards_name).text.toString())
            ShownControls.assertAllSeen("the rewards details", details.window.decorView)
        } finally {
            // Restores the banners that were served before this test, even when an assertion above
            // failed.
            HomeRoutes.served.banners.clear()
            HomeRoutes.served.banners.addAll(banners)
        }
    }

    /** A Home banner's action opens the player centre's courses; a watched course's video shows as done; its quiz, answered wrong, offers a retake, which answered right passes the course. */
    @Test
    fun aBannerOpensThePlayerCentresCoursesWhoseQuizPassesACourse() {
        // This player's watched set holds "1-2", the course id that the quiz intent carries below.
        val token = LoggedInUser.login(7028, isPlayer = true)
        PlayerApplyRoutes.current.videosWatched[token] = mutableSetOf("1-2")
        HomeRoutes.served.addBanner("http://127.0.0.1/courses.png", "player_center_video_list", null)
        // Set before MainActivity is built, so the flag is already stored when the activity
        // starts.
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var banner: View? = null
        assertTrue(LoggedInUser.waitFor { banner = LoggedInUser.homeBanner(main); banner != null })
        // Empties the queue of started intents so that next sees the activity this banner opens.
        while (shadowOf(app).nextStartedActivity != null) Unit
        ShownControls.tap(banner!!)
        val centre = next(PlayerCenterUniversityActivity::class.java)
        val list = centre.mViewBinding.universityList
        // Two course rows; the one at index 1 is the watched course, opened below.
        assertTrue(LoggedInUser.waitFor { list.childCount == 2 })
        ShownControls.assertAllSeen("the player centre's courses", centre.window.decorView)

        ShownControls.tap(list.getChildAt(1))
        val lesson = next(PlayerCenterVideoLearnActivity::class.java)
        assertEquals("Talking with buyers", lesson.mViewBinding.marqueeTitle.text.toString())
        assertTrue(lesson.mViewBinding.videoLearnCompletedLayout.isShown)
        ShownControls.assertAllSeen("a player centre course's video", lesson.window.decorView)
        // rightPanel starts the quiz and finishes the lesson. The quiz's intent is consumed by the
        // wait below, so next could not find it later.
        ShownControls.tap(lesson.mViewBinding.rightPanel)
        var quiz: Intent? = null
        assertTrue(LoggedInUser.waitFor { quiz = shadowOf(app).nextStartedActivity; quiz?.component?.className == LitaUniversityExamActivity::class.java.name })
        // The quiz receives the course as a parcelable extra named "data", and its courseId must
        // be "1-2".
        assertEquals("1-2", quiz!!.getParcelableExtra<UniversityCourse>("data")!!.courseId)
        assertTrue(lesson.isFinishing)

        // The quiz, answered wrong, offers the video and a retake; the retake, answered right, passes the course
        fun answer(intent: Intent, picks: List<Int>, then: List<Int>): LitaUniversityExamResultActivity {
            val exam = Robolectric.buildActivity(LitaUniversityExamActivity::class.java, intent).setup().get()
            val b = exam.mViewBinding
            // The bottom bar must be shown and the adapter must hold two questions before any
            // option is tapped.
            assertTrue(LoggedInUser.waitFor { b.universityExamBottomLayout.isShown && exam.adapter.listCount == 2 })
            val pages = b.viewPager.getChildAt(0) as RecyclerView
            // A page's options are usable only once its page is scrolled into place (left 0),
            // shown, and showing three options; until then this returns null.
            fun options(page: Int): RecyclerView? = pages.findViewHolderForAdapterPosition(page)?.itemView?.takeIf { it.left == 0 && it.isShown }
                ?.findViewById<RecyclerView>(R.id.exam_list)?.takeIf { it.childCount == 3 }
            assertTrue(LoggedInUser.waitFor { options(0) != null })
            ShownControls.assertAllSeen("a course's quiz", exam.window.decorView)
            picks.forEach { ShownControls.tap(options(0)!!.getChildAt(it)) }
            // scoreText moves to the second question. On the second question it reads as submit,
            // which the check below confirms.
            ShownControls.tap(b.scoreText)
            assertTrue(LoggedInUser.waitFor { options(1) != null })
            then.forEach { ShownControls.tap(options(1)!!.getChildAt(it)) }
            assertEquals(app.getString(R.string.common_submit), b.scoreText.text.toString())
            ShownControls.tap(b.scoreText)
            return next(LitaUniversityExamResultActivity::class.java)
        }
        // The first run picks option 1 on question one and options 0 and 1 on question two. Its
        // result, "1/2", shows which question was answered right.
        val failed = answer(quiz!!, listOf(1), listOf(0, 1))
        assertTrue(failed.findViewById<View>(R.id.examResultBottomVideoLayout).isShown)
        assertEquals("1/2", failed.findViewById<android.widget.TextView>(R.id.examResultRightNumTv).text.toString())
        ShownControls.assertAllSeen("a failed quiz's result", failed.window.decorView)
        ShownControls.tap(failed.findViewById(R.id.examResultBottomActionView))
        var retake: Intent? = null
        assertTrue(LoggedInUser.waitFor { retake = shadowOf(app).nextStartedActivity; retake?.component?.className == LitaUniversityExamActivity::class.java.name })
        // The retake's intent carries params_is_retake set to true. No quiz is recorded as passed
        // for the token after the failed run.
        assertTrue(retake!!.getBooleanExtra("params_is_retake", false))
        assertTrue(PlayerApplyRoutes.current.quizzesPassed[token].isNullOrEmpty())

        // Picking option 0 on question one, and the same two options on question two, gives "2/2".
        // Course "1-2" is then recorded as passed.
        val result = answer(retake!!, listOf(0), listOf(0, 1))
        assertTrue(result.findViewById<View>(R.id.examResultOkTv).isShown)
        assertEquals("2/2", result.findViewById<android.widget.TextView>(R.id.examResultRightNumTv).text.toString())
        assertEquals(setOf("1-2"), PlayerApplyRoutes.current.quizzesPassed[token])
        ShownControls.assertAllSeen("a passed quiz's result", result.window.decorView)
        // The result's OK control finishes the result screen.
        ShownControls.tap(result.findViewById(R.id.examResultOkTv))
        assertTrue(result.isFinishing)
    }

    /** A player adds a skill without levels through the older form, which goes on to its screenshot step once the voice sample is sent. */
    @Test
    fun aSkillWithoutLevelsGoesOnToItsScreenshot() {
        // FileProvider keeps the folders it read in a static; each test's app has new ones, as a new process has
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        val (_, dashboard) = openDashboard(7027)
        ShownControls.tap(dashboard.mViewBinding.serviceLayout)
        // The skills screen's textView opens the list of services to choose from.
        ShownControls.tap(next(ManageSkillActivity::class.java).findViewById<View>(R.id.textView))
        val list = next(ChooseServiceActivity::class.java).mViewBinding.recyclerView
        assertTrue(LoggedInUser.waitFor { list.childCount > 1 })
        // The row at index 1 is the skill without levels; its contentLayout opens the older form.
        ShownControls.tap(list.getChildAt(1).findViewById(R.id.contentLayout))
        val form = next(ApplyServiceActivity::class.java)
        val b = form.mViewBinding
        // The field is tapped like a finger would before the intro is set as its text.
        ShownControls.tap(b.skillInfoEt)
        b.skillInfoEt.setText("Ballads and pop")
        val audio = form.audioFragment!!
        ShownControls.tap(audio.binding.container)
        // Writes 64 bytes, each 1, to the sample's file, so that a non-empty file exists.
        // removePrefix leaves the path unchanged if it has no "file:" prefix.
        File(audio.audioUri.removePrefix("file:")).writeBytes(ByteArray(64) { 1 })
        // Moves the main looper's clock 16 seconds ahead, running every delayed step the recording
        // posted within that time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        ShownControls.tap(b.submitButton)
        val screenshot = next(UploadServiceScreenshotActivity::class.java)
        // The screenshot step's toolbar carries the chosen skill's name, "Singing".
        assertEquals("Singing", screenshot.mViewBinding.toolbar.title.toString())
        // The example screenshot's drawable is loaded asynchronously, so it is waited for.
        assertTrue("the example of a level's screenshot", LoggedInUser.waitFor { screenshot.mViewBinding.exampleIv.drawable != null })
        ShownControls.assertAllSeen("the screenshot step", screenshot.window.decorView)
    }

    /** A player adds a game with levels from the workbench's skills through the older form: the level picked in its picker, a position, the intro and a voice sample; the back end has the level. */
    @Test
    fun aPlayerAddsASkillWithTheLevelPicked() {
        // The skill_apply_success option is set on the back end before the form is sent; the
        // submit then leads to the WebActivity that next waits for.
        TestMyApplication.backend.setOption("skill_apply_success", "http://127.0.0.1/apply-success")
        val (token, dashboard) = openDashboard(7025)
        ShownControls.tap(dashboard.mViewBinding.serviceLayout)
        ShownControls.tap(next(ManageSkillActivity::class.java).findViewById<View>(R.id.textView))
        val list = next(ChooseServiceActivity::class.java).mViewBinding.recyclerView
        assertTrue(LoggedInUser.waitFor { list.childCount > 0 })
        ShownControls.tap(list.getChildAt(0).findViewById(R.id.contentLayout))

        val form = next(ApplyServiceActivity::class.java)
        val b = form.mViewBinding
        ShownControls.assertAllSeen("the older skill form", form.window.decorView)
        ShownControls.tap(b.levelLayout)
        var picker: GameLevelPickerDialog? = null
        // The picker is added asynchronously after the tap on levelLayout, so its view is waited
        // for.
        assertTrue(LoggedInUser.waitFor { picker = (form as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<GameLevelPickerDialog>().firstOrNull(); picker?.view != null })
        // a finger's tap on the wheel below its current row (Epic) turns it one row on
        val wheel = picker!!.binding.wheelView
        // The tap below is placed by the wheel's height, so a wheel without a laid-out height
        // would put it outside the rows.
        assertTrue("the wheel has no height", wheel.height > 100)
        val at = IntArray(2).also { wheel.getLocationInWindow(it) }
        val time = android.os.SystemClock.uptimeMillis()
        for (action in intArrayOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            // A worked number: a wheel 300 px tall whose window y is 100 is tapped at y 325, that
            // is, 3/4 of its height, which is 75 px below its centre at 250.
            wheel.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, at[0] + wheel.width / 2f, at[1] + wheel.height * 3 / 4f, 0))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Tapping below the centre row moves the wheel from item 0 to item 1, which firstTextView
        // confirms as the level shown, "Legend".
        assertEquals(1, wheel.currentItem)
        ShownControls.tap(picker!!.binding.firstTextView)
        assertEquals("Legend", b.skillLevelText.text.toString())
        // The tag at index 1 of tagFlow picks the position.
        ShownControls.tap(b.tagFlow.getChildAt(1))
        b.skillInfoEt.setText("Mage main, calm voice")
        val audio = form.audioFragment!!
        ShownControls.tap(audio.binding.container)
        File(audio.audioUri.removePrefix("file:")).writeBytes(ByteArray(64) { 1 })
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        // After the 16 seconds, the audio fragment's state is SUSPEND; this state is checked
        // before the form is sent.
        assertEquals(AudioState.SUSPEND, audio.state)
        ShownControls.tap(b.submitButton)

        next(WebActivity::class.java)
        // The application for skill 1 is stored under the token; its levelId is 102, and its
        // positionIds is the string "102".
        val sent = PlayerApplyRoutes.current.applications[token]!![1]!!
        assertEquals(102, sent.get("levelId").asInt)
        assertEquals("102", sent.get("positionIds").asString)
    }
}
