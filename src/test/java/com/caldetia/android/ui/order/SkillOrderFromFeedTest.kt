package com.caldetia.android.ui.order

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import backend.HomeRoutes
import backend.OrderRoutes
import backend.WalletRoutes
import com.caldetia.android.R
import com.caldetia.android.ShownControls.assertAllSeen
import com.caldetia.android.ShownControls.tap
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.chat.adapter.OrderViewHolder
import com.caldetia.android.databinding.ItemInChatOrderBinding
import com.caldetia.android.databinding.ItemOrderListPlayerBinding
import com.caldetia.android.databinding.ItemOrderListUserBinding
import com.caldetia.android.ui.comment.CommentActivity
import com.caldetia.android.ui.comment.CommentResultActivity
import com.caldetia.android.ui.order.fragment.OrderDetailFragment
import com.caldetia.android.ui.wallet.LoggedInUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** By a finger: a player from the home feed is ordered through their service page; the player accepts it in My orders, the buyer completes and rates it there, and sees the rating from the order's detail. */
@RunWith(RobolectricTestRunner::class)
class SkillOrderFromFeedTest {
    @Test
    fun userOrdersAPlayerFromTheFeedAndTheOrderIsEnded() {
        val buyer = LoggedInUser.login(7011)
        WalletRoutes.current.addCoins(buyer, 100.0)
        HomeRoutes.served.addPlayer(8101, "Dewi Games", "Mobile Legends", 25.0, "ID")
        placeAndAccept(8101)
        assertEquals(75.0, WalletRoutes.current.balance(buyer), 0.0)

        // The buyer completes it from My orders, then rates it.
        LoggedInUser.login(7011)
        tap((OrderFromFeed.row(OrderFromFeed.myOrders()) { it.receiveUserId == 8101L && it.mainStatus == 2 }.binding as ItemOrderListUserBinding).titleText)
        assertTrue(LoggedInUser.waitFor { placed().get("mainStatus").asInt == 30 })
        val doneRow = OrderFromFeed.row(OrderFromFeed.myOrders()) { it.receiveUserId == 8101L && it.mainStatus == 30 }
        val comment = LoggedInUser.opens((doneRow.binding as ItemOrderListUserBinding).subtitleText, CommentActivity::class.java)
        assertTrue(LoggedInUser.waitFor { comment.mViewBinding.flLoading.visibility != View.VISIBLE })
        // A low rating with nothing said can't be sent.
        touchStars(comment.mViewBinding.ratingBar, 3)
        assertEquals(3f, comment.mViewBinding.ratingBar.rating)
        assertFalse(comment.mViewBinding.tvSubmit.isEnabled)
        // Two stars with a tag of theirs and some words can.
        touchStars(comment.mViewBinding.ratingBar, 2)
        assertEquals(2f, comment.mViewBinding.ratingBar.rating)
        var tag: View? = null
        assertTrue(LoggedInUser.waitFor { tag = comment.mViewBinding.rvTags.findViewHolderForAdapterPosition(1)?.itemView; tag != null })
        tap(tag!!)
        tap(comment.mViewBinding.etComment)
        comment.mViewBinding.etComment.setText("Late by an hour")
        tap(comment.mViewBinding.tvSubmit)
        assertTrue(LoggedInUser.waitFor { comment.isFinishing })
        val rating = placed().getAsJsonObject("skillComment")
        assertEquals(2, rating.get("star").asInt)
        assertEquals("Late by an hour", rating.get("content").asString)
        assertEquals(listOf((tag as TextView).text.toString()), rating.getAsJsonArray("tagList").map { it.asString })

        // The rated order's detail offers the rating given, and shows it.
        val detail = LoggedInUser.opens(OrderFromFeed.row(OrderFromFeed.myOrders()) { it.receiveUserId == 8101L && it.commented }.itemView, OrderActivity::class.java)
        val viewRating = detail.findViewById<TextView>(R.id.refundButton)
        assertTrue(LoggedInUser.waitFor { viewRating.isShown && viewRating.text == detail.getString(R.string.order_view_rating) })
        val given = LoggedInUser.opens(viewRating, CommentResultActivity::class.java)
        assertEquals(2f, given.findViewById<RatingBar>(R.id.ratingBar).rating)
        assertEquals("Late by an hour", given.findViewById<TextView>(R.id.tvContent).text.toString())
        assertAllSeen("rating given", given.window.decorView)
        tap(given.findViewById(R.id.badgeImage))
        assertTrue(given.isFinishing)
    }

    /** A finger's touch through the window on the rating bar, just inside the end of the star that gives [stars]. */
    private fun touchStars(bar: RatingBar, stars: Int) {
        val at = IntArray(2).also { bar.getLocationInWindow(it) }
        val x = at[0] + bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * (stars - 0.1f) / bar.numStars
        val y = at[1] + bar.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            MotionEvent.obtain(time, time, action, x, y, 0).let { bar.rootView.dispatchTouchEvent(it); it.recycle() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The buyer asks a refund of an ongoing order from its detail, and the player grants it from My orders. */
    @Test
    fun buyerAsksARefundFromTheOrderDetailAndThePlayerGrantsIt() {
        val buyer = LoggedInUser.login(7021)
        WalletRoutes.current.addCoins(buyer, 100.0)
        HomeRoutes.served.addPlayer(8111, "Putri Valo", "Valorant", 30.0, "ID")
        placeAndAccept(8111)

        // The buyer opens the order from My orders and asks a refund from its detail.
        LoggedInUser.login(7021)
        val ongoing = OrderFromFeed.row(OrderFromFeed.myOrders()) { it.receiveUserId == 8111L && it.mainStatus == 2 }
        val detail = LoggedInUser.opens(ongoing.itemView, OrderActivity::class.java)
        val refund = detail.findViewById<TextView>(R.id.refundButton)
        assertTrue(LoggedInUser.waitFor { refund.isShown && texts(detail.window.decorView).contains(detail.getString(R.string.order_store_status_ongoing)) })
        tap(refund)
        val detailFragment = detail.supportFragmentManager.findFragmentById(R.id.flContainer) as OrderDetailFragment
        var dialog: NewRefundDialog? = null
        assertTrue(LoggedInUser.waitFor { dialog = detailFragment.childFragmentManager.fragments.filterIsInstance<NewRefundDialog>().firstOrNull(); dialog?.view?.isShown == true })
        tap(dialog!!.binding.tvConfirm)
        assertTrue(LoggedInUser.waitFor { placed(8111).get("mainStatus").asInt == 3 })
        // The detail reloads: the card reads refund requested, and no second request is offered.
        assertTrue(LoggedInUser.waitFor { !refund.isShown && texts(detail.window.decorView).contains(detail.getString(R.string.order_store_status_requested_refund)) })

        // The player grants it from My orders; the coins go back to the buyer.
        LoggedInUser.login(8111, isPlayer = true)
        tap((OrderFromFeed.row(OrderFromFeed.myOrders()) { it.receiveUserId == 8111L && it.mainStatus == 3 }.binding as ItemOrderListPlayerBinding).titleText)
        assertTrue(LoggedInUser.waitFor { placed(8111).get("mainStatus").asInt == 32 })
        assertEquals(100.0, WalletRoutes.current.balance(buyer), 0.0)
    }

    /** The buyer's chat with the player shows the ongoing order's card; one that the back end doesn't let end early offers to wait for its end. */
    @Test
    fun theOngoingOrdersCardInTheChatOffersNoEarlyEndThatTheBackEndDoesNotAllow() {
        val buyer = LoggedInUser.login(7031)
        WalletRoutes.current.addCoins(buyer, 100.0)
        HomeRoutes.served.addPlayer(8121, "Sari Plays", "Mobile Legends", 25.0, "ID")
        placeAndAccept(8121)

        LoggedInUser.login(7031)
        val chat = LoggedInUser.opens(OrderFromFeed.servicePage(8121).mViewBinding.userDetailBottomView.binding.chatButton, ChatActivity::class.java)
        var card: ItemInChatOrderBinding? = null
        assertTrue(LoggedInUser.waitFor {
            card = (chat.chatHomeFragment?.binding?.memberList?.findViewHolderForAdapterPosition(0) as? OrderViewHolder)?.binding
            card?.totalText?.isShown == true
        })
        assertEquals(chat.getString(R.string.wait_for_end), card!!.totalText.text.toString())
    }

    /** The logged-in buyer orders the player from the feed; the player, on this device, accepts it from My orders. */
    private fun placeAndAccept(player: Long) {
        val fragment = OrderFromFeed.open(player)
        val screen = fragment.viewBinding
        assertTrue(LoggedInUser.waitFor { screen.commitOrder.text == fragment.getString(R.string.btn_confirm_order) })
        tap(screen.commitOrder)
        assertTrue(LoggedInUser.waitFor { OrderRoutes.current.orders.any { it.get("receiveUserId").asLong == player } })
        LoggedInUser.login(player, isPlayer = true)
        tap((OrderFromFeed.row(OrderFromFeed.myOrders()) { it.receiveUserId == player }.binding as ItemOrderListPlayerBinding).timeText)
        assertTrue(LoggedInUser.waitFor { placed(player).get("mainStatus").asInt == 2 })
    }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else listOfNotNull((view as? TextView)?.text?.toString())

    private fun placed(player: Long = 8101) = OrderRoutes.current.orders.last { it.get("receiveUserId").asLong == player }
}
