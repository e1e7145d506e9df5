package com.caldetia.android.ui.login

import android.content.Intent
import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.LoginRoutes
import com.caldetia.android.R
import com.caldetia.android.TestMyApplication
import com.caldetia.android.data.model.SetPwdBody
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.chat.adapter.LowLoginAdapter
import com.caldetia.android.ui.chat.adapter.LowPhoneViewHolder
import com.caldetia.android.ui.login.fragment.CaptchaCodeFragment
import com.caldetia.android.ui.login.fragment.LoginMobileFragment
import com.caldetia.android.ui.login.fragment.LoginNewHomeFragment
import com.caldetia.android.ui.login.fragment.SetPasswordFragment
import com.caldetia.android.ui.login.view.CaptchaInputView
import com.caldetia.android.ui.utils.CurrentUserHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Logging in with a phone number and the SMS code the back end sent, as LoginFragment starts LoginActivity. */
@RunWith(RobolectricTestRunner::class)
class SmsLoginTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun newUserLogsInWithTheSmsCodeAndSetsAPassword() {
        val (login, captcha, countryCode) = toCodeScreen("81234567")
        val code = LoginRoutes.codeSentTo(TestMyApplication.backend, countryCode, "81234567")
        assertNotNull("the back end sent no code", code)
        captcha.requireView().findViewById<CaptchaInputView>(R.id.codeInput).editText.setText(code)

        val password = waitFor { login.shown() as? SetPasswordFragment }
        password.binding.etPassword.setText("secret12")
        password.binding.etPassword.onEditorAction(EditorInfo.IME_ACTION_DONE)

        waitFor { login.isFinishing.takeIf { it } }
        assertEquals(true, shadowOf(login).resultIntent.getBooleanExtra(LoginActivity.PARAM_LOGIN_REQUEST, false))
        val user = CurrentUserHelper.getCurrentUser()!!
        val account = LoginRoutes.account(TestMyApplication.backend, user.accessToken)!!
        assertEquals(account.get("id").asLong, user.id.toLong())
        assertEquals("81234567", user.mobile)
        // The code was used up.
        assertNull(LoginRoutes.codeSentTo(TestMyApplication.backend, countryCode, "81234567"))
    }

    @Test
    fun wrongCodeIsClearedAndLogsNobodyIn() {
        val (login, captcha, countryCode) = toCodeScreen("81234568")
        val sent = LoginRoutes.codeSentTo(TestMyApplication.backend, countryCode, "81234568")!!
        val input = captcha.requireView().findViewById<CaptchaInputView>(R.id.codeInput)
        input.editText.setText(if (sent == "0000") "1111" else "0000")

        waitFor { input.verificationCode.takeIf { it.isEmpty() } }
        assertSame(captcha, login.shown())
        assertNull(CurrentUserHelper.getCurrentUser())
        // The code sent stays good for the next try.
        assertEquals(sent, LoginRoutes.codeSentTo(TestMyApplication.backend, countryCode, "81234568"))
    }

    @Test
    fun returningUserWithAPasswordLogsInWithIt() {
        val first = SmsLogin.logIn("81234569")
        runBlocking(Dispatchers.IO) { ApiClient.apiService.setLoginPwd(SetPwdBody("62", "81234569", "secret12", first.checking?.spt)).await() }
        val login = toNumberSent("81234569").first

        val password = waitFor { login.shown() as? SetPasswordFragment }
        password.binding.etPassword.setText("secret12")
        password.binding.etPassword.onEditorAction(EditorInfo.IME_ACTION_DONE)

        waitFor { login.isFinishing.takeIf { it } }
        val user = CurrentUserHelper.getCurrentUser()!!
        assertEquals(first.id, user.id)
        assertEquals(first.id, LoginRoutes.account(TestMyApplication.backend, user.accessToken)!!.get("id").asLong)
    }

    /** From the login home, as LoginFragment opens it, to the code screen for the number; gives the country code shown. */
    private fun toCodeScreen(number: String): Triple<LoginActivity, CaptchaCodeFragment, String> {
        val (login, countryCode) = toNumberSent(number)
        return Triple(login, waitFor { login.shown() as? CaptchaCodeFragment }, countryCode)
    }

    /** From the login home to the number screen, where the user types the number and taps to go on. */
    private fun toNumberSent(number: String): Pair<LoginActivity, String> {
        CurrentUserHelper.updateCurrentUser(null)
        val intent = Intent(app, LoginActivity::class.java).putExtra("source", LoginSource.USER_GUIDE_LOGIN)
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()

        val home = waitFor { login.shown() as? LoginNewHomeFragment }
        val icons = home.binding.rlLowLogin
        val phoneIcon = waitFor {
            // The user scrolls the row of small icons to the phone one.
            (icons.adapter as? LowLoginAdapter)?.items?.indexOf("phone")?.takeIf { it >= 0 }?.let { icons.scrollToPosition(it) }
            icons.holders().filterIsInstance<LowPhoneViewHolder>().firstOrNull()
        }
        phoneIcon.binding.iconImage.performClick()

        val mobile = waitFor { login.shown() as? LoginMobileFragment }
        number.forEach { mobile.binding.enterPhoneNumber.append(it.toString()) } // typed digit by digit
        mobile.binding.firstTextView.performClick()
        return login to mobile.binding.thirdTextView.text.toString()
    }

    private fun LoginActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.container_fl)?.takeIf { it.isResumed }

    private fun RecyclerView.holders() = (0 until childCount).map { getChildViewHolder(getChildAt(it)) }

    /** Runs the main looper, as the app's requests go to the stand-in on other threads, until [value] gives something. */
    private fun <T : Any> waitFor(value: () -> T?): T {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("gave up waiting")
    }
}
