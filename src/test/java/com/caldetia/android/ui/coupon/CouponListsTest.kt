/*
 * Each test logs in a fresh user and gives coupons whose expiry lies a day ahead or a second
 * behind. It reaches the coupon screens from the Me tab by taps, and waits until the screen's view
 * model reports a page above zero before reading its list. The expiry alone decides which list a
 * coupon belongs in.
 */
package com.caldetia.android.ui.coupon

import android.view.View
import backend.CouponRoutes
import com.caldetia.android.data.model.CouponItem
import com.caldetia.android.ui.login.meTab
import com.caldetia.android.ui.login.open
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter
import com.caldetia.android.ui.wallet.LoggedInUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Which coupons each list holds, from the Me tab's coupons and their history header by finger: the history only the expired ones; no current coupon shows the empty state. */
@RunWith(RobolectricTestRunner::class)
class CouponListsTest {
    @Test
    fun historyListsOnlyTheExpiredCoupons() {
        val token = LoggedInUser.login(7011)
        val now = System.currentTimeMillis()
        // 86,400,000 ms is one day ahead, so h1 is current.
        CouponRoutes.current.give(token, "h1", "current", 10.0, now + 86_400_000)
        // Expired one second ago.
        CouponRoutes.current.give(token, "h2", "expired", 5.0, now - 1000)
        val coupons = open(meTab().second.binding.myCouponTv, MyCouponActivity::class.java)
        val activity = open(coupons.viewBinding.headerText, MyCouponHistoryActivity::class.java)
        val adapter = activity.viewBinding.recyclerView.adapter as BaseTypeRecyclerAdapter<*>
        // The wait's result is asserted, so a load that never finishes fails here rather than at
        // the list check.
        assertTrue(LoggedInUser.waitFor { activity.viewModel.page > 0 })
        // Only h2, the expired coupon; h1 stays out of the history.
        assertEquals(listOf("h2"), adapter.datas.map { (it as CouponItem).stockId })
    }

    @Test
    fun onlyExpiredCouponsLeaveMyCouponsEmpty() {
        val token = LoggedInUser.login(7012)
        CouponRoutes.current.give(token, "e1", "expired", 5.0, System.currentTimeMillis() - 1000)
        val activity = open(meTab().second.binding.myCouponTv, MyCouponActivity::class.java)
        assertTrue(LoggedInUser.waitFor { activity.viewModel.page > 0 })
        // The only coupon is expired, so My coupons lists no rows and shows its empty view.
        assertEquals(0, activity.viewBinding.recyclerView.adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.viewBinding.emptyView.visibility)
    }
}
