package com.caldetia.android.ui.order

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import backend.OrderRoutes
import backend.WalletRoutes
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.ShownControls
import com.caldetia.android.data.body.DirectPayBody
import com.caldetia.android.databinding.ItemOrderListPlayerBinding
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.order.adapter.OrderItemViewHolder
import com.caldetia.android.ui.order.fragment.OrderListFragment
import com.caldetia.android.ui.userCenter.UserCenterFragment
import com.caldetia.android.ui.wallet.LoggedInUser
import com.caldetia.android.utils.DataStoreUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J5: the Me tab's My orders entry opens the orders; a player's received order shows what it was paid in. */
@RunWith(RobolectricTestRunner::class)
class MyOrdersTest {
    @Test
    fun meTabsMyOrdersListsTheReceivedOrderWithItsCurrency() {
        val buyer = LoggedInUser.login(7041)
        WalletRoutes.current.addCoins(buyer, 100.0)
        OrderRoutes.current.setSkillPrice(7042, 1, 30.0)
        runBlocking(Dispatchers.IO) { ApiClient.getApiService().postDirectPay(DirectPayBody(7042, 1, 1, "test", false, null, null, null, null)).await() }

        LoggedInUser.login(7042, isPlayer = true)
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mViewBinding.tabView.setSelectedItemId(R.id.navigation_user_center)
        var me: UserCenterFragment? = null
        assertTrue(LoggedInUser.waitFor { me = main.supportFragmentManager.fragments.filterIsInstance<UserCenterFragment>().firstOrNull(); me?.isResumed == true })
        val entry = me!!.binding.textView9
        assertEquals(main.getString(R.string.my_orders_tab), entry.text.toString())
        ShownControls.tap(entry)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(OrderListActivity::class.java.name, intent.component?.className)

        val orders = Robolectric.buildActivity(OrderListActivity::class.java, intent).setup().get()
        var row: ItemOrderListPlayerBinding? = null
        assertTrue(LoggedInUser.waitFor {
            row = allFragments(orders.supportFragmentManager).filterIsInstance<OrderListFragment>().filter { it.view != null }.firstNotNullOfOrNull { list ->
                val recycler = list.binding.listRecycler
                recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                recycler.layout(0, 0, 1080, 1920)
                (0 until recycler.childCount).map { (recycler.getChildViewHolder(recycler.getChildAt(it)) as OrderItemViewHolder).binding }
                    .filterIsInstance<ItemOrderListPlayerBinding>().firstOrNull { it.order?.userId == 7041L }
            }
            row != null
        })
        assertEquals("USD", row!!.currencyText.text.toString())
        assertEquals("30", row!!.amountText.text.toString())
    }

    private fun allFragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }
}
