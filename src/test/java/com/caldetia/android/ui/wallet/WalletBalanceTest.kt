package com.caldetia.android.ui.wallet

import backend.WalletRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Me tab's balance row opens the wallet, which shows the coin balance and the earnings that the back end holds. */
@RunWith(RobolectricTestRunner::class)
class WalletBalanceTest {
    @Test
    fun meTabOpensTheWalletWithItsBalance() {
        val token = LoggedInUser.login(7008, isPlayer = true)
        WalletRoutes.current.addCoins(token, 250.0)
        WalletRoutes.current.setEarnings(token, 42.5, 10.0)
        val screen = LoggedInUser.wallet().binding

        assertTrue(LoggedInUser.waitFor { screen.amountText.text.toString() == "250" })
        assertEquals("$42.50", screen.tvL0BalanceNum.text.toString())
        assertEquals("$42.50", screen.tvIncomeAmount.text.toString())
    }
}
