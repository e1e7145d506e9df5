package com.caldetia.android.ui.referral

import android.app.Activity
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import backend.LoginRoutes
import backend.ReferralRoutes
import com.caldetia.android.R
import com.caldetia.android.ShownControls.assertAllSeen
import com.caldetia.android.ShownControls.tap
import com.caldetia.android.TestMyApplication
import com.caldetia.android.ui.referral.dialog.ReferralConfirmDialog
import com.caldetia.android.ui.referral.fragment.ReferralSecondStepFragment
import com.caldetia.android.ui.referral.fragment.ReferralThirdSecondFragment
import com.caldetia.android.ui.login.SmsLogin
import com.caldetia.android.ui.login.meTab
import com.caldetia.android.ui.login.open
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** A player's Me tab invite row opens the referral page; a link is chosen through its steps by finger, then the page shows it with what it has earned. */
@RunWith(RobolectricTestRunner::class)
class ReferralTest {
    @After
    fun options() = TestMyApplication.backend.setOption("show_referral_report", 0)

    @Test
    fun aLinkChosenThroughTheStepsIsShownWithItsEarnings() {
        val token = player("81238301")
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
        player("81238302")
        val first = chooseLink(open(), "taken")
        waitFor { first.currentFragment is ReferralThirdSecondFragment }
        player("81238303")
        val screen = chooseLink(open(), "taken")

        waitFor { screen.findViewById<View>(R.id.errorLayout)?.visibility == View.VISIBLE }
        assertEquals("this link is taken", text(screen, R.id.errorTextView))
        assertTrue(screen.findViewById<View>(R.id.errorTextView).isShown)
        assertTrue(screen.currentFragment is ReferralSecondStepFragment)
        // Once the link typed is good, the error goes.
        screen.findViewById<TextView>(R.id.referralSecondStepLinkEt).text = "mine"
        assertFalse(screen.findViewById<View>(R.id.errorTextView).isShown)
        assertTrue(screen.findViewById<View>(R.id.generateButton).isEnabled)
        // A link typed too short shows why again.
        screen.findViewById<TextView>(R.id.referralSecondStepLinkEt).text = "ab"
        assertEquals(screen.getString(R.string.registered_minusername), text(screen, R.id.errorTextView))
        assertTrue(screen.findViewById<View>(R.id.errorTextView).isShown)
    }

    /** Back from the second step to the first and on again, a link chosen says so once. */
    @Test
    fun aLinkChosenAfterGoingBackSaysSoOnce() {
        player("81238304")
        val screen = open()
        waitFor { screen.findViewById<View>(R.id.actionView) != null }
        tap(screen.findViewById(R.id.actionView))
        waitFor { screen.findViewById<View>(R.id.generateButton) != null }
        // The device's back key: the toolbar shows no back arrow here.
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { screen.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        waitFor { screen.findViewById<View>(R.id.generateButton) == null }
        tap(screen.findViewById(R.id.actionView))
        waitFor { screen.findViewById<View>(R.id.generateButton) != null }
        screen.findViewById<TextView>(R.id.referralSecondStepLinkEt).text = "backagain"
        tap(screen.findViewById(R.id.generateButton))
        val dialog = (screen.currentFragment as ReferralSecondStepFragment).childFragmentManager.fragments.filterIsInstance<ReferralConfirmDialog>().first()
        val before = ShadowToast.shownToastCount()

        tap(dialog.requireView().findViewById(R.id.firstText))

        waitFor { screen.currentFragment is ReferralThirdSecondFragment && text(screen, R.id.linkTv) == "https://caldetia.link/backagain" }
        assertEquals(1, ShadowToast.shownToastCount() - before)
        assertEquals(screen.getString(R.string.referral_generatesuccess), ShadowToast.getTextOfLatestToast())
    }

    /** Logs a player in (the back end's account says so), with the referral report shown; returns the access token. */
    private fun player(mobile: String): String {
        TestMyApplication.backend.setOption("show_referral_report", 1)
        LoginRoutes.account(TestMyApplication.backend, SmsLogin.logIn(mobile).accessToken)!!.addProperty("isPlayer", true)
        return SmsLogin.logIn(mobile).accessToken!!
    }

    /** Opens the referral page from the Me tab's invite row. */
    private fun open(): ReferralActivity = open(meTab().second.binding.inviteNewUserLayout, ReferralActivity::class.java)

    /** From the first step: on to the second, types the link, generates it and confirms. */
    private fun chooseLink(screen: ReferralActivity, link: String): ReferralActivity {
        waitFor { screen.findViewById<View>(R.id.actionView) != null }
        tap(screen.findViewById(R.id.actionView))
        waitFor { screen.findViewById<View>(R.id.generateButton) != null }
        // Before anything is typed the step shows no error.
        assertFalse(screen.findViewById<View>(R.id.errorLayout).isShown)
        assertAllSeen("referral's second step", screen.window.decorView)
        screen.findViewById<TextView>(R.id.referralSecondStepLinkEt).text = link
        tap(screen.findViewById(R.id.generateButton))
        val second = screen.currentFragment as ReferralSecondStepFragment
        val dialog = second.childFragmentManager.fragments.filterIsInstance<ReferralConfirmDialog>().first()
        tap(dialog.requireView().findViewById(R.id.firstText))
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
