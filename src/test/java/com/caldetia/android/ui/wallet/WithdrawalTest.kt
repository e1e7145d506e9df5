package com.caldetia.android.ui.wallet

import android.content.Intent
import backend.WalletRoutes
import com.caldetia.android.ui.wallet.fragment.MyWalletFragment
import com.caldetia.android.ui.wallet.fragment.WithdrawalConfirmFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
    }
}
