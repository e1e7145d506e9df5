package com.caldetia.android.ui.order

import android.view.View
import androidx.fragment.app.FragmentManager
import com.caldetia.android.R
import com.caldetia.android.data.model.Order
import com.caldetia.android.databinding.ItemOrderListPlayerBinding
import com.caldetia.android.databinding.ItemOrderListUserBinding
import com.caldetia.android.ui.home.fragment.HomeFragment
import com.caldetia.android.ui.home.fragment.RecommendPlayerFragment
import com.caldetia.android.ui.order.adapter.OrderItemViewHolder
import com.caldetia.android.ui.order.fragment.MakeOrderFragment
import com.caldetia.android.ui.order.fragment.OrderListFragment
import com.caldetia.android.ui.user.UserServiceActivity
import com.caldetia.android.ui.wallet.LoggedInUser
import org.junit.Assert.assertTrue

/** Test helper: a home-feed player's service page and order form, and My orders, reached by a finger from MainActivity. */
object OrderFromFeed {
    /** The player's service page, from their row of the Home tab's feed, once it offers the order. */
    fun servicePage(player: Long): UserServiceActivity {
        val main = LoggedInUser.main()
        var row: View? = null
        assertTrue(LoggedInUser.waitFor {
            val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()
            val feed = home?.childFragmentManager?.fragments?.filterIsInstance<RecommendPlayerFragment>()?.firstOrNull()
            val position = feed?.adapter?.items?.indexOfFirst { it.recommendPlayer?.id == player } ?: -1
            row = if (position < 0) null else feed!!.binding.listRecycler.findViewHolderForAdapterPosition(position)?.itemView
            row != null
        })
        val service = LoggedInUser.opens(row!!, UserServiceActivity::class.java)
        assertTrue(LoggedInUser.waitFor { service.detailViewMode.skill != null && service.mViewBinding.userDetailBottomView.binding.orderButton.isShown })
        return service
    }

    /** The order form of the player, from the order button of their service page. */
    fun open(player: Long): MakeOrderFragment {
        val service = servicePage(player)
        val make = LoggedInUser.opens(service.mViewBinding.userDetailBottomView.binding.orderButton, MakeOrderActivity::class.java)
        return make.supportFragmentManager.findFragmentById(R.id.make_order_fragment) as MakeOrderFragment
    }

    /** My orders, from the Me tab's entry. */
    fun myOrders(): OrderListActivity = LoggedInUser.opens(LoggedInUser.meTab().binding.textView9, OrderListActivity::class.java)

    /** The first row of the shown order list (the page on the screen, once loaded) that holds an order with [wanted]. */
    fun row(orders: OrderListActivity, wanted: (Order) -> Boolean): OrderItemViewHolder {
        var row: OrderItemViewHolder? = null
        assertTrue(LoggedInUser.waitFor {
            val at = IntArray(2)
            val list = lists(orders.supportFragmentManager).map { it.binding.listRecycler }
                .firstOrNull { it.isShown && it.getLocationInWindow(at).let { at[0] == 0 } }
            row = list?.let { l -> (0 until l.childCount).map { l.getChildViewHolder(l.getChildAt(it)) as OrderItemViewHolder }.firstOrNull { h -> h.order()?.let(wanted) == true } }
            row != null && list!!.translationY == 0f // the refresh has ended and the list slid back under the tabs
        })
        return row!!
    }

    private fun OrderItemViewHolder.order() = when (val b = binding) {
        is ItemOrderListPlayerBinding -> b.order
        is ItemOrderListUserBinding -> b.order
        else -> null
    }

    private fun lists(fm: FragmentManager): List<OrderListFragment> =
        fm.fragments.flatMap { (if (it is OrderListFragment && it.view != null) listOf(it) else emptyList()) + lists(it.childFragmentManager) }
}
