package com.caldetia.android.ui.referral

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.ReferralRoutes
import com.caldetia.android.R
import com.caldetia.android.TestMyApplication
import com.caldetia.android.ui.referral.dialog.ReferralConfirmDialog
import com.caldetia.android.ui.referral.fragment.ReferralSecondStepFragment
import com.caldetia.android.ui.referral.fragment.ReferralThirdSecondFragment
import com.caldetia.android.ui.session.LoggedInUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J22: the Me tab's invite row opens the referral page; a link is chosen through its steps, then the page shows it with what it has earned. */
@RunWith(RobolectricTestRunner::class)
class ReferralTest {
    @Test
    fun aLinkChosenThroughTheStepsIsShownWithItsEarnings() {
        val token = LoggedInUser.logIn(8301).accessToken!!
        val screen = chooseLink(open(), "mylink")

        waitFor { screen.currentFragment is ReferralThirdSecondFragment && text(screen, R.id.linkTv) == "https://caldetia.link/mylink" }
        assertEquals("0.0", text(screen, R.id.earnsTv))

        ReferralRoutes.current.invited(token, 3, 120.0)
        val again = open()
        waitFor { again.currentFragment is ReferralThirdSecondFragment && text(again, R.id.earnsTv) == "120.0" }
        assertEquals("https://caldetia.link/mylink", text(again, R.id.linkTv))
    }

    @Test
    fun aLinkAnotherUserHoldsIsRefusedAndTheStepShowsWhy() {
        LoggedInUser.logIn(8302)
        val first = chooseLink(open(), "taken")
        waitFor { first.currentFragment is ReferralThirdSecondFragment }
        LoggedInUser.logIn(8303)
        val screen = chooseLink(open(), "taken")

        waitFor { screen.findViewById<View>(R.id.errorLayout)?.visibility == View.VISIBLE }
        assertEquals("this link is taken", text(screen, R.id.errorTextView))
        assertTrue(screen.currentFragment is ReferralSecondStepFragment)
    }

    /** Opens the referral page as the Me tab's invite row does. */
    private fun open(): ReferralActivity {
        TestMyApplication.backend
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        caller.startActivity(Intent(caller, ReferralActivity::class.java))
        return Robolectric.buildActivity(ReferralActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    /** From the first step: on to the second, types the link, generates it and confirms. */
    private fun chooseLink(screen: ReferralActivity, link: String): ReferralActivity {
        waitFor { screen.findViewById<View>(R.id.actionView) != null }
        screen.findViewById<View>(R.id.actionView).performClick()
        waitFor { screen.findViewById<View>(R.id.generateButton) != null }
        screen.findViewById<TextView>(R.id.referralSecondStepLinkEt).text = link
        screen.findViewById<View>(R.id.generateButton).performClick()
        idle()
        val second = screen.currentFragment as ReferralSecondStepFragment
        val dialog = second.childFragmentManager.fragments.filterIsInstance<ReferralConfirmDialog>().first()
        dialog.requireView().findViewById<View>(R.id.firstText).performClick()
        return screen
    }

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id)?.text?.toString()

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
