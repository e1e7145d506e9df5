package com.caldetia.android.ui.user

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import backend.HomeRoutes
import backend.LotteryRoutes
import com.caldetia.android.MainActivity
import com.caldetia.android.TestMyApplication
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.ui.discount.PriceView
import com.caldetia.android.ui.home.fragment.HomeFragment
import com.caldetia.android.ui.home.fragment.RecommendPlayerFragment
import com.caldetia.android.ui.login.SmsLogin
import com.caldetia.android.utils.DataStoreUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * J3/J5: for a user logged in by SMS who won 10% off on the lucky wheel, a tap on a player of the home feed opens
 * their service page at the discounted price; its avatar opens their profile.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerServicePageTest {
    @Test
    fun homeFeedPlayerOpensServicePageAndItsAvatarTheProfile() {
        TestMyApplication.backend
        HomeRoutes.served.addPlayer(3201, "Eka Coach", "Chess", 20.0, "ID")
        val me = SmsLogin.logIn("81200003201")
        LotteryRoutes.current.draws[me.id!!] = 0 // the wheel's first prize, 10% off
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var recommend: RecommendPlayerFragment? = null
        waitFor {
            val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()
            recommend = home?.childFragmentManager?.fragments?.filterIsInstance<RecommendPlayerFragment>()?.firstOrNull()
            recommend?.adapter?.items?.any { it.recommendPlayer?.id == 3201L } == true
        }
        val list = recommend!!.binding.listRecycler
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val position = recommend!!.adapter.items.indexOfFirst { it.recommendPlayer?.id == 3201L }
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()

        val started = shadowOf(main).nextStartedActivity
        assertEquals(UserServiceActivity::class.java.name, started.component!!.className)
        val service = Robolectric.buildActivity(UserServiceActivity::class.java, started).setup().get()
        waitFor { service.detailViewMode.detailLiveData.value != null }
        assertEquals("Eka Coach", service.detailViewMode.detailLiveData.value!!.user.nick)
        val price = find(service.window.decorView) { it is PriceView } as PriceView
        assertEquals(listOf("18", "20/round"), listOf(price.binding.offPriceTv, price.binding.originalPriceTv).map { it.text.toString() })
        service.mViewBinding.avatarView.performClick()

        val profile = shadowOf(service).nextStartedActivity
        assertEquals(UserDetailActivity::class.java.name, profile.component!!.className)
        assertEquals(3201L, profile.getLongExtra("param_player_id", 0))
    }

    private fun find(view: View, wanted: (View) -> Boolean): View? = when {
        wanted(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), wanted) }
        else -> null
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 200) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
