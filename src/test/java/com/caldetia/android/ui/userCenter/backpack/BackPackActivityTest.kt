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
