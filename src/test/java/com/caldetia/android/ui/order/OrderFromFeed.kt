package com.caldetia.android.ui.order

import android.view.View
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
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Test helper: the order form of a home-feed player, reached as a user does, from MainActivity through the player's service page. */
object OrderFromFeed {
    fun open(player: Long): MakeOrderFragment {
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var feed: RecommendPlayerFragment? = null
        assertTrue(LoggedInUser.waitFor {
            val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()
            feed = home?.childFragmentManager?.fragments?.filterIsInstance<RecommendPlayerFragment>()?.firstOrNull()
            feed?.view != null && feed!!.adapter.items.any { it.recommendPlayer?.id == player }
        })
        val row = feed!!.adapter.items.indexOfFirst { it.recommendPlayer?.id == player }
        val list = feed!!.binding.listRecycler
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        val serviceIntent = shadowOf(main).nextStartedActivity
        assertEquals(UserServiceActivity::class.java.name, serviceIntent.component?.className)

        val service = Robolectric.buildActivity(UserServiceActivity::class.java, serviceIntent).setup().get()
        val orderButton = service.mViewBinding.userDetailBottomView.binding.orderButton
        assertTrue(LoggedInUser.waitFor { orderButton.isShown && service.detailViewMode.skill != null })
        orderButton.performClick()
        val makeIntent = shadowOf(service).nextStartedActivity
        assertEquals(MakeOrderActivity::class.java.name, makeIntent.component?.className)
        val make = Robolectric.buildActivity(MakeOrderActivity::class.java, makeIntent).setup().get()
        return make.supportFragmentManager.findFragmentById(R.id.make_order_fragment) as MakeOrderFragment
    }
}
