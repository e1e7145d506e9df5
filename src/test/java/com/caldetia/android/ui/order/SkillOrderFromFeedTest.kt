package com.caldetia.android.ui.order

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import backend.HomeRoutes
import backend.OrderRoutes
import backend.WalletRoutes
import com.caldetia.android.R
import com.caldetia.android.data.model.Order
import com.caldetia.android.databinding.ItemOrderListPlayerBinding
import com.caldetia.android.databinding.ItemOrderListUserBinding
import com.caldetia.android.ui.comment.CommentActivity
import com.caldetia.android.ui.order.adapter.OrderItemViewHolder
import com.caldetia.android.ui.order.fragment.OrderListFragment
import com.caldetia.android.ui.order.fragment.OrderDetailFragment
import com.caldetia.android.ui.wallet.LoggedInUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        val fragment = OrderFromFeed.open(8101)
        val make = fragment.requireActivity()
        val screen = fragment.viewBinding
        assertTrue(LoggedInUser.waitFor { screen.commitOrder.text == make.getString(R.string.btn_confirm_order) })
        screen.commitOrder.performClick()
        assertTrue(LoggedInUser.waitFor { OrderRoutes.current.orders.any { it.get("receiveUserId").asLong == 8101L } })
        assertEquals(75.0, WalletRoutes.current.balance(buyer), 0.0)

        // The player, on this device, accepts it from My orders.
        LoggedInUser.login(8101, isPlayer = true)
        val playerOrders = ordersRow(make, 8101L)
        (playerOrders.binding as ItemOrderListPlayerBinding).timeText.performClick()
        assertTrue(LoggedInUser.waitFor { placed().get("mainStatus").asInt == 2 })

        // The buyer completes it from My orders, then rates it.
        LoggedInUser.login(7011)
        val buyerRow = ordersRow(make, 8101L) { it.mainStatus == 2 }
        (buyerRow.binding as ItemOrderListUserBinding).titleText.performClick()
        assertTrue(LoggedInUser.waitFor { placed().get("mainStatus").asInt == 30 })
        val doneRow = ordersRow(make, 8101L) { it.mainStatus == 30 }
        val host = ordersScreen!!
        (doneRow.binding as ItemOrderListUserBinding).subtitleText.performClick()
        var commentIntent: Intent? = null
        assertTrue(LoggedInUser.waitFor {
            generateSequence { shadowOf(host).nextStartedActivity }.forEach { if (it.component?.className == CommentActivity::class.java.name) commentIntent = it }
            commentIntent != null
        })
        val comment = Robolectric.buildActivity(CommentActivity::class.java, commentIntent).setup().get()
        assertTrue(LoggedInUser.waitFor { comment.mViewBinding.flLoading.visibility != View.VISIBLE })
        // A low rating with nothing said can't be sent.
        comment.mViewBinding.ratingBar.rating = 3f
        assertFalse(comment.mViewBinding.tvSubmit.isEnabled)
        comment.mViewBinding.ratingBar.rating = 5f
        comment.mViewBinding.etComment.setText("Great games")
        assertTrue(comment.mViewBinding.tvSubmit.isEnabled)
        comment.mViewBinding.tvSubmit.performClick()
        assertTrue(LoggedInUser.waitFor { comment.isFinishing })
        assertEquals(5, placed().getAsJsonObject("skillComment").get("star").asInt)
    }

    /** J5: the buyer asks a refund of an ongoing order from its detail, and the player grants it from My orders. */
    @Test
    fun buyerAsksARefundFromTheOrderDetailAndThePlayerGrantsIt() {
        val buyer = LoggedInUser.login(7021)
        WalletRoutes.current.addCoins(buyer, 100.0)
        HomeRoutes.served.addPlayer(8111, "Putri Valo", "Valorant", 30.0, "ID")
        val fragment = OrderFromFeed.open(8111)
        val make = fragment.requireActivity()
        val screen = fragment.viewBinding
        assertTrue(LoggedInUser.waitFor { screen.commitOrder.text == make.getString(R.string.btn_confirm_order) })
        screen.commitOrder.performClick()
        assertTrue(LoggedInUser.waitFor { OrderRoutes.current.orders.any { it.get("receiveUserId").asLong == 8111L } })
        LoggedInUser.login(8111, isPlayer = true)
        (ordersRow(make, 8111L).binding as ItemOrderListPlayerBinding).timeText.performClick()
        assertTrue(LoggedInUser.waitFor { placed(8111).get("mainStatus").asInt == 2 })

        // The buyer opens the order from My orders and asks a refund from its detail.
        LoggedInUser.login(7021)
        ordersRow(make, 8111L) { it.mainStatus == 2 }.itemView.performClick()
        val list = ordersScreen!!
        var detailIntent: Intent? = null
        assertTrue(LoggedInUser.waitFor { detailIntent = shadowOf(list).nextStartedActivity; detailIntent != null })
        val detail = Robolectric.buildActivity(OrderActivity::class.java, detailIntent).setup().get()
        val refund = detail.findViewById<TextView>(R.id.refundButton)
        assertTrue(LoggedInUser.waitFor { refund.isShown && texts(detail.window.decorView).contains(detail.getString(R.string.order_store_status_ongoing)) })
        refund.performClick()
        val detailFragment = detail.supportFragmentManager.findFragmentById(R.id.flContainer) as OrderDetailFragment
        var dialog: NewRefundDialog? = null
        assertTrue(LoggedInUser.waitFor { dialog = detailFragment.childFragmentManager.fragments.filterIsInstance<NewRefundDialog>().firstOrNull(); dialog?.view != null })
        dialog!!.binding.tvConfirm.performClick()
        assertTrue(LoggedInUser.waitFor { placed(8111).get("mainStatus").asInt == 3 })
        // The detail reloads: the card reads refund requested, and no second request is offered.
        assertTrue(LoggedInUser.waitFor { !refund.isShown && texts(detail.window.decorView).contains(detail.getString(R.string.order_store_status_requested_refund)) })

        // The player grants it from My orders; the coins go back to the buyer.
        LoggedInUser.login(8111, isPlayer = true)
        (ordersRow(make, 8111L) { it.mainStatus == 3 }.binding as ItemOrderListPlayerBinding).titleText.performClick()
        assertTrue(LoggedInUser.waitFor { placed(8111).get("mainStatus").asInt == 32 })
        assertEquals(100.0, WalletRoutes.current.balance(buyer), 0.0)
    }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else listOfNotNull((view as? TextView)?.text?.toString())

    private var ordersScreen: OrderActivity? = null

    private fun placed(player: Long = 8101) = OrderRoutes.current.orders.last { it.get("receiveUserId").asLong == player }

    /** Opens My orders (as the order_list action does) and finds the order with the player among the rows the lists show. */
    private fun ordersRow(from: android.app.Activity, player: Long, wanted: (Order) -> Boolean = { true }): OrderItemViewHolder {
        OrderActivity.start(from)
        val orders = Robolectric.buildActivity(OrderActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        ordersScreen = orders
        var row: OrderItemViewHolder? = null
        assertTrue(LoggedInUser.waitFor {
            row = allFragments(orders.supportFragmentManager).filterIsInstance<OrderListFragment>().filter { it.view != null }.firstNotNullOfOrNull { list ->
                val recycler = list.binding.listRecycler
                recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                recycler.layout(0, 0, 1080, 1920)
                (0 until recycler.childCount).map { recycler.getChildViewHolder(recycler.getChildAt(it)) as OrderItemViewHolder }
                    .firstOrNull { h -> orderOf(h).let { it != null && it.receiveUserId == player && wanted(it) } }
            }
            row != null
        })
        return row!!
    }

    private fun orderOf(holder: OrderItemViewHolder): Order? = when (val b = holder.binding) {
        is ItemOrderListPlayerBinding -> b.order
        is ItemOrderListUserBinding -> b.order
        else -> null
    }

    private fun allFragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }
}
