package com.caldetia.android.ui.wallet

import android.content.Intent
import backend.WalletRoutes
import com.caldetia.android.R
import com.caldetia.android.ui.wallet.fragment.NewTopUpFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TopUpActivityTest {
    @Test
    fun topUpShowsTheBalanceAndCreditsNothingWithoutPayment() {
        val token = LoggedInUser.login(7001)
        val wallet = WalletRoutes.current
        wallet.addPackage("105_diamonds", 105)
        wallet.addCoins(token, 120.0)
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, TopUpActivity::class.java).putExtra("data", "wallet")
        val activity = Robolectric.buildActivity(TopUpActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NewTopUpFragment
        assertTrue(LoggedInUser.waitFor { fragment.binding.amountText.text.toString() == "120" })
        // No Play Store answers under Robolectric: Play Billing reports itself unavailable, so the
        // screen offers no package to buy and the back end credits nothing.
        assertEquals(0, fragment.optionAdapter?.itemCount)
        assertEquals(120.0, wallet.balance(token), 0.0)
    }
}
