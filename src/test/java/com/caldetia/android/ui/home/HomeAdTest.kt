package com.caldetia.android.ui.home

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.HomeRoutes
import backend.StorageStandIn
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.ShownControls
import com.caldetia.android.TestMyApplication
import com.caldetia.android.ui.advertising.ActiveAdvertisingDialog
import com.caldetia.android.ui.home.adapter.AdBannerViewHolder
import com.caldetia.android.ui.home.fragment.HomeFragment
import com.caldetia.android.ui.home.fragment.RecommendPlayerFragment
import com.caldetia.android.ui.login.SmsLogin
import com.caldetia.android.ui.trafficSupport.TrafficSupportDialog
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.utils.DataStoreUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.time.Duration

/** A banner with a web page that the back end holds shows in a logged-in user's Home feed as an ad (api/advs/homelist); a tap opens its page. */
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

    /**
     * A campaign that the back end holds for the Home tab (funbit/v2/active/advs/getActiveAdvSingleResp, once a
     * day and once in all) pops up once on the start-up queue, with its picture; a tap on it opens its page.
     */
    @Test
    fun theHomeCampaignPopsUpOnceAndOpensItsPage() {
        TestMyApplication.backend
        val page = "http://127.0.0.1/campaign"
        HomeRoutes.served.addCampaign("home", picture("campaigns/home.png"), page, 1, 1)
        try {
            SmsLogin.logIn("81200003403")
            val main = start()
            val dialog = waitFor { shown<ActiveAdvertisingDialog>(main) }
            val image = dialog.requireView().findViewById<ImageView>(R.id.activeAdvertisingIv)
            waitFor { image.drawable is BitmapDrawable }
            ShownControls.assertAllSeen("campaign", dialog.requireView())
            while (shadowOf(main).nextStartedActivity != null) Unit
            ShownControls.tap(image)

            val intent = waitFor { shadowOf(main).nextStartedActivity }
            assertEquals(WebActivity::class.java.name, intent.component?.className)
            assertEquals(page, intent.getStringExtra(WebActivity.PARAM_URl)!!.substringBefore('?'))
            // It has gone, and the queue goes on with no second one.
            waitFor { shown<ActiveAdvertisingDialog>(main) == null }
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
            assertEquals(null, shown<ActiveAdvertisingDialog>(main))
        } finally {
            HomeRoutes.served.campaigns.remove("home")
        }
    }

    /** Traffic support that the back end offers a user (litabasic/hq/status) pops up as the app starts; its picture opens the invitation page. */
    @Test
    fun trafficSupportPopsUpAndOpensItsInvitation() {
        TestMyApplication.backend
        val invitation = "http://127.0.0.1/invite"
        val user = SmsLogin.logIn("81200003404")
        HomeRoutes.served.offerTrafficSupport(user.accessToken, picture("campaigns/support.png"), invitation)
        val main = start()
        val dialog = waitFor { shown<TrafficSupportDialog>(main) }
        waitFor { dialog.binding.supportImage.drawable is BitmapDrawable }
        ShownControls.assertAllSeen("traffic support", dialog.requireView())
        while (shadowOf(main).nextStartedActivity != null) Unit
        ShownControls.tap(dialog.binding.supportImage)

        val intent = waitFor { shadowOf(main).nextStartedActivity }
        assertEquals(WebActivity::class.java.name, intent.component?.className)
        assertEquals(invitation, intent.getStringExtra(WebActivity.PARAM_URl)!!.substringBefore('?'))
        assertTrue(waitFor { shown<TrafficSupportDialog>(main) == null })
    }

    private fun start(): MainActivity {
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun <T : Any> waitFor(value: () -> T?): T {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.takeIf { it != false }?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("gave up waiting")
    }

    companion object {
        /** A 60x80 picture (a campaign's) in the storage, and its address. */
        fun picture(name: String): String {
            StorageStandIn.served.objects[name] = ByteArrayOutputStream().also {
                Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            return StorageStandIn.served.url() + "/" + name
        }

        /** The pop-up of the type that shows on the screen; null while none does. */
        inline fun <reified T : DialogFragment> shown(screen: FragmentActivity): T? =
            screen.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed && it.dialog?.isShowing == true }
    }
}
