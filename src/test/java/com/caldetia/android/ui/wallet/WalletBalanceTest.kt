package com.caldetia.android.ui.wallet

import backend.WalletRoutes
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.ui.userCenter.UserCenterFragment
import com.caldetia.android.ui.wallet.fragment.MyWalletFragment
import com.caldetia.android.utils.DataStoreUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J15: the Me tab's balance row opens the wallet, which shows the coin balance and the earnings that the back end holds. */
@RunWith(RobolectricTestRunner::class)
class WalletBalanceTest {
    @Test
    fun meTabOpensTheWalletWithItsBalance() {
        val token = LoggedInUser.login(7008, isPlayer = true)
        WalletRoutes.current.addCoins(token, 250.0)
        WalletRoutes.current.setEarnings(token, 42.5, 10.0)
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mViewBinding.tabView.setSelectedItemId(R.id.navigation_user_center)
        var me: UserCenterFragment? = null
        assertTrue(LoggedInUser.waitFor { me = main.supportFragmentManager.fragments.filterIsInstance<UserCenterFragment>().firstOrNull(); me?.view != null })

        me!!.binding.constraintLayout12.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(WalletActivity::class.java.name, intent.component?.className)
        val wallet = Robolectric.buildActivity(WalletActivity::class.java, intent).setup().get()
        val screen = (wallet.supportFragmentManager.fragments.first { it is MyWalletFragment } as MyWalletFragment).binding

        assertTrue(LoggedInUser.waitFor { screen.amountText.text.toString() == "250" })
        assertEquals("$42.50", screen.tvL0BalanceNum.text.toString())
        assertEquals("$42.50", screen.tvIncomeAmount.text.toString())
    }
}
