package com.caldetia.android.ui.order

import android.content.Intent
import backend.OrderRoutes
import backend.WalletRoutes
import com.caldetia.android.R
import com.caldetia.android.data.model.MakeOrder
import com.caldetia.android.ui.order.fragment.MakeOrderFragment
import com.caldetia.android.ui.order.fragment.MakeOrderSource
import com.caldetia.android.ui.wallet.LoggedInUser
import com.caldetia.android.ui.wallet.TopUpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MakeOrderActivityTest {
    @Test
    fun userOrdersTwoRoundsOfASkillAndTheBalancePaysForThem() {
        val token = LoggedInUser.login(7003)
        WalletRoutes.current.addCoins(token, 100.0)
        OrderRoutes.current.setSkillPrice(8001, 3, 30.0)
        val order = MakeOrder(8001, "Player", "", 3, "Mobile Legends", 30.0, "round", MakeOrderSource.ORDER_AGAIN, null, null, canShowOtherSkill = false)
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, MakeOrderActivity::class.java).putExtra("data", order)
        val activity = Robolectric.buildActivity(MakeOrderActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.make_order_fragment) as MakeOrderFragment
        val screen = fragment.viewBinding
        assertTrue(LoggedInUser.waitFor { screen.balance.text.contains("100") })

        screen.quantityTv.setText("2")
        screen.commitOrder.performClick()

        assertTrue(LoggedInUser.waitFor { activity.isFinishing })
        val placed = OrderRoutes.current.orders.last()
        assertEquals(2, placed.get("count").asInt)
        assertEquals(40.0, WalletRoutes.current.balance(token), 0.0)
    }

    /** J5: an order the balance can't pay offers a top-up instead of placing it. */
    @Test
    fun anOrderTheBalanceCannotPayOpensTheTopUp() {
        val token = LoggedInUser.login(7006)
        WalletRoutes.current.addCoins(token, 20.0)
        OrderRoutes.current.setSkillPrice(8002, 4, 30.0)
        val order = MakeOrder(8002, "Player", "", 4, "Valorant", 30.0, "round", MakeOrderSource.ORDER_AGAIN, null, null, canShowOtherSkill = false)
        val intent = Intent(RuntimeEnvironment.getApplication(), MakeOrderActivity::class.java).putExtra("data", order)
        val activity = Robolectric.buildActivity(MakeOrderActivity::class.java, intent).setup().get()
        val screen = (activity.supportFragmentManager.findFragmentById(R.id.make_order_fragment) as MakeOrderFragment).viewBinding
        val recharge = activity.getString(R.string.recharge)
        assertTrue(LoggedInUser.waitFor { screen.balance.text.contains("20") && screen.commitOrder.text == recharge })
        val before = OrderRoutes.current.orders.size

        screen.commitOrder.performClick()

        var started: Intent? = null
        assertTrue(LoggedInUser.waitFor { started = shadowOf(activity).nextStartedActivity; started != null })
        assertEquals(TopUpActivity::class.java.name, started?.component?.className)
        assertEquals(false, activity.isFinishing)
        assertEquals(before, OrderRoutes.current.orders.size)
        assertEquals(20.0, WalletRoutes.current.balance(token), 0.0)
    }
}
