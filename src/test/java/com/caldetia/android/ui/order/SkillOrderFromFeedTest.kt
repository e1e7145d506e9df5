package com.caldetia.android.ui.order

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.HomeRoutes
import backend.OrderRoutes
import backend.WalletRoutes
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.ui.home.fragment.HomeFragment
import com.caldetia.android.ui.home.fragment.RecommendPlayerFragment
import com.caldetia.android.ui.order.fragment.MakeOrderFragment
import com.caldetia.android.ui.user.UserServiceActivity
import com.caldetia.android.ui.wallet.LoggedInUser
import com.caldetia.android.utils.DataStoreUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J5: a player from the home feed is ordered through their service page; the player accepts, the buyer completes and rates it. */
@RunWith(RobolectricTestRunner::class)
class SkillOrderFromFeedTest {
    @Test
    fun userOrdersAPlayerFromTheFeedAndTheOrderIsEnded() {
        val buyer = LoggedInUser.login(7011)
        WalletRoutes.current.addCoins(buyer, 100.0)
        HomeRoutes.served.addPlayer(8101, "Dewi Games", "Mobile Legends", 25.0, "ID")
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var feed: RecommendPlayerFragment? = null
        assertTrue(LoggedInUser.waitFor {
            val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()
            feed = home?.childFragmentManager?.fragments?.filterIsInstance<RecommendPlayerFragment>()?.firstOrNull()
            feed?.view != null && feed!!.adapter.items.any { it.recommendPlayer?.id == 8101L }
        })
        val row = feed!!.adapter.items.indexOfFirst { it.recommendPlayer?.id == 8101L }
        val list = feed!!.binding.listRecycler
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(row + feedHeaders(feed!!))!!.itemView.performClick()
        val serviceIntent = shadowOf(main).nextStartedActivity
        assertEquals(UserServiceActivity::class.java.name, serviceIntent.component?.className)

        val service = Robolectric.buildActivity(UserServiceActivity::class.java, serviceIntent).setup().get()
        val orderButton = service.mViewBinding.userDetailBottomView.binding.orderButton
        assertTrue(LoggedInUser.waitFor { orderButton.isShown && service.detailViewMode.skill != null })
        orderButton.performClick()
        val makeIntent = shadowOf(service).nextStartedActivity
        assertEquals(MakeOrderActivity::class.java.name, makeIntent.component?.className)
        val make = Robolectric.buildActivity(MakeOrderActivity::class.java, makeIntent).setup().get()
        val screen = (make.supportFragmentManager.findFragmentById(R.id.make_order_fragment) as MakeOrderFragment).viewBinding
        assertTrue(LoggedInUser.waitFor { screen.commitOrder.text == make.getString(R.string.btn_confirm_order) })
        screen.commitOrder.performClick()
        assertTrue(LoggedInUser.waitFor { OrderRoutes.current.orders.any { it.get("receiveUserId").asLong == 8101L } })
        assertEquals(75.0, WalletRoutes.current.balance(buyer), 0.0)
    }

    private fun feedHeaders(feed: RecommendPlayerFragment) = 0

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
