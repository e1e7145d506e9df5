package com.caldetia.android.ui.coupon

import android.widget.ImageView
import android.widget.TextView
import backend.CouponRoutes
import com.caldetia.android.R
import com.caldetia.android.ShownControls
import com.caldetia.android.ui.coupon.dialog.ReceiveCouponActivity
import com.caldetia.android.ui.coupon.view.ItemCouponView
import com.caldetia.android.ui.login.meTab
import com.caldetia.android.ui.login.open
import com.caldetia.android.ui.orderlyTask.OrderlyTaskType
import com.caldetia.android.ui.wallet.LoggedInUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Me tab's coupon row shows how many coupons the user holds and its label opens My coupons by finger, which lists the current ones.
 * A discount coupon shows its ratio as a whole percent. A coupon that the back end sends is told once, by a pop-up at the app's start.
 */
@RunWith(RobolectricTestRunner::class)
class MyCouponActivityTest {
    @Test
    fun meTabsCouponRowOpensTheUsersCurrentCoupons() {
        val token = LoggedInUser.login(7005)
        val now = System.currentTimeMillis()
        CouponRoutes.current.give(token, "c1", "10 off", 10.0, now + 86_400_000)
        CouponRoutes.current.give(token, "c2", "5 off", 5.0, now + 86_400_000)
        CouponRoutes.current.give(token, "c3", "old", 3.0, now - 1000)
        val me = meTab().second
        assertTrue(LoggedInUser.waitFor { me.binding.textView2.text.toString() == "2" })

        val activity = open(me.binding.myCouponTv, MyCouponActivity::class.java)
        val list = activity.viewBinding.recyclerView
        val shown = { (0 until list.childCount).map { (list.getChildAt(it) as ItemCouponView).binding.nameText.text.toString() } }
        assertTrue(LoggedInUser.waitFor { list.childCount > 0 })
        assertEquals(listOf("10 off", "5 off"), shown())
    }

    @Test
    fun aDiscountCouponShowsItsRatioAsAWholePercent() {
        val token = LoggedInUser.login(7014)
        CouponRoutes.current.give(token, "d1", "29 off", 0.0, System.currentTimeMillis() + 86_400_000)
        CouponRoutes.current.coupons[token]!!.last().apply { addProperty("couponType", "discount"); addProperty("discountRatio", 0.29) }
        val list = open(meTab().second.binding.myCouponTv, MyCouponActivity::class.java).viewBinding.recyclerView
        assertTrue(LoggedInUser.waitFor { list.childCount > 0 })
        assertEquals("29", (list.getChildAt(0) as ItemCouponView).binding.valueText.text.toString())
    }

    @Test
    fun aCouponSentIsToldOnceByThePopUpAtTheStartAndHeld() {
        val token = LoggedInUser.login(7006)
        CouponRoutes.current.send(token, "r1", "8 off", 8.0, System.currentTimeMillis() + 86_400_000)
        LoggedInUser.startUp()
        val popup = LoggedInUser.poppedUp(ReceiveCouponActivity::class.java)
        assertEquals("8", popup.findViewById<TextView>(R.id.descriptionText).text.toString())
        // The amount's money mark shows its image.
        val mark = popup.findViewById<ImageView>(R.id.receiveCouponMoneyIv)
        assertTrue(mark.isShown && mark.drawable != null && mark.width > 0)
        ShownControls.assertAllSeen("coupon received", popup.window.decorView)
        ShownControls.tap(popup.findViewById(R.id.titleText))
        assertTrue(popup.isFinishing)

        // The next start tells of it no more, and goes on; the Me tab counts it among the user's coupons.
        LoggedInUser.startUp()
        assertTrue(LoggedInUser.wentPast(OrderlyTaskType.RECEIVE_COUPON))
        assertFalse(LoggedInUser.started(ReceiveCouponActivity::class.java))
        val me = LoggedInUser.meTab()
        assertTrue(LoggedInUser.waitFor { me.binding.textView2.text.toString() == "1" })
    }
}
