package com.caldetia.android.ui.kolLottery

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import backend.KolRoutes
import backend.WalletRoutes
import com.caldetia.android.R
import com.caldetia.android.ShownControls.tap
import com.caldetia.android.TestMyApplication
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.kolLottery.dialog.KolMakeOrderConfirmDialog
import com.caldetia.android.ui.session.LoggedInUser
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.ui.view.web.WebAgent
import com.caldetia.android.ui.wallet.TopUpActivity
import com.caldetia.android.ui.wallet.WalletHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A KOL's lottery page, opened by its web page's bridge call: the user signs up for the draw, then places the fast order, paid from the balance, by finger. */
@RunWith(RobolectricTestRunner::class)
class KolLotteryTest {
    private lateinit var screen: KolLotteryActivity

    @Test
    fun theDrawIsSignedUpForAndTheFastOrderPaid() {
        val token = open(8501, 80.0)
        tap(screen.mViewBinding.kolLotteryView.binding.registerButton)

        waitFor { screen.mViewBinding.kolLotteryView.binding.titleText.text.toString() == screen.getString(R.string.kol_lottery_register_status_registered_text) }
        assertTrue(token in KolRoutes.current.registered["9001:3"]!!)

        val started = fastOrder()
        assertEquals(ChatActivity::class.java.name, started?.component?.className)
        assertEquals(30.0, WalletRoutes.current.balance(token), 0.0)
        assertEquals(9001L, KolRoutes.current.fastOrders.last().get("kolId").asLong)
    }

    @Test
    fun aFastOrderTheBalanceCannotPayOpensTheTopUp() {
        val token = open(8502, 20.0)

        val started = fastOrder()

        assertEquals(TopUpActivity::class.java.name, started?.component?.className)
        assertEquals(20.0, WalletRoutes.current.balance(token), 0.0)
        assertTrue(KolRoutes.current.fastOrders.none { it.get("buyer").asString == token })
    }

    /** Taps the fast order, confirms it; returns the screen that it started. */
    private fun fastOrder(): Intent? {
        tap(screen.mViewBinding.kolOrderView.binding.orderButton)
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<KolMakeOrderConfirmDialog>().first()
        tap(dialog.requireView().findViewById<TextView>(R.id.nameText))
        var started: Intent? = null
        waitFor { started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(screen).nextStartedActivity; started != null }
        return started
    }

    /** Logs in with the balance and opens the lottery page of KOL 9001's skill 3 from its web page; returns the access token. */
    private fun open(id: Long, balance: Double): String {
        TestMyApplication.backend
        val token = LoggedInUser.logIn(id).accessToken!!
        WalletRoutes.current.addCoins(token, balance)
        // The wallet's cached balance is this user's (fetches started for an earlier test's user may still land).
        var cached: Double? = null
        waitFor {
            if (cached != balance) WalletHelper.getInstance().fetchWalletAmount(true) { cached = it }
            cached == balance
        }
        // The KOL's web page calls the app's bridge with the lottery it shows.
        val app = RuntimeEnvironment.getApplication()
        val page = Robolectric.buildActivity(WebActivity::class.java, Intent(app, WebActivity::class.java).putExtra(WebActivity.PARAM_URl, TestMyApplication.backend.url() + "kol/9001")).setup().get()
        val web = page.findViewById<ViewGroup>(R.id.webContainer).getChildAt(0) as WebView
        (shadowOf(web).getJavascriptInterface("javaObj") as WebAgent)
            .jumpKOLOrderNow("""{"kolId":9001,"nick":"Kol","avatar":"","skillId":3,"skillName":"Singing","priceName":"song"}""")
        idle()
        screen = Robolectric.buildActivity(KolLotteryActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        waitFor { screen.mViewBinding.kolLotteryView.binding.titleText.text.toString() == screen.getString(R.string.kol_lottery_register_title_text) }
        return token
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 200) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
        assertTrue("timed out", done())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
