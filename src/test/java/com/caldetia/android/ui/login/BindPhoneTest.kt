/*
 * Drives phone-number binding by taps and typed text under Robolectric, then checks both the back
 * end's account and the user cached in CurrentUserHelper. Each test first logs a number in through
 * SmsLogin.logIn. toCodeScreen then removes that account's mobile and walks from the Me tab
 * through the player application to BindPhoneNumberActivity, where it types the number and sends
 * it. The code the back end recorded for that number is read from LoginRoutes and typed into the
 * code screen. The change test goes from the Me tab through settings to ChangePhoneNumberActivity,
 * checks the old number's code, and only then binds the new number.
 */
package com.caldetia.android.ui.login

import android.os.Looper
import backend.LoginRoutes
import backend.PlayerApplyRoutes
import com.caldetia.android.R
import com.caldetia.android.ShownControls.tap
import com.caldetia.android.TestMyApplication
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.caldetia.android.ui.login.fragment.BindMobileFragment
import com.caldetia.android.ui.login.fragment.CaptchaCodeFragment
import com.caldetia.android.ui.login.fragment.ChangePhoneNumberFragment
import com.caldetia.android.ui.login.fragment.SelectPwdOrPhoneFragment
import com.caldetia.android.ui.login.view.CaptchaInputView
import com.caldetia.android.ui.settings.SettingsActivity
import com.caldetia.android.ui.userCenter.apply.PlayerApplicationActivity
import com.caldetia.android.ui.utils.CurrentUserHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A logged-in user with no number binds one with the SMS code sent to it (from the Me tab's join-us row and the application's bind row), and changes it from the settings (ChangePhoneNumberActivity), by finger. */
@RunWith(RobolectricTestRunner::class)
class BindPhoneTest {
    @Test
    fun numberIsBoundWithTheCodeSentToIt() {
        // The login gives CurrentUserHelper a current user and token, whose mobile toCodeScreen
        // then strips.
        val user = SmsLogin.logIn("81230051")
        // The number differs from the login's, so a bound 81230052 can only come from this flow.
        val (bind, captcha, countryCode) = toCodeScreen("81230052")
        // The code is the one the back end recorded for the country code shown on the number
        // screen and this number.
        captcha.requireView().findViewById<CaptchaInputView>(R.id.codeInput).editText
            .setText(LoginRoutes.codeSentTo(TestMyApplication.backend, countryCode, "81230052"))

        // This file's waitFor treats false as no value yet, so it polls until the bind screen is
        // finishing.
        waitFor { bind.isFinishing }
        val account = LoginRoutes.account(TestMyApplication.backend, user.accessToken)!!
        assertEquals("81230052", account.get("mobile").asString)
        assertEquals("81230052", CurrentUserHelper.getCurrentUser()!!.mobile)
    }

    @Test
    fun anotherAccountsNumberIsNotBound() {
        // This first account owns 81230053, the number the second user then tries to bind.
        SmsLogin.logIn("81230053")
        // The second login becomes the current user, and toCodeScreen strips the mobile from this
        // account.
        val user = SmsLogin.logIn("81230054")
        val (bind, captcha, countryCode) = toCodeScreen("81230053")
        val input = captcha.requireView().findViewById<CaptchaInputView>(R.id.codeInput)
        input.editText.setText(LoginRoutes.codeSentTo(TestMyApplication.backend, countryCode, "81230053"))

        // An emptied code input shows the attempt was turned down; the screen stays open and
        // neither record gains a number.
        waitFor { input.verificationCode.isEmpty() }
        assertFalse(bind.isFinishing)
        assertNull(LoginRoutes.account(TestMyApplication.backend, user.accessToken)!!.get("mobile"))
        assertTrue(CurrentUserHelper.getCurrentUser()!!.mobile.isNullOrEmpty())
    }

    @Test
    fun boundNumberIsChangedAfterTheOldNumberIsChecked() {
        // No toCodeScreen here, so the account keeps 81230055, which the change screen starts
        // from.
        val user = SmsLogin.logIn("81230055")
        val settings = open(meTab().second.binding.linearLayout6, SettingsActivity::class.java)
        val change = open(settings.mViewBinding.changePhoneNumberLayout, ChangePhoneNumberActivity::class.java)
        // Waits for a resumed, visible fragment whose d is enabled and whose c has text, so the
        // tap acts on a loaded screen.
        val current = waitFor { change.shown<ChangePhoneNumberFragment>()?.takeIf { it.binding.d.isEnabled && it.binding.c.text.isNotEmpty() } }
        tap(current.binding.d)
        tap(waitFor { change.shown<SelectPwdOrPhoneFragment>() }.binding.descriptionText)
        // The old number is checked under "62", the default country code that SmsLogin.logIn used.
        enterCode(waitFor { change.shown<CaptchaCodeFragment>() }, "62", "81230055")

        val mobile = waitFor { change.shown<BindMobileFragment>() }
        "81230056".forEach { mobile.binding.enterPhoneNumber.append(it.toString()) }
        tap(mobile.binding.firstTextView)
        // A code screen may already be resumed from the first check, so the wait also needs a code
        // recorded for 81230056 before typing it.
        enterCode(waitFor { change.shown<CaptchaCodeFragment>()?.takeIf { LoginRoutes.codeSentTo(TestMyApplication.backend, "62", "81230056") != null } }, "62", "81230056")

        waitFor { change.isFinishing }
        assertEquals("81230056", LoginRoutes.account(TestMyApplication.backend, user.accessToken)!!.get("mobile").asString)
        assertEquals("81230056", CurrentUserHelper.getCurrentUser()!!.mobile)
    }

    /**
     * Sets the whole code recorded for this country and number into the captcha input at once.
     */
    private fun enterCode(captcha: CaptchaCodeFragment, countryCode: String, mobile: String) =
        captcha.requireView().findViewById<CaptchaInputView>(R.id.codeInput).editText.setText(LoginRoutes.codeSentTo(TestMyApplication.backend, countryCode, mobile))

    /**
     * Skips fragments that are hidden or not resumed, such as one left on the back stack; null
     * keeps waitFor polling.
     */
    private inline fun <reified T : Fragment> FragmentActivity.shown(): T? = supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed && it.isVisible }

    /**
     * The user's account has no number (as one signed in another way): once the Me tab has reloaded it, its join-us
     * row and the application's bind row open the bind screen, where the number is typed and sent; gives the code
     * screen and the country code shown.
     */
    private fun toCodeScreen(number: String): Triple<BindPhoneNumberActivity, CaptchaCodeFragment, String> {
        val token = CurrentUserHelper.getCurrentUser()!!.accessToken
        // Removing the key makes the back end's account look like one with no number.
        LoginRoutes.account(TestMyApplication.backend, token)!!.remove("mobile")
        PlayerApplyRoutes.current.firstApplyFlow.add(token)
        val me = meTab().second
        // The Me tab reloads the user, and the cached copy must lose its mobile too before the
        // application screen opens.
        waitFor { CurrentUserHelper.getCurrentUser()!!.mobile.isNullOrEmpty() }
        val apply = open(me.binding.joinUsLayout, PlayerApplicationActivity::class.java)
        // The bind row is used only once llBindMobileToFinishView is shown; open then waits for
        // the row to be shown and clickable.
        val bind = open(waitFor { apply.mViewBinding.llBindMobileView.takeIf { apply.mViewBinding.llBindMobileToFinishView.isShown } }, BindPhoneNumberActivity::class.java)
        val mobile = waitFor { bind.supportFragmentManager.fragments.filterIsInstance<BindMobileFragment>().firstOrNull() }
        number.forEach { mobile.binding.enterPhoneNumber.append(it.toString()) }
        tap(mobile.binding.firstTextView)
        val captcha = waitFor { bind.supportFragmentManager.fragments.filterIsInstance<CaptchaCodeFragment>().firstOrNull { it.isResumed } }
        // The country code comes from the number screen, so callers look up the code under the
        // same country the app sent.
        return Triple(bind, captcha, mobile.binding.thirdTextView.text.toString())
    }

    /**
     * Runs up to 200 rounds of 100 ms main-looper time plus a 50 ms sleep. A Boolean false counts
     * as no value, so { bind.isFinishing } returns true once the screen finishes.
     */
    private fun <T : Any> waitFor(value: () -> T?): T {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.takeIf { it != false }?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("gave up waiting")
    }
}
