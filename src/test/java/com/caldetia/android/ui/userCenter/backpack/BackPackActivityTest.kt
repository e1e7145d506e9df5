package com.caldetia.android.ui.userCenter.backpack

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.GiftRoutes
import com.caldetia.android.TestMyApplication
import com.caldetia.android.ui.session.LoggedInUser
import com.caldetia.android.ui.view.BaseActivity
import com.vallavan.action.ActionUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J14: the my_backpack action opens the backpack on its gifts page, which lists the gifts the user holds with their counts. */
@RunWith(RobolectricTestRunner::class)
class BackPackActivityTest {
    @Test
    fun theGiftsPageListsTheGiftsOfTheBackpack() {
        TestMyApplication.backend
        val token = LoggedInUser.logIn(8401).accessToken!!
        GiftRoutes.current.addGift(931, "Star", 20)
        GiftRoutes.current.addToBackpack(token, 931, 3)
        val caller = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        ActionUtils.doActionByJson(caller, """{"event":"my_backpack"}""")
        idle()
        val screen = Robolectric.buildActivity(BackPackActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()

        waitFor { texts(screen.mViewBinding.viewPager).containsAll(listOf("Star", "x3")) }
    }

    /** J14: the my_backpack action for an effect type opens the props page on that type, which lists the user's effects; one is worn. */
    @Test
    fun anEffectOfTheBackpackIsListedAndWorn() {
        TestMyApplication.backend
        val token = LoggedInUser.logIn(8402).accessToken!!
        GiftRoutes.current.addEffect(token, "micBox", "Silver seat")
        val worn = GiftRoutes.current.addEffect(token, "micBox", "Gold seat")
        val caller = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        ActionUtils.doActionByJson(caller, """{"event":"my_backpack","data":{"pageType":"effectType","effectType":"micBox"}}""")
        idle()
        val screen = Robolectric.buildActivity(BackPackActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()

        val props = screen.supportFragmentManager.fragments.filterIsInstance<PropsFragment>().single()
        var page: PropsTagFragment? = null
        waitFor {
            page = props.items.filterIsInstance<PropsTagFragment>().firstOrNull { it.packageTag?.isItemSelect() == true && it.view != null }
            page?.adapter?.itemCount == 2
        }
        assertEquals("Seat frames", props.tabAdapter.data.filterIsInstance<com.caldetia.android.data.model.PackageTag>()[1].effectTypeName)
        page!!.adapter!!.onItemClickListener.onItemClick(null, null, 1, 1L) // a tap on the second row (the grid lies below the preview)
        assertEquals(screen.getString(com.caldetia.android.R.string.chat_props_not_use), page!!.mBinding.tvUseView.text.toString())
        page!!.mBinding.tvUseView.performClick()

        waitFor { page!!.mBinding.tvUseView.text.toString() == screen.getString(com.caldetia.android.R.string.chat_props_use) }
        assertEquals("on", GiftRoutes.current.effectStatus(token, worn))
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

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
