/*
 * Robolectric tests for the backpack screen. Each test logs in a user, seeds gifts or effects in
 * the in-test back end through GiftRoutes, and opens BackPackActivity with
 * openBackpackFromHomeBanner. It then polls the view tree with waitFor until the expected rows or
 * labels appear. Each waitFor try advances the main looper by 100 ms and sleeps 50 ms, for up to
 * 200 tries, before a last check fails with "timed out". find and texts walk views depth first.
 */
package com.caldetia.android.ui.userCenter.backpack

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.GiftRoutes
import backend.HomeRoutes
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.ShownControls.tap
import com.caldetia.android.TestMyApplication
import com.caldetia.android.ui.session.LoggedInUser
import com.caldetia.android.ui.wallet.LoggedInUser.homeBanner
import com.caldetia.android.utils.DataStoreUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The Home banner with the my_backpack action opens the backpack, which lists the gifts and effects the user holds. */
@RunWith(RobolectricTestRunner::class)
class BackPackActivityTest {
    /** The backpack opens on its gifts page, which lists the gifts the user holds with their counts. */
    @Test
    fun theGiftsPageListsTheGiftsOfTheBackpack() {
        TestMyApplication.backend
        val token = LoggedInUser.logIn(8401).accessToken!!
        GiftRoutes.current.addGift(931, "Star", 20)
        GiftRoutes.current.addToBackpack(token, 931, 3)
        val screen = openBackpackFromHomeBanner()

        // texts flattens every TextView under the pager, so "Star" and "x3" only have to appear
        // somewhere, not necessarily in the same row.
        waitFor { texts(screen.mViewBinding.viewPager).containsAll(listOf("Star", "x3")) }
    }

    /** On the props page the seat frames' tag lists the user's seat frames; one picked is worn with the use button. */
    @Test
    fun anEffectOfTheBackpackIsListedAndWorn() {
        TestMyApplication.backend
        val token = LoggedInUser.logIn(8402).accessToken!!
        GiftRoutes.current.addEffect(token, "micBox", "Silver seat")
        // worn keeps the id addEffect returns for the second effect; the test expects it at
        // adapter position 1, the row tapped below and checked as "on" at the end.
        val worn = GiftRoutes.current.addEffect(token, "micBox", "Gold seat")
        val screen = openBackpackFromHomeBanner()

        val props = screen.supportFragmentManager.fragments.filterIsInstance<PropsFragment>().single()
        // Tab 0 is tapped to show the props page before its tag list is searched.
        tap(screen.mViewBinding.tabLayout.getTabAt(0)!!.view)
        var tag: View? = null
        // The lambda stores the matching label in tag and answers whether one was found; the tap
        // then goes to the label's parent view, not the TextView itself.
        waitFor { tag = find(props.binding.listRecycler) { it.isShown && (it as? TextView)?.text?.toString() == "Seat frames" }; tag != null }
        tap(tag!!.parent as View)
        var page: PropsTagFragment? = null
        waitFor {
            // Only the page whose tag is selected and whose view exists counts. It must hold both
            // seat frames and have laid out position 1, because findViewHolderForAdapterPosition
            // returns null for rows not yet bound.
            page = props.items.filterIsInstance<PropsTagFragment>().firstOrNull { it.packageTag?.isItemSelect() == true && it.view != null }
            page?.adapter?.itemCount == 2 && page!!.mBinding.giftRecycler.findViewHolderForAdapterPosition(1) != null
        }
        tap(page!!.mBinding.giftRecycler.findViewHolderForAdapterPosition(1)!!.itemView)
        // Before the tap the use button reads chat_props_not_use; after it, it must read
        // chat_props_use, and the back end must report the effect "on".
        assertEquals(screen.getString(R.string.chat_props_not_use), page!!.mBinding.tvUseView.text.toString())
        tap(page!!.mBinding.tvUseView)

        waitFor { page!!.mBinding.tvUseView.text.toString() == screen.getString(R.string.chat_props_use) }
        assertEquals("on", GiftRoutes.current.effectStatus(token, worn))
    }

    /** A tag's page that the pager let go while a far tag was shown lists the user's effects again when its tag is tapped back. */
    @Test
    fun aTagPagedFarAwayAndBackListsItsEffectsAgain() {
        TestMyApplication.backend
        val token = LoggedInUser.logIn(8403).accessToken!!
        GiftRoutes.current.addEffect(token, "micBox", "Silver seat")
        val screen = openBackpackFromHomeBanner()

        val props = screen.supportFragmentManager.fragments.filterIsInstance<PropsFragment>().single()
        tap(screen.mViewBinding.tabLayout.getTabAt(0)!!.view)
        fun tapTag(name: String) {
            var tag: View? = null
            waitFor { tag = find(props.binding.listRecycler) { it.isShown && (it as? TextView)?.text?.toString() == name }; tag != null }
            tap(tag!!.parent as View)
        }
        fun seatsListed() = props.items.filterIsInstance<PropsTagFragment>().any {
            // A seat-frames page counts as listed only when its view exists and the first row of
            // its recycler is shown.
            it.packageTag?.effectType == "micBox" && it.view != null && it.mBinding.giftRecycler.findViewHolderForAdapterPosition(0)?.itemView?.isShown == true
        }
        tapTag("Seat frames")
        waitFor { seatsListed() }
        tapTag("Floating")
        // After "Floating" the pager must reach item 5 and the seat-frames page must stop showing
        // its first row; tapping the tag again must list it once more.
        waitFor { props.binding.viewPager.currentItem == 5 && !seatsListed() }
        tapTag("Seat frames")
        waitFor { seatsListed() }
    }

    /** From MainActivity's Home tab, a tap on the banner that the back end holds with the my_backpack action. */
    private fun openBackpackFromHomeBanner(): BackPackActivity {
        // The banner is added only when the back end holds none, so repeated calls do not stack
        // banners.
        if (HomeRoutes.served.banners.isEmpty()) HomeRoutes.served.addBanner("http://127.0.0.1/backpack.png", "my_backpack", null)
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var banner: View? = null
        waitFor { banner = homeBanner(main); banner != null }
        // Drains activity starts queued so far, so the next intent read after the tap is the one
        // the banner started.
        while (shadowOf(main).nextStartedActivity != null) Unit
        tap(banner!!)
        var intent: android.content.Intent? = null
        waitFor { intent = shadowOf(main).nextStartedActivity; intent != null }
        assertEquals(BackPackActivity::class.java.name, intent!!.component?.className)
        // The captured intent is replayed to build the backpack activity, since Robolectric
        // records the start but does not launch it.
        return Robolectric.buildActivity(BackPackActivity::class.java, intent).setup().get()
    }

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        // The search is depth first, so the first match in child order wins; it answers null when
        // nothing matches.
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 200) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
        assertTrue("timed out", done())
    }

    /**
     * idleFor runs the paused main looper's tasks that fall due within the next 100 ms of its
     * clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
