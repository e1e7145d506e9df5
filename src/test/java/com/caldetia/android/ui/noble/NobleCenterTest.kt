/*
 * Drives the noble centre through its real screens under Robolectric. Each test logs a user in
 * against the test back end and seeds the wallet or the SVIP hold through its route objects. It
 * then taps controls and polls with waitFor until the screen shows the expected state.
 * openNobleCentre assigns the shared screen field, so bottom() and buyShownLevel only work after
 * it has run in the same test. Charges are checked by reading the balance back from WalletRoutes.
 */
package com.caldetia.android.ui.noble

import android.os.Looper
import backend.VipRoutes
import backend.WalletRoutes
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.ShownControls.tap
import com.caldetia.android.TestMyApplication
import com.caldetia.android.databinding.DialogNoblePayConfirmationBinding
import com.caldetia.android.ui.noble.dialog.NoblePayConfirmationDialog
import com.caldetia.android.ui.noble.view.NobleCenterBottomView
import com.caldetia.android.ui.noble.view.NobleCenterTabView
import com.caldetia.android.ui.login.SmsLogin
import com.caldetia.android.ui.login.meTab
import com.caldetia.android.ui.login.open
import com.caldetia.android.ui.session.LoggedInUser
import com.caldetia.android.ui.svip.SVipRelegationActivity
import com.caldetia.android.ui.vipLevel.VipLevelHelper
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.ui.wallet.TopUpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The Me tab opens the noble centre; it lists the noble levels, and the first one is bought with coins from the balance, by finger. */
@RunWith(RobolectricTestRunner::class)
class NobleCenterTest {
    /**
     * Assigned by openNobleCentre and read by bottom() and the assertions.
     */
    private lateinit var screen: NobleCenterActivity

    @Test
    fun theLevelsAreListedAndTheFirstIsBoughtFromTheBalance() {
        // 1500 coins cover the first level's price of 1000, which openNobleCentre waits to see.
        val token = openNobleCentre(8101, 1500.0)
        val tabs = screen.findViewById<NobleCenterTabView>(R.id.tabView)
        // There are four tabs, and the text checked is that of the tab at index 1.
        assertEquals(4, tabs.tabCount)
        assertEquals("Baron", (tabs.getTabAt(1)!!.customView!!.findViewById<android.widget.TextView>(R.id.text_view)).text.toString())

        buyShownLevel()

        // The button switching to the renewal text marks that the purchase went through, so the
        // balance is read only after that.
        waitFor { bottom().binding.buyBtn.text.toString() == screen.getString(R.string.noble_pay_confirm_dialog_btn_renewal) }
        // 1500 − 1000 = 500, so exactly the shown price was charged.
        assertEquals(500.0, WalletRoutes.current.balance(token), 0.0)
        // Once the level is held, the price field reads 800 instead of 1000.
        assertEquals("800", bottom().binding.priceTv.text.toString())
    }

    @Test
    fun aLevelTheBalanceCannotPayIsRefusedAndTheTopUpOpens() {
        // 300 is below the price of 1000, so paying must be refused.
        val token = openNobleCentre(8102, 300.0)

        buyShownLevel()
        var started: android.content.Intent? = null
        // Each read pops one intent from the application's started-activity queue, and polling
        // continues until one appears.
        waitFor { started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; started != null }

        assertEquals(TopUpActivity::class.java.name, started?.component?.className)
        // Nothing is charged on refusal, and the button keeps its buy text.
        assertEquals(300.0, WalletRoutes.current.balance(token), 0.0)
        assertEquals(screen.getString(R.string.noble_pay_confirm_dialog_btn_buy), bottom().binding.buyBtn.text.toString())
    }

    /** The start-up dialog queue of MainActivity asks whether the SVIP level drops, and opens the notice with the days left. */
    @Test
    fun anSvipLevelAboutToDropIsNoticedAtTheStart() {
        TestMyApplication.backend
        val user = SmsLogin.logIn("81230271")
        // Holds SVIP level 2 with an expiry one minute short of three days from now.
        VipRoutes.current.holdSvip(user.id!!, 2, 1000, System.currentTimeMillis() + 3 * 24 * 3600 * 1000L - 60000)
        // Written before MainActivity is built, because setup() runs its creation and start-up at
        // once.
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        var notice: android.content.Intent? = null
        waitFor {
            // Drains every activity MainActivity has started so far and keeps the relegation
            // notice if it is among them; any other starts are discarded.
            generateSequence { shadowOf(main).nextStartedActivity }.forEach { if (it.component?.className == SVipRelegationActivity::class.java.name) notice = it }
            // The wait also requires VipLevelHelper to hold the config of level 2, not only the
            // captured intent.
            notice != null && VipLevelHelper.instance.getSvipConfig(2) != null
        }
        val shown = Robolectric.buildActivity(SVipRelegationActivity::class.java, notice).setup().get()
        assertEquals("Svip room tip svip end 1 SVIP2 2", shown.binding.titleTv.text.toString())
        assertEquals("Entry banner", shown.binding.privilegeTv2.text.toString())
        tap(shown.binding.confirmTv)
        assertTrue(shown.isFinishing)
    }

    private fun bottom() = screen.findViewById<NobleCenterBottomView>(R.id.bottomView)

    /** Logs in with the balance and opens the noble centre from the Me tab's row; returns the access token. */
    private fun openNobleCentre(id: Long, balance: Double): String {
        TestMyApplication.backend
        val token = LoggedInUser.logIn(id).accessToken!!
        WalletRoutes.current.addCoins(token, balance)
        screen = open(meTab().second.binding.constraintLayout9, NobleCenterActivity::class.java)
        // The price field reading 1000 marks that the page has loaded the first level before any
        // tap.
        waitFor { bottom().binding.priceTv.text.toString() == "1000" }
        return token
    }

    /** Taps the buy button of the level shown, then the confirmation's pay. */
    private fun buyShownLevel() {
        tap(bottom().binding.buyBtn)
        // The confirmation must be in the fragment manager right after the tap; if it is missing,
        // the cast of null to a non-null type throws.
        val dialog = screen.supportFragmentManager.findFragmentByTag("NoblePayConfirmationDialog") as NoblePayConfirmationDialog
        tap(DialogNoblePayConfirmationBinding.bind(dialog.requireView()).payTv)
    }

    /**
     * Runs up to 200 rounds. Each round advances the main looper by 100 ms of clock time and
     * sleeps 50 ms of real time, so the wait lasts at most about 10 s.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 200) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
        // One last check after the rounds, so a condition met during the final sleep still passes.
        assertTrue("timed out", done())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
