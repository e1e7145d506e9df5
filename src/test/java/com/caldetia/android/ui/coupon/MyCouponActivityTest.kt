package com.caldetia.android.ui.coupon

import backend.CouponRoutes
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.ui.coupon.view.ItemCouponView
import com.caldetia.android.ui.userCenter.UserCenterFragment
import com.caldetia.android.ui.wallet.LoggedInUser
import com.caldetia.android.utils.DataStoreUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J22: the Me tab's coupon row shows how many coupons the user holds and opens My coupons, which lists the current ones. */
@RunWith(RobolectricTestRunner::class)
class MyCouponActivityTest {
    @Test
    fun meTabsCouponRowOpensTheUsersCurrentCoupons() {
        val token = LoggedInUser.login(7005)
        val now = System.currentTimeMillis()
        CouponRoutes.current.give(token, "c1", "10 off", 10.0, now + 86_400_000)
        CouponRoutes.current.give(token, "c2", "5 off", 5.0, now + 86_400_000)
        CouponRoutes.current.give(token, "c3", "old", 3.0, now - 1000)
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mViewBinding.tabView.setSelectedItemId(R.id.navigation_user_center)
        var me: UserCenterFragment? = null
        assertTrue(LoggedInUser.waitFor { me = main.supportFragmentManager.fragments.filterIsInstance<UserCenterFragment>().firstOrNull(); me?.view != null })
        assertTrue(LoggedInUser.waitFor { me!!.binding.textView2.text.toString() == "2" })

        me!!.binding.textView2.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(MyCouponActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(MyCouponActivity::class.java, intent).setup().get()
        val list = activity.viewBinding.recyclerView
        val shown = { (0 until list.childCount).map { (list.getChildAt(it) as ItemCouponView).binding.nameText.text.toString() } }
        assertTrue(LoggedInUser.waitFor { list.childCount > 0 })
        assertEquals(listOf("10 off", "5 off"), shown())
    }
}
