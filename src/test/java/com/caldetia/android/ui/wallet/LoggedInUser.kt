package com.caldetia.android.ui.wallet

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.caldetia.android.MainActivity
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.ShownControls
import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.ui.home.fragment.HomeFragment
import com.caldetia.android.ui.home.fragment.RecommendPlayerFragment
import com.caldetia.android.ui.orderlyTask.DialogOrderlyTask
import com.caldetia.android.ui.orderlyTask.OrderlyTaskType
import com.caldetia.android.ui.roomguide.RoomGuideManager
import com.caldetia.android.ui.userCenter.UserCenterFragment
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.wallet.fragment.MyWalletFragment
import com.caldetia.android.utils.DataStoreUtils
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Test helpers: a user logged in as the login flow's success path stores it, waiting on the app, and screens opened by a finger. */
object LoggedInUser {
    /** Stores the user as LoginNewHomeFragment does after a login response; returns its access token. */
    fun login(id: Long, isPlayer: Boolean = false): String {
        val token = "token-$id"
        val sessionManager = MyApplication.instance!!.sessionManager
        val user = LoginUser(
            id = id, nick = "user$id", accessToken = token, isPlayer = isPlayer, isActive = true, isNewUser = false,
            isFromReferral = false, allowChat = true, autoGreetEnabled = false, sleepStatus = false,
        )
        sessionManager.saveAccessToken(user.accessToken)
        sessionManager.saveProxyHeader(user.proxyHeader)
        sessionManager.saveUserId(user.id ?: 0L)
        CurrentUserHelper.login("phone", user, sessionManager, null)
        return token
    }

    /** Runs the main looper (and lets Dispatchers.IO work) until the condition holds or 10 s pass. */
    fun waitFor(condition: () -> Boolean): Boolean {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return true
            Thread.sleep(50)
        }
        return false
    }

    /** The Home tab's banner, once it shows. */
    fun homeBanner(main: MainActivity): View? {
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()
        val recommend = home?.childFragmentManager?.fragments?.filterIsInstance<RecommendPlayerFragment>()?.firstOrNull()
        return (recommend?.adapter?.headerView?.binding?.homeBanner?.binding?.pagerView as ViewGroup?)
            ?.let { pager -> (0 until pager.childCount).map { pager.getChildAt(it) }.firstOrNull { it.isShown && it.width > 0 } }
    }

    /** Taps the view with a finger and builds the screen of the type that the tap starts. */
    fun <T : Activity> opens(view: View, type: Class<T>): T {
        val app = RuntimeEnvironment.getApplication()
        while (shadowOf(app).nextStartedActivity != null) Unit
        ShownControls.tap(view)
        var intent: Intent? = null
        assertTrue("${type.simpleName} not started", waitFor { intent = shadowOf(app).nextStartedActivity; intent?.component?.className == type.name })
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * The app's start, as a new process starts it (its dialog queue empty, no room guide shown yet): the main screen, once its
     * tab bar shows; its start-up queue asks the back end which pop-ups are on.
     */
    fun startUp(): MainActivity {
        (DialogOrderlyTask.instance.tasks as MutableList).clear()
        DialogOrderlyTask.instance.paused = false
        RoomGuideManager.getInstance().guideShown = false
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        return main()
    }

    /** The pop-up screen of the type that the start opens, once it starts. */
    fun <T : Activity> poppedUp(type: Class<T>): T {
        var intent: Intent? = null
        assertTrue("${type.simpleName} not started", waitFor {
            intent = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            intent != null
        })
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Whether the start's queue went past the pop-up's task (the pop-up shown and closed, or none on): the start goes on. */
    fun wentPast(task: OrderlyTaskType): Boolean = waitFor { DialogOrderlyTask.instance.tasks.none { it.getType() == task } }

    /** Whether a screen of the type was started since the last look. */
    fun started(screen: Class<out Activity>): Boolean =
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.any { it.component?.className == screen.name }

    private var shown: ActivityController<MainActivity>? = null

    /**
     * The app's main screen, past the onboarding, once its tab bar shows. One at a time, as on a device: the one opened
     * before closes first, and its listeners with it (each live one reloads the Home feed on every login and foreground).
     */
    fun main(): MainActivity {
        shown?.let { runCatching { it.pause().stop().destroy() } }
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        shown = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = shown!!.get()
        assertTrue(waitFor { main.findViewById<View>(R.id.navigation_user_center)?.isShown == true })
        return main
    }

    /** The Me tab of a new main screen, opened by a finger on its tab. */
    fun meTab(): UserCenterFragment {
        val main = main()
        ShownControls.tap(main.findViewById(R.id.navigation_user_center))
        var me: UserCenterFragment? = null
        assertTrue(waitFor { me = main.supportFragmentManager.fragments.filterIsInstance<UserCenterFragment>().firstOrNull(); me?.isResumed == true })
        return me!!
    }

    /** The wallet, from the Me tab's balance row, once it shows what the back end holds. */
    fun wallet(): MyWalletFragment {
        val wallet = opens(meTab().binding.constraintLayout12, WalletActivity::class.java)
        val fragment = wallet.supportFragmentManager.fragments.filterIsInstance<MyWalletFragment>().single()
        assertTrue(waitFor { fragment.binding.tvL0BalanceNum.text.isNotEmpty() && !fragment.binding.walletEmptyView.isShown })
        return fragment
    }
}
