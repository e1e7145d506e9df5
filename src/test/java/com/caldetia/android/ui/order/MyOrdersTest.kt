/*
 * Places an order by calling the API directly as the buyer. It then logs in as the receiving
 * player and reaches My orders from the Me tab. Finally it checks that the player's row for that
 * buyer shows the currency and the amount paid.
 */
package com.caldetia.android.ui.order

import backend.OrderRoutes
import backend.WalletRoutes
import com.caldetia.android.R
import com.caldetia.android.data.body.DirectPayBody
import com.caldetia.android.databinding.ItemOrderListPlayerBinding
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.wallet.LoggedInUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A finger on the Me tab's My orders entry opens the orders; a player's received order shows what it was paid in. */
@RunWith(RobolectricTestRunner::class)
class MyOrdersTest {
    @Test
    fun meTabsMyOrdersListsTheReceivedOrderWithItsCurrency() {
        val buyer = LoggedInUser.login(7041)
        WalletRoutes.current.addCoins(buyer, 100.0)
        // Player 7042's skill 1 is priced at 30, which is the amount the row must show.
        OrderRoutes.current.setSkillPrice(7042, 1, 30.0)
        // runBlocking on the IO dispatcher waits for the direct pay to finish before the player
        // logs in.
        runBlocking(Dispatchers.IO) { ApiClient.getApiService().postDirectPay(DirectPayBody(7042, 1, 1, "test", false, null, null, null, null)).await() }

        LoggedInUser.login(7042, isPlayer = true)
        val me = LoggedInUser.meTab()
        assertEquals(me.getString(R.string.my_orders_tab), me.binding.textView9.text.toString())
        val orders = LoggedInUser.opens(me.binding.textView9, OrderListActivity::class.java)
        // The row is cast to the player layout, which holds the currency field.
        val row = OrderFromFeed.row(orders) { it.userId == 7041L }.binding as ItemOrderListPlayerBinding
        assertEquals("USD", row.currencyText.text.toString())
        assertEquals("30", row.amountText.text.toString())
    }
}
