package com.caldetia.android.ui.wallet

import android.content.Intent
import backend.WalletRoutes
import com.caldetia.android.ui.wallet.fragment.MyWalletFragment
import com.caldetia.android.ui.wallet.fragment.WithdrawalConfirmFragment
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.ui.wallet.dialog.ConfirmExchangeCoinDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J16: a player's earnings, from the wallet: withdrawn, too little to withdraw, exchanged into coins. */
@RunWith(RobolectricTestRunner::class)
class WithdrawalTest {
    @Test
    fun playerWithdrawsTheEarningsTheBackEndHolds() {
        val token = LoggedInUser.login(7002, isPlayer = true)
        WalletRoutes.current.setEarnings(token, 80.0, 10.0)
        val app = RuntimeEnvironment.getApplication()
        val walletScreen = Robolectric.buildActivity(WalletActivity::class.java, Intent(app, WalletActivity::class.java)).setup().get()
        val walletFragment = walletScreen.supportFragmentManager.fragments.first { it is MyWalletFragment } as MyWalletFragment
        // The balance row opens the withdrawal once the wallet has loaded.
        var intent: Intent? = null
        LoggedInUser.waitFor {
            walletFragment.binding.layoutL0Balance.performClick()
            intent = shadowOf(walletScreen).nextStartedActivity
            intent != null
        }
        assertEquals(WithdrawalActivity::class.java.name, intent?.component?.className)
        val withdrawal = Robolectric.buildActivity(WithdrawalActivity::class.java, intent).setup().get()
        assertTrue(withdrawal.mViewBinding.tvWithdrawal.isEnabled)

        withdrawal.mViewBinding.tvWithdrawal.performClick()
        val confirmIntent = shadowOf(withdrawal).nextStartedActivity
        assertEquals(WithdrawalConfirmActivity::class.java.name, confirmIntent.component?.className)
        val confirm = Robolectric.buildActivity(WithdrawalConfirmActivity::class.java, confirmIntent).setup().get()
        confirm.mViewBinding.withdrawSubmitButton.performClick()
        LoggedInUser.waitFor { confirm.supportFragmentManager.findFragmentByTag("WithdrawalConfirmFragment") != null }
        val sheet = confirm.supportFragmentManager.findFragmentByTag("WithdrawalConfirmFragment") as WithdrawalConfirmFragment
        sheet.binding.noteText.performClick()

        // On success the screen takes its confirm sheet away.
        assertTrue(LoggedInUser.waitFor { confirm.supportFragmentManager.findFragmentByTag("WithdrawalConfirmFragment") == null })
        val account = WalletRoutes.current.account(token)
        assertEquals(80.0, account.get("withdrawnTotal").asDouble, 0.0)
        assertEquals(0.0, account.get("withdrawAvailable").asDouble, 0.0)
        assertEquals("manual", WalletRoutes.current.withdrawals.last().get("payMode").asString)

        // The withdraw history (as the withdrawal_history action opens it) lists it.
        WithdrawHistoryActivity.start(confirm)
        val history = Robolectric.buildActivity(WithdrawHistoryActivity::class.java, shadowOf(confirm).nextStartedActivity).setup().get()
        assertTrue(LoggedInUser.waitFor { history.mViewBinding.c.adapter?.itemCount == 1 })
    }

    @Test
    fun earningsUnderTheMinimumCannotBeWithdrawn() {
        val token = LoggedInUser.login(7009, isPlayer = true)
        WalletRoutes.current.setEarnings(token, 5.0, 10.0)
        val (walletScreen, walletFragment) = openWallet()
        var intent: Intent? = null
        assertTrue(LoggedInUser.waitFor {
            walletFragment.binding.layoutL0Balance.performClick()
            intent = shadowOf(walletScreen).nextStartedActivity
            intent != null
        })
        val withdrawal = Robolectric.buildActivity(WithdrawalActivity::class.java, intent).setup().get()

        // The screen names the minimum and keeps the withdrawal closed.
        assertFalse(withdrawal.mViewBinding.tvWithdrawal.isEnabled)
        assertTrue(withdrawal.mViewBinding.tvAccumulateWithdrawableMoneyMonth.text.contains("10"))
        assertTrue(WalletRoutes.current.withdrawals.none { it.get("token").asString == token })
    }

    @Test
    fun playerExchangesEarningsIntoCoins() {
        val token = LoggedInUser.login(7010, isPlayer = true)
        val wallet = WalletRoutes.current
        wallet.setEarnings(token, 30.0, 10.0)
        wallet.addExchangeGear("x1000", 1000, 10.0)
        wallet.addExchangeGear("x5000", 5000, 50.0)
        val (walletScreen, walletFragment) = openWallet()
        assertTrue(LoggedInUser.waitFor { walletFragment.binding.tvExchange.isShown })

        walletFragment.binding.tvExchange.performClick()
        val intent = shadowOf(walletScreen).nextStartedActivity
        assertEquals(ExchangeCoinActivity::class.java.name, intent.component?.className)
        val exchange = Robolectric.buildActivity(ExchangeCoinActivity::class.java, intent).setup().get()
        val list = exchange.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(LoggedInUser.waitFor { list.adapter?.itemCount == 2 })
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // The gear worth more than the earnings takes no click; the other asks to confirm.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(exchange.supportFragmentManager.fragments.none { it is ConfirmExchangeCoinDialog })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        LoggedInUser.waitFor { exchange.supportFragmentManager.fragments.any { it is ConfirmExchangeCoinDialog } }
        val confirm = exchange.supportFragmentManager.fragments.first { it is ConfirmExchangeCoinDialog } as ConfirmExchangeCoinDialog
        confirm.binding.confirmButton.performClick()

        assertTrue(LoggedInUser.waitFor { wallet.balance(token) == 1000.0 })
        assertEquals(20.0, wallet.account(token).get("withdrawAvailable").asDouble, 0.0)
        assertEquals(1, wallet.exchanges.count { it.get("token").asString == token })

        // The records (its info icon) list the exchange.
        exchange.findViewById<android.view.View>(R.id.ivInfo).performClick()
        val records = Robolectric.buildActivity(ExchangeCoinRecordActivity::class.java, shadowOf(exchange).nextStartedActivity).setup().get()
        assertTrue(LoggedInUser.waitFor { records.binding.recordList.adapter?.itemCount == 1 })
    }

    private fun openWallet(): Pair<WalletActivity, MyWalletFragment> {
        val app = RuntimeEnvironment.getApplication()
        val walletScreen = Robolectric.buildActivity(WalletActivity::class.java, Intent(app, WalletActivity::class.java)).setup().get()
        return walletScreen to walletScreen.supportFragmentManager.fragments.first { it is MyWalletFragment } as MyWalletFragment
    }
}
