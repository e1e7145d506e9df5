package com.caldetia.android.ui.coupon

import android.content.Intent
import backend.CouponRoutes
import com.caldetia.android.ui.coupon.view.ItemCouponView
import com.caldetia.android.ui.wallet.LoggedInUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyCouponActivityTest {
    @Test
    fun myCouponsListsTheUsersCurrentCoupons() {
        val token = LoggedInUser.login(7005)
        val now = System.currentTimeMillis()
        CouponRoutes.current.give(token, "c1", "10 off", 10.0, now + 86_400_000)
        CouponRoutes.current.give(token, "c2", "5 off", 5.0, now + 86_400_000)
        CouponRoutes.current.give(token, "c3", "old", 3.0, now - 1000)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MyCouponActivity::class.java, Intent(app, MyCouponActivity::class.java)).setup().get()
        val list = activity.viewBinding.recyclerView
        val shown = { (0 until list.childCount).map { (list.getChildAt(it) as ItemCouponView).binding.nameText.text.toString() } }
        assertTrue(LoggedInUser.waitFor { list.childCount > 0 })
        assertEquals(listOf("10 off", "5 off"), shown())
    }
}
