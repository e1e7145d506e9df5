/*
 * Drives the order form reached from the Home feed through OrderFromFeed, with wallet, coupon,
 * player and lottery data seeded on the test back end's routes. Each test reads the total, the
 * button text and the balance on screen. It then checks what the back end recorded: the orders
 * list, the wallet balance and the coupons. The button reads the confirm text when the total fits
 * the balance and the recharge text when it does not, and the tests use this to tell which way a
 * tap will go.
 */
package com.caldetia.android.ui.order

import backend.CouponRoutes
import backend.HomeRoutes
import backend.LotteryRoutes
import backend.OrderRoutes
import backend.WalletRoutes
import com.caldetia.android.R
import com.caldetia.android.ShownControls
import com.caldetia.android.TestMyApplication
import com.caldetia.android.ShownControls.tap
import com.caldetia.android.ui.coupon.dialog.ChooseCouponDialog
import com.caldetia.android.ui.coupon.fragment.ChooseCouponFragment
import com.caldetia.android.ui.firstRecharge.FirstRechargeHelper
import com.caldetia.android.ui.wallet.LoggedInUser
import com.caldetia.android.ui.wallet.TopUpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MakeOrderActivityTest {
    /** By a finger from the Home feed and the service page: the total follows +, - and a typed count, with and without a coupon picked in the coupon sheet; the order is charged less the coupon, which is used up. */
    @Test
    fun theTotalFollowsTheCountAndTheCouponAndThePaidOrderUsesItUp() {
        val token = LoggedInUser.login(7003)
        // The numbers the totals below follow: 80 coins, a 12-coin coupon valid for a day, and a
        // player at 35 per unit.
        WalletRoutes.current.addCoins(token, 80.0)
        CouponRoutes.current.give(token, "c12", "12 off", 12.0, System.currentTimeMillis() + 86_400_000)
        HomeRoutes.served.addPlayer(8001, "Rani Plays", "Mobile Legends", 35.0, "ID")
        val fragment = OrderFromFeed.open(8001)
        val screen = fragment.viewBinding
        val confirm = fragment.getString(R.string.btn_confirm_order)
        val recharge = fragment.getString(R.string.recharge)
        // Polls until both the total and the button match, because the form updates after each
        // change.
        fun reads(total: String, button: String) = assertTrue("total $total, $button", LoggedInUser.waitFor {
            screen.totalPriceText.text.toString() == total && screen.commitOrder.text == button
        })
        reads("35", confirm)
        tap(screen.plusIcon)
        reads("70", confirm)
        screen.quantityTv.setText("3")
        // 3 × 35 = 105 is more than the 80 coins, so the button turns to recharge; after the minus
        // tap, 2 × 35 = 70 fits again.
        reads("105", recharge)
        tap(screen.minusIcon)
        reads("70", confirm)

        tap(screen.coupon)
        var choose: ChooseCouponFragment? = null
        assertTrue(LoggedInUser.waitFor {
            val dialog = fragment.childFragmentManager.fragments.filterIsInstance<ChooseCouponDialog>().firstOrNull()
            // The coupon sheet holds more than one list. Only the one whose argument marks
            // available coupons, and which has a view, is used, and the wait ends once its first
            // row is bound.
            choose = dialog?.childFragmentManager?.fragments?.filterIsInstance<ChooseCouponFragment>()?.firstOrNull { it.view != null && it.arguments!!.getBoolean("param_choose_coupon_is_available") }
            choose?.binding?.couponList?.findViewHolderForAdapterPosition(0) != null
        })
        // Row 0 is the single coupon given above; picking it and confirming applies it to the
        // form.
        tap(choose!!.binding.couponList.findViewHolderForAdapterPosition(0)!!.itemView)
        tap(choose!!.binding.chooseCouponConfirmTv)
        // 70 − 12 = 58 fits. With three units, 105 − 12 = 93 is over 80 again.
        reads("58", confirm)
        tap(screen.plusIcon)
        reads("93", recharge)
        tap(screen.minusIcon)
        reads("58", confirm)
        // A count under one, typed, stands as one.
        screen.quantityTv.setText("0")
        assertEquals("1", screen.quantityTv.text.toString())
        // One unit less the coupon: 35 − 12 = 23.
        reads("23", confirm)

        tap(screen.commitOrder)
        // The form's activity finishing marks that the order was paid.
        assertTrue(LoggedInUser.waitFor { fragment.requireActivity().isFinishing })
        val placed = OrderRoutes.current.orders.last()
        assertEquals(1, placed.get("count").asInt)
        assertEquals(23.0, placed.get("total").asDouble, 0.0)
        // 80 − 23 = 57, so the coupon's 12 was not charged, and the coupon is gone from the user's
        // list.
        assertEquals(57.0, WalletRoutes.current.balance(token), 0.0)
        assertTrue(CouponRoutes.current.coupons[token]!!.isEmpty())
    }

    /** An order the balance can't pay offers a top-up instead of placing it. */
    @Test
    fun anOrderTheBalanceCannotPayOpensTheTopUp() {
        val token = LoggedInUser.login(7006)
        WalletRoutes.current.addCoins(token, 20.0)
        // The price is 30 per unit against 20 coins, so the form offers recharge from the start.
        HomeRoutes.served.addPlayer(8002, "Budi Aim", "Valorant", 30.0, "ID")
        val fragment = OrderFromFeed.open(8002)
        val activity = fragment.requireActivity()
        val screen = fragment.viewBinding
        val recharge = activity.getString(R.string.recharge)
        assertTrue(LoggedInUser.waitFor { screen.balance.text.contains("20") && screen.commitOrder.text == recharge })
        // The order count before the tap, used to show that no order was added.
        val before = OrderRoutes.current.orders.size

        tap(screen.commitOrder)

        val started = mutableListOf<String?>()
        assertTrue(LoggedInUser.waitFor {
            // Drains every started intent into the list, since the top-up may not be the first
            // activity started.
            generateSequence { shadowOf(activity).nextStartedActivity }.forEach { started += it.component?.className }
            TopUpActivity::class.java.name in started
        })
        // The form stays open behind the top-up, with no order placed and no charge made.
        assertEquals(false, activity.isFinishing)
        assertEquals(before, OrderRoutes.current.orders.size)
        assertEquals(20.0, WalletRoutes.current.balance(token), 0.0)
    }

    /** The order is checked against the balance fetched when it is tapped, not the one the form first read. */
    @Test
    fun anOrderIsCheckedAgainstTheBalanceFetchedWhenTapped() {
        val token = LoggedInUser.login(7015)
        WalletRoutes.current.addCoins(token, 20.0)
        HomeRoutes.served.addPlayer(8004, "Dian Tank", "Valorant", 30.0, "ID")
        val fragment = OrderFromFeed.open(8004)
        val screen = fragment.viewBinding
        assertTrue(LoggedInUser.waitFor { screen.balance.text.contains("20") && screen.commitOrder.text == fragment.getString(R.string.recharge) })
        // A top-up made elsewhere while the form is open.
        WalletRoutes.current.addCoins(token, 30.0)

        tap(screen.commitOrder)

        assertTrue(LoggedInUser.waitFor { fragment.requireActivity().isFinishing })
        assertEquals(30.0, OrderRoutes.current.orders.last().get("total").asDouble, 0.0)
        // 50 − 30 = 20, so the order went through on the fresh balance even though the form had
        // read 20.
        assertEquals(20.0, WalletRoutes.current.balance(token), 0.0)
    }

    /** A paid order of a user whom the back end offers the small-recharge lottery shows the order's lottery; its View order opens the order. */
    @Test
    fun aPaidOrderShowsTheLotteryThatLeadsToTheOrder() {
        val token = LoggedInUser.login(7008)
        WalletRoutes.current.addCoins(token, 50.0)
        // Points the back end's small-recharge lottery at a page of the test server. The finally
        // block clears it and the helper's state so later tests do not inherit either.
        LotteryRoutes.current.smallRechargeLotteryUrl = TestMyApplication.backend.url() + "lottery/half"
        try {
            HomeRoutes.served.addPlayer(8003, "Sari Solo", "Mobile Legends", 20.0, "ID")
            val fragment = OrderFromFeed.open(8003)
            // Waits for the lottery to be marked visible and for the button to read confirm, since
            // 20 fits within 50.
            assertTrue(LoggedInUser.waitFor { FirstRechargeHelper.lotteryVisible() && fragment.viewBinding.commitOrder.text == fragment.getString(R.string.btn_confirm_order) })
            // Tapping confirm pays for the order and opens the lottery screen.
            val lottery = LoggedInUser.opens(fragment.viewBinding.commitOrder, OrderSuccessLotteryActivity::class.java)
            ShownControls.assertAllSeen("order lottery", lottery.window.decorView)
            val detail = LoggedInUser.opens(lottery.binding.secondaryText, OrderActivity::class.java)
            assertTrue(lottery.isFinishing)
            // The order screen receives the id of the order just placed.
            assertEquals(OrderRoutes.current.orders.last().get("id").asLong, detail.intent.getLongExtra("ORDER_ID", 0))
        } finally {
            LotteryRoutes.current.smallRechargeLotteryUrl = null
            FirstRechargeHelper.clearSmallRechargeLottery()
        }
    }
}
