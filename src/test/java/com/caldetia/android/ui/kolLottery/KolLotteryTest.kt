package com.caldetia.android.ui.kolLottery

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import backend.KolRoutes
import backend.WalletRoutes
import com.caldetia.android.R
import com.caldetia.android.TestMyApplication
import com.caldetia.android.data.model.KolLotteryParams
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.kolLottery.dialog.KolMakeOrderConfirmDialog
import com.caldetia.android.ui.session.LoggedInUser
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

/** J22: a KOL's lottery page (opened as its web page opens it): the user signs up for the draw, then places the fast order, paid from the balance. */
@RunWith(RobolectricTestRunner::class)
class KolLotteryTest {
    private lateinit var screen: KolLotteryActivity

    @Test
    fun theDrawIsSignedUpForAndTheFastOrderPaid() {
        val token = open(8501, 80.0)
        screen.mViewBinding.kolLotteryView.binding.registerButton.performClick()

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
        screen.mViewBinding.kolOrderView.binding.orderButton.performClick()
        idle()
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<KolMakeOrderConfirmDialog>().first()
        dialog.requireView().findViewById<TextView>(R.id.nameText).performClick()
        var started: Intent? = null
        waitFor { started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(screen).nextStartedActivity; started != null }
        return started
    }

    /** Logs in with the balance and opens the lottery page of KOL 9001's skill 3; returns the access token. */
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
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val params = KolLotteryParams(9001, "Kol", "", 3, "Singing", "song", "web")
        caller.startActivity(Intent(caller, KolLotteryActivity::class.java).putExtra("data", params))
        screen = Robolectric.buildActivity(KolLotteryActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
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
