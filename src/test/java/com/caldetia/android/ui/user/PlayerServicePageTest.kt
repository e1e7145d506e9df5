package com.caldetia.android.ui.user

import android.view.View
import android.view.ViewGroup
import backend.HomeRoutes
import backend.LotteryRoutes
import com.caldetia.android.R
import com.caldetia.android.ShownControls
import com.caldetia.android.TestMyApplication
import com.caldetia.android.ui.discount.PriceView
import com.caldetia.android.ui.login.SmsLogin
import com.caldetia.android.ui.order.OrderFromFeed
import com.caldetia.android.ui.wallet.LoggedInUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J3/J5: for a user logged in by SMS who won 10% off on the lucky wheel, a finger on a player of the home feed opens
 * their service page at the discounted price; a finger on its avatar opens their profile.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerServicePageTest {
    @Test
    fun homeFeedPlayerOpensServicePageAndItsAvatarTheProfile() {
        TestMyApplication.backend
        HomeRoutes.served.addPlayer(3201, "Eka Coach", "Chess", 20.0, "ID")
        val me = SmsLogin.logIn("81200003201")
        LotteryRoutes.current.draws[me.id!!] = 0 // the wheel's first prize, 10% off

        val service = OrderFromFeed.servicePage(3201)
        assertEquals("Eka Coach", service.detailViewMode.detailLiveData.value!!.user.nick)
        val price = find(service.window.decorView) { it is PriceView } as PriceView
        assertEquals(listOf("18", "20/round"), listOf(price.binding.offPriceTv, price.binding.originalPriceTv).map { it.text.toString() })

        val profile = LoggedInUser.opens(service.mViewBinding.avatarView, UserDetailActivity::class.java)
        assertEquals(3201L, profile.intent.getLongExtra("param_player_id", 0))

        // the discount in force: the Chat tab shows the lottery banner
        val main = LoggedInUser.main()
        ShownControls.tap(main.findViewById(R.id.navigation_message_center))
        assertTrue(LoggedInUser.waitFor { main.findViewById<View>(R.id.lotteryEntryLayout)?.isShown == true })
        ShownControls.assertAllSeen("Chat tab with the lottery banner", main.window.decorView)
    }

    private fun find(view: View, wanted: (View) -> Boolean): View? = when {
        wanted(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), wanted) }
        else -> null
    }
}
