package com.caldetia.android.ui.home

import android.os.Looper
import backend.HomeRoutes
import com.caldetia.android.MainActivity
import com.caldetia.android.ShownControls
import com.caldetia.android.TestMyApplication
import com.caldetia.android.ui.home.adapter.AdBannerViewHolder
import com.caldetia.android.ui.home.fragment.HomeFragment
import com.caldetia.android.ui.home.fragment.RecommendPlayerFragment
import com.caldetia.android.ui.login.SmsLogin
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.utils.DataStoreUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J3: a banner with a web page that the back end holds shows in a logged-in user's Home feed as an ad (api/advs/homelist); a tap opens its page. */
@RunWith(RobolectricTestRunner::class)
class HomeAdTest {
    @Test
    fun theFeedsAdOpensItsPage() {
        TestMyApplication.backend
        HomeRoutes.served.addPlayer(3401, "Dewi Plays", "Chess", 5.0, "ID")
        HomeRoutes.served.addPlayer(3402, "Eko Plays", "Chess", 5.0, "ID")
        val page = "http://127.0.0.1/promo"
        if (HomeRoutes.served.banners.none { it.get("actionUrl").let { u -> !u.isJsonNull && u.asString == page } }) {
            HomeRoutes.served.addBanner("http://127.0.0.1/promo.png", null, page)
        }
        SmsLogin.logIn("81200003401")
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val ad = waitFor {
            val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()
            val recommend = home?.childFragmentManager?.fragments?.filterIsInstance<RecommendPlayerFragment>()?.firstOrNull()
            val list = recommend?.binding?.listRecycler
            val at = recommend?.adapter?.items?.indexOfFirst { it.advertising?.advContent?.golink == page } ?: -1
            if (at >= 0) list!!.scrollToPosition(at)
            (list?.findViewHolderForAdapterPosition(at) as? AdBannerViewHolder)?.itemView?.takeIf { it.isShown && it.height > 0 }
        }
        while (shadowOf(main).nextStartedActivity != null) Unit
        ShownControls.tap(ad)

        val intent = waitFor { shadowOf(main).nextStartedActivity }
        assertEquals(WebActivity::class.java.name, intent.component?.className)
        // the page, with the app's own parameters added
        assertEquals(page, intent.getStringExtra(WebActivity.PARAM_URl)!!.substringBefore('?'))
    }

    private fun <T : Any> waitFor(value: () -> T?): T {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.takeIf { it != false }?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("gave up waiting")
    }
}
