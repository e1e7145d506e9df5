package com.caldetia.android.ui.lottery

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.telemetry.AnalyticsTracker
import backend.HomeRoutes
import backend.LoginRoutes
import backend.LotteryRoutes
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.ShownControls
import com.caldetia.android.TestMyApplication
import com.caldetia.android.ui.flashOrder.FlashOrderActivity
import com.caldetia.android.ui.login.SmsLogin
import com.caldetia.android.ui.login.fragment.SetPasswordFragment
import com.caldetia.android.ui.login.shown
import com.caldetia.android.ui.login.toCodeScreen
import com.caldetia.android.ui.login.view.CaptchaInputView
import com.caldetia.android.ui.login.meTab
import com.caldetia.android.ui.login.open
import com.caldetia.android.ui.lottery.dialog.LotteryResultDialog
import com.caldetia.android.ui.lottery.view.LotteryNewView
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.wallet.LoggedInUser
import com.caldetia.android.ui.wallet.WalletActivity
import com.caldetia.android.ui.wallet.fragment.MyWalletFragment
import com.caldetia.android.utils.DataStoreUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The Home tab's banner with the lottery_wheel action opens the lucky wheel, which lists its prizes; a tap on the pointer draws one and its prize shows; a coins prize reaches the balance. */
@RunWith(RobolectricTestRunner::class)
class LuckyWheelTest {
    private lateinit var screen: LotteryNewActivity

    @Test
    fun theWheelIsDrawnAndItsPrizeShown() {
        val me = SmsLogin.logIn("81200022001")
        openWheelFromHomeBanner()
        assertEquals(listOf("10% off", "20 coins", "Rose", "30% off", "50 coins", "Thanks"), wheel().bonusList.map { it.name })

        ShownControls.tap(wheel().binding.iconImage)

        waitFor { resultDialog()?.view != null }
        val won = LotteryRoutes.current.draws[me.id!!]!!
        assertEquals("You won " + wheel().bonusList[won].name,
            resultDialog()!!.requireView().findViewById<TextView>(R.id.lotteryResultContentTv).text.toString())
        ShownControls.assertAllSeen("lottery result", resultDialog()!!.requireView())
    }

    /** A coins prize won on the wheel is credited: the wallet that the Me tab opens shows the coins. */
    @Test
    fun aCoinsPrizeRaisesTheBalance() {
        val wheelPrizes = LotteryRoutes.current.prizes.toList()
        LotteryRoutes.current.prizes.replaceAll { if (it.endsWith(" coins")) it else "20 coins" }
        try {
            SmsLogin.logIn("81200022003")
            openWheelFromHomeBanner()
            ShownControls.tap(wheel().binding.iconImage)
            waitFor { resultDialog()?.view != null }
            val coins = resultDialog()!!.requireView().findViewById<TextView>(R.id.lotteryResultContentTv).text.toString().removePrefix("You won ").removeSuffix(" coins")

            val wallet = open(meTab().second.binding.constraintLayout12, WalletActivity::class.java)
            val fragment = wallet.supportFragmentManager.fragments.filterIsInstance<MyWalletFragment>().single()
            waitFor { fragment.binding.amountText.text.toString() == coins }
        } finally {
            LotteryRoutes.current.prizes.clear()
            LotteryRoutes.current.prizes.addAll(wheelPrizes)
        }
    }

    /** The wheel that the back end may have the app show instead: the Chat tab's lottery banner, while a discount prize is in force, opens it, and a user can see and tap its controls. */
    @Test
    fun theChatTabsBannerOpensTheWheelTheBackEndSets() {
        LotteryRoutes.current.useNewLuckyWheel = false
        try {
            val me = SmsLogin.logIn("81200022004")
            LotteryRoutes.current.draws[me.id!!] = 0 // the wheel's first prize, 10% off, in force
            val main = LoggedInUser.main()
            ShownControls.tap(main.findViewById(R.id.navigation_message_center))
            val banner = waitFor { main.findViewById<View>(R.id.lotteryEntryLayout)?.takeIf { it.isShown } }
            while (shadowOf(main).nextStartedActivity != null) Unit
            ShownControls.tap(banner)

            val intent = waitFor { shadowOf(main).nextStartedActivity }
            assertEquals(LotteryActivity::class.java.name, intent.component?.className)
            val other = Robolectric.buildActivity(LotteryActivity::class.java, intent).setup().get()
            waitFor { other.binding.lotteryView.bonusList.isNotEmpty() }
            ShownControls.assertAllSeen("the other wheel", other.window.decorView)
        } finally {
            LotteryRoutes.current.useNewLuckyWheel = true
        }
    }

    /** A user who drew before logging in again (a new access token) is refused a second draw: the refusal shows, no prize. */
    @Test
    fun aSecondDrawIsRefusedAfterANewLogin() {
        val first = SmsLogin.logIn("81200022002")
        val drawn = runBlocking(Dispatchers.IO) { ApiClient.apiService.fetchLotteryDraw().await() }.result.itemId
        val again = SmsLogin.logIn("81200022002")
        assertNotEquals(first.accessToken, again.accessToken)
        openWheelFromHomeBanner()

        ShownControls.tap(wheel().binding.iconImage)

        waitFor { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvToast)?.text?.toString() == "no draws left" }
        for (i in 0 until 20) idle()
        assertNull(resultDialog())
        assertEquals(drawn, LotteryRoutes.current.draws[again.id!!]!! + 1)
    }

    /** A guest who logs in from a login prompt (the Me tab's) as a new user of the back end's Indonesian locale, in group 1 of the
     *  A/B value new_order_guide_v1, whose first draw won a discount, sees the discount's countdown; Flash order opens the flash order. */
    @Test
    fun aLoginFromAPromptShowsTheDiscountWon() {
        val wheelPrizes = LotteryRoutes.current.prizes.toList()
        LotteryRoutes.current.prizes.replaceAll { "10% off" } // the new user's silent draw wins a discount
        TestMyApplication.backend.setOption("locale", "in")
        AnalyticsTracker.store.setAbConfig("new_order_guide_v1", 1)
        try {
            GlobalConfigsHelper.instance.fetchGlobalConfigs(true)
            waitFor { GlobalConfigsHelper.instance.globalConfigs?.isIndonesia }
            CurrentUserHelper.updateCurrentUser(null)
            DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
            val started = Robolectric.buildActivity(MainActivity::class.java).setup()
            val main = started.get()
            ShownControls.tap(waitFor { main.findViewById<View>(R.id.navigation_user_center)?.takeIf { it.isShown } })
            val request = waitFor { shadowOf(main).nextStartedActivityForResult }
            val (login, captcha, countryCode) = toCodeScreen("81200022005", request.intent)
            captcha.requireView().findViewById<CaptchaInputView>(R.id.codeInput).editText
                .setText(LoginRoutes.codeSentTo(TestMyApplication.backend, countryCode, "81200022005"))
            val password = waitFor { login.shown() as? SetPasswordFragment }
            password.binding.etPassword.setText("secret12")
            password.binding.etPassword.onEditorAction(EditorInfo.IME_ACTION_DONE)
            waitFor { login.isFinishing }
            shadowOf(main).receiveResult(request.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)

            val intent = waitFor { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == NewLotteryResultActivity::class.java.name } }
            val result = Robolectric.buildActivity(NewLotteryResultActivity::class.java, intent).setup().get()
            val countdown = result.findViewById<TextView>(R.id.e).text.toString() + ":" + result.findViewById<TextView>(R.id.f).text
            assertTrue(countdown, countdown == "30:00" || countdown == "29:59")
            ShownControls.assertAllSeen("new lottery result", result.window.decorView)
            ShownControls.tap(result.findViewById(R.id.d))
            // The new user's login may also have started the gender question by now: the flash order is among the started.
            val opened = generateSequence { shadowOf(result).nextStartedActivity }.map { it.component?.className }.toList()
            assertTrue(opened.toString(), FlashOrderActivity::class.java.name in opened)
            assertTrue(result.isFinishing)
            started.pause().stop().destroy() // no longer hears the other tests' logins
        } finally {
            LotteryRoutes.current.prizes.clear()
            LotteryRoutes.current.prizes.addAll(wheelPrizes)
            TestMyApplication.backend.setOption("locale", "")
            AnalyticsTracker.store.setAbConfig("new_order_guide_v1", null)
        }
    }

    private fun wheel() = screen.findViewById<LotteryNewView>(R.id.lotteryView)

    private fun resultDialog() = screen.supportFragmentManager.fragments.filterIsInstance<LotteryResultDialog>().firstOrNull()

    /** From MainActivity's Home tab, a tap on its banner that the back end holds with the lottery_wheel action. */
    private fun openWheelFromHomeBanner() {
        TestMyApplication.backend
        if (HomeRoutes.served.banners.isEmpty()) HomeRoutes.served.addBanner("http://127.0.0.1/wheel.png", "lottery_wheel", null)
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val banner = waitFor { LoggedInUser.homeBanner(main) }
        while (shadowOf(main).nextStartedActivity != null) Unit
        ShownControls.tap(banner)

        val intent = waitFor { shadowOf(main).nextStartedActivity }
        assertEquals(LotteryNewActivity::class.java.name, intent.component?.className)
        screen = Robolectric.buildActivity(LotteryNewActivity::class.java, intent).setup().get()
        waitFor { wheel().bonusList.isNotEmpty() }
    }

    private fun <T : Any> waitFor(value: () -> T?): T {
        for (i in 0 until 200) {
            idle()
            value()?.takeIf { it != false }?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("gave up waiting")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
