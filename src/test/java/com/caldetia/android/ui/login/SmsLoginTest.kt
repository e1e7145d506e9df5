/*
 * Drives LoginActivity and the screens around it by taps and typed text under Robolectric, against
 * a back end whose sent SMS codes and accounts LoginRoutes reads back. The SmsLogin.kt helpers
 * (toCodeScreen, toNumberSent, open, waitFor) carry each flow from the login home to the number
 * and code screens. The code is then read from the back end and typed in. The tests check the
 * finished LoginActivity's result, CurrentUserHelper's user and the stored account. Other tests
 * follow MainActivity's Me tab and first-run login, the gender, interest and goal guides, and the
 * third-party buttons. The current user, DataStoreUtils keys and HomeRoutes players carry over
 * between tests, so several tests clear or restore them first or in finally.
 */
package com.caldetia.android.ui.login

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.view.inputmethod.EditorInfo
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import backend.HomeRoutes
import backend.LoginRoutes
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.ShownControls.assertAllSeen
import com.caldetia.android.ShownControls.tap
import com.caldetia.android.TestMyApplication
import com.caldetia.android.base.SafeDialog
import com.caldetia.android.data.model.SetPwdBody
import com.caldetia.android.ui.chat.adapter.HighGoogleViewHolder
import com.caldetia.android.ui.chat.adapter.HighKaKaoTalkViewHolder
import com.caldetia.android.ui.chat.adapter.LowFacebookViewHolder
import com.caldetia.android.ui.chat.adapter.LowLoginAdapter
import com.caldetia.android.ui.chat.adapter.LowLineViewHolder
import com.caldetia.android.ui.chat.adapter.LowPhoneViewHolder
import com.caldetia.android.ui.home.fragment.HomeFragment
import com.caldetia.android.ui.home.fragment.RecommendPlayerFragment
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.preference.ChooseGenderActivity
import com.caldetia.android.ui.preference.ChooseGenderDialog
import com.caldetia.android.ui.preference.ChooseInterestActivity
import com.caldetia.android.ui.login.fragment.CaptchaCodeFragment
import com.caldetia.android.ui.onboarding.OnboardingNewActivity
import com.caldetia.android.ui.splash.LocationConfigActivity
import com.caldetia.android.ui.login.fragment.LoginMobileFragment
import com.caldetia.android.ui.login.fragment.LoginNewHomeFragment
import com.caldetia.android.ui.login.fragment.SetPasswordFragment
import com.caldetia.android.ui.login.view.CaptchaInputView
import com.caldetia.android.ui.userCenter.UserCenterFragment
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.utils.DataStoreUtils
import com.facebook.FacebookActivity
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.auth.LineLoginApi
import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import retrofit2.await
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Logging in with a phone number and the SMS code the back end sent, as LoginFragment starts LoginActivity. */
@RunWith(RobolectricTestRunner::class)
class SmsLoginTest {
    @Test
    fun newUserLogsInWithTheSmsCodeAndSetsAPassword() {
        // The number is in Japan, picked beside it
        val (login, captcha, countryCode) = toCodeScreen("81234567", country = "Japan")
        // Picking Japan in the country picker changes the code shown beside the number to "81",
        // and the code is looked up under it.
        assertEquals("81", countryCode)
        val code = LoginRoutes.codeSentTo(TestMyApplication.backend, countryCode, "81234567")
        assertNotNull("the back end sent no code", code)
        captcha.requireView().findViewById<CaptchaInputView>(R.id.codeInput).editText.setText(code)

        // A new account gets SetPasswordFragment after the code, before the login finishes.
        val password = waitFor { login.shown() as? SetPasswordFragment }
        password.binding.etPassword.setText("secret12")
        // The done action on the password field submits it, as the keyboard's done key would.
        password.binding.etPassword.onEditorAction(EditorInfo.IME_ACTION_DONE)

        // takeIf turns false into null, so waitFor keeps polling until the activity finishes.
        waitFor { login.isFinishing.takeIf { it } }
        assertEquals(true, shadowOf(login).resultIntent.getBooleanExtra(LoginActivity.PARAM_LOGIN_REQUEST, false))
        val user = CurrentUserHelper.getCurrentUser()!!
        val account = LoginRoutes.account(TestMyApplication.backend, user.accessToken)!!
        // The cached user's id is compared as Long with the id the back end gave the account.
        assertEquals(account.get("id").asLong, user.id.toLong())
        assertEquals("81234567", user.mobile)
        assertEquals("81", account.get("countryCode").asString)
        // The code was used up.
        assertNull(LoginRoutes.codeSentTo(TestMyApplication.backend, countryCode, "81234567"))
    }

    @Test
    fun meTabAsksAGuestToLogInAndOpensOnceLoggedIn() {
        TestMyApplication.backend
        // This player's Singing is the one skill the interests guide later lists.
        HomeRoutes.served.addPlayer(4101, "Lulu", "Singing", 5.0, "ID")
        // With no current user, the Me tab asks for a login instead of opening.
        CurrentUserHelper.updateCurrentUser(null)
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get()
        waitFor { main.findViewById<android.view.View>(R.id.navigation_user_center)?.takeIf { it.isShown } }
        tap(main.findViewById(R.id.navigation_user_center))
        // The Me tab starts LoginActivity for a result, and that request's intent is reused so the
        // login gets MainActivity's extras.
        val request = waitFor { shadowOf(main).nextStartedActivityForResult }

        val (login, captcha, countryCode) = toCodeScreen("81234571", request.intent)
        captcha.requireView().findViewById<CaptchaInputView>(R.id.codeInput).editText
            .setText(LoginRoutes.codeSentTo(TestMyApplication.backend, countryCode, "81234571"))
        val password = waitFor { login.shown() as? SetPasswordFragment }
        password.binding.etPassword.setText("secret12")
        password.binding.etPassword.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitFor { login.isFinishing.takeIf { it } }

        // The finished login's code and intent go back to MainActivity through receiveResult,
        // after which the Me tab is expected to open.
        shadowOf(main).receiveResult(request.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        waitFor { main.supportFragmentManager.fragments.filterIsInstance<UserCenterFragment>().firstOrNull { it.isVisible } }
        assertEquals("81234571", CurrentUserHelper.getCurrentUser()!!.mobile)

        // The back end doesn't know the new user's gender: Main opens the gender guide, which has no way back. It is
        // left by picking a gender and then skipping the interests, with the one skill picked sent along.
        val guide = Robolectric.buildActivity(ChooseGenderActivity::class.java, waitFor {
            // Only an intent for ChooseGenderActivity is taken from the application's started
            // activities.
            shadowOf(main.application).nextStartedActivity?.takeIf { it.component?.className == ChooseGenderActivity::class.java.name }
        }).setup().get()
        assertAllSeen("gender guide", guide.window.decorView)
        tap(guide.mBindView.maleContainer)
        // The confirm dialog is a fragment of the guide, and its view is awaited, not only the
        // fragment.
        val confirm = waitFor { guide.supportFragmentManager.fragments.filterIsInstance<ChooseGenderDialog>().firstOrNull()?.view }
        assertAllSeen("gender confirm", confirm.rootView)
        // open waits for submit_view to show with a listener, taps it and builds the
        // ChooseInterestActivity it starts.
        val interests = open(confirm.findViewById(R.id.submit_view), ChooseInterestActivity::class.java)
        assertTrue(guide.isFinishing)
        // singleOrNull keeps waiting until exactly one row is laid out; the goal test removes
        // player 4102 in its finally so this stays one.
        val skill = waitFor { interests.mBindView.recyclerView.holders().singleOrNull()?.itemView }
        assertEquals("Singing", skill.findViewById<TextView>(R.id.asset_name).text.toString())
        assertAllSeen("interests guide", interests.window.decorView)
        tap(skill)
        assertEquals(1f, interests.mBindView.tvConfirm.alpha, 0f) // confirm is offered once one is picked
        // Skip, not confirm, is tapped, yet the skill status below still has the tapped skill
        // selected.
        tap(interests.mBindView.tvSkip)
        waitFor { interests.isFinishing.takeIf { it } }
        val token = CurrentUserHelper.getCurrentUser()!!.accessToken
        // After the male pick, the account's gender reads "1".
        assertEquals("1", LoginRoutes.account(TestMyApplication.backend, token)!!.get("gender").asString)
        // runBlocking on Dispatchers.IO keeps the call off the main looper, and the single skill
        // option must be selected.
        assertEquals(true, runBlocking(Dispatchers.IO) { ApiClient.apiService.getSkillStatus().await() }.data!!.options!!.single().selected)
        screen.pause().stop().destroy() // no longer hears the other tests' logins
    }

    /** The first run's login offer (after the onboarding, MainActivity asks to log in) takes a new user to the goal
     *  page, where the skill tapped is kept as the account's purpose. */
    @Test
    fun newUserOfTheFirstRunPicksAGoalAfterLoggingIn() {
        // Players are added only when absent, since HomeRoutes.served persists across tests; 4102
        // gives the goal page a second skill.
        HomeRoutes.served.player(4101) ?: HomeRoutes.served.addPlayer(4101, "Lulu", "Singing", 5.0, "ID")
        HomeRoutes.served.player(4102) ?: HomeRoutes.served.addPlayer(4102, "Mira", "Chess", 5.0, "ID")
        // The goal page is offered with 3 here and turned back to 0 in the finally.
        LoginRoutes.offerGoalPage(TestMyApplication.backend, 3)
        // The controller is held outside the try, so the finally can tear MainActivity down even
        // when an assertion fails first.
        var screen: ActivityController<MainActivity>? = null
        try {
            // A new install: no onboarding seen, nobody logged in on it yet. The last test's user goes first: each request
            // still going out with it (HeaderInterceptor reads CurrentUserHelper.currentUser) marks the install as one
            // that a user has logged in on, and Main then offers no first-run login.
            CurrentUserHelper.updateCurrentUser(null)
            // Lets requests still queued with the old user run before the install's keys are
            // removed.
            idle()
            // With these keys gone, the run looks like an install with no onboarding seen and no
            // earlier login.
            for (key in listOf("SP_ISHSOW_ONBOARDING", "CURRENT_USER_IS_HAVE_LOGIN", "LOGIN_OPTIMIZE_END_TIME")) DataStoreUtils.removeValue(key)
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            // The launcher activity is resolved from the package's launch intent, so the run
            // starts where a real launch would.
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup()
            val onboarding = Robolectric.buildActivity(OnboardingNewActivity::class.java, waitFor {
                shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == OnboardingNewActivity::class.java.name }
            }).setup().get()
            // One tap on nextText per page runs through the onboarding to its end.
            repeat(onboarding.pageCount) { tap(onboarding.binding.nextText); idle() }
            var next = waitFor { shadowOf(app).nextStartedActivity }
            // The region screen appears only when the back end asks for it. Its first child and
            // then d are tapped, and the activity it starts replaces next.
            if (next.component?.className == LocationConfigActivity::class.java.name) { // the back end asks for a region
                val region = Robolectric.buildActivity(LocationConfigActivity::class.java, next).setup().get()
                tap(waitFor { region.mViewBinding.c.getChildAt(0) })
                tap(region.mViewBinding.d)
                next = waitFor { shadowOf(app).nextStartedActivity }
            }
            // MainActivity is built from the intent the first run produced, and its controller is
            // kept for teardown.
            val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screen = it }.get()
            // On a first run, MainActivity starts the login for a result by itself, with no tap.
            val request = waitFor { shadowOf(main).nextStartedActivityForResult }

            val (login, captcha, countryCode) = toCodeScreen("81234572", request.intent)
            captcha.requireView().findViewById<CaptchaInputView>(R.id.codeInput).editText
                .setText(LoginRoutes.codeSentTo(TestMyApplication.backend, countryCode, "81234572"))
            val password = waitFor { login.shown() as? SetPasswordFragment }
            password.binding.etPassword.setText("secret12")
            password.binding.etPassword.onEditorAction(EditorInfo.IME_ACTION_DONE)
            // RegisterPurposeActivity starts before the login finishes, so it is awaited first and
            // the login's finishing is checked after.
            val goal = Robolectric.buildActivity(RegisterPurposeActivity::class.java, waitFor {
                shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == RegisterPurposeActivity::class.java.name }
            }).setup().get()
            waitFor { login.isFinishing.takeIf { it } }

            // The list counts as loaded once any VoiceViewHolder row is laid out.
            val rows = waitFor { goal.binding.b.holders().takeIf { it.any { h -> h is RegisterPurposeAdapter.VoiceViewHolder } } }
            assertAllSeen("goal page", goal.window.decorView)
            // Taps the last GameViewHolder row, whose adapter position then maps back to the skill
            // picked.
            val skill = rows.filterIsInstance<RegisterPurposeAdapter.GameViewHolder>().last()
            tap(skill.itemView)
            waitFor { goal.isFinishing.takeIf { it } }
            val account = LoginRoutes.account(TestMyApplication.backend, CurrentUserHelper.getCurrentUser()!!.accessToken)!!
            assertEquals(1, account.get("registerPurpose").asInt)
            val picked = (goal.binding.b.adapter as RegisterPurposeAdapter).skills[skill.bindingAdapterPosition]
            assertEquals(skill.binding.titleView.text, picked.skillName)
            assertEquals(picked.skillId, account.getAsJsonArray("registerPurposeSkillIds").single().asInt)
            // The Home tab's skills put the goal's first; once the app is left and come back to, they stand in the back end's order.
            val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().childFragmentManager.fragments
                .filterIsInstance<RecommendPlayerFragment>().single()
            // The Home header's first category becomes the picked skill; waitFor polls until it
            // does.
            assertEquals(picked.skillId, waitFor { home.adapter.headerView.skillCategorys.firstOrNull()?.id?.takeIf { it == picked.skillId } })
            // Six 100 ms idles let pending work settle before the lifecycle round trip.
            repeat(6) { idle() }
            // A pause and resume, then a stop and restart, stand for leaving the app and coming
            // back; after that the header reloads.
            screen!!.pause().resume().pause().stop().start().resume()
            waitFor { home.adapter.headerView.skillCategorys.firstOrNull()?.id?.takeIf { it != picked.skillId } }
            // After the reload, the first category is the goal list's first skill, not the picked
            // one.
            assertEquals((goal.binding.b.adapter as RegisterPurposeAdapter).skills.first().skillId, home.adapter.headerView.skillCategorys.first().id)
        } finally {
            screen?.pause()?.stop()?.destroy() // no longer hears the other tests' logins, even when this one failed
            // Turns the goal page off again for the later tests.
            LoginRoutes.offerGoalPage(TestMyApplication.backend, 0)
            HomeRoutes.served.players.remove(HomeRoutes.served.player(4102)) // the other tests' guides offer one skill
        }
    }

    @Test
    fun wrongCodeIsClearedAndLogsNobodyIn() {
        val (login, captcha, countryCode) = toCodeScreen("81234568")
        val sent = LoginRoutes.codeSentTo(TestMyApplication.backend, countryCode, "81234568")!!
        val input = captcha.requireView().findViewById<CaptchaInputView>(R.id.codeInput)
        // Always a wrong code: "1111" when the sent code is "0000", otherwise "0000".
        input.editText.setText(if (sent == "0000") "1111" else "0000")

        // An emptied input shows the wrong code was rejected.
        waitFor { input.verificationCode.takeIf { it.isEmpty() } }
        // The code screen is still the fragment shown, so the login did not move on.
        assertSame(captcha, login.shown())
        assertNull(CurrentUserHelper.getCurrentUser())
        // The code sent stays good for the next try.
        assertEquals(sent, LoginRoutes.codeSentTo(TestMyApplication.backend, countryCode, "81234568"))
        // The screen's back and clear show their images, not blank squares; the back goes back to the number.
        for (id in intArrayOf(R.id.backImage, R.id.clearImage)) assertTrue(captcha.requireView().findViewById<ImageView>(id).drawable is BitmapDrawable)
        assertAllSeen("the code screen", captcha.requireView())
        // Back from the code screen must return to the number screen.
        tap(captcha.requireView().findViewById(R.id.backImage))
        waitFor { login.shown() as? LoginMobileFragment }
    }

    /** The phone turned on the number screen (the screen made anew): the number screen stays, and its tap still sends the code. */
    @Test
    fun numberScreenStaysAndSendsTheCodeAfterTheScreenIsMadeAnew() {
        CurrentUserHelper.updateCurrentUser(null)
        // The controller is kept so recreate can rebuild the same activity, as a rotation would.
        val screen = Robolectric.buildActivity(LoginActivity::class.java, loginIntent()).setup()
        val home = waitFor { screen.get().shown() as? LoginNewHomeFragment }
        // Waits until the adapter lists "phone" before the icon is looked up.
        waitFor { (home.binding.rlLowLogin.adapter as? LowLoginAdapter)?.items?.contains("phone")?.takeIf { it } }
        tap(icon<LowPhoneViewHolder>(home, "phone").binding.iconImage)
        waitFor { screen.get().shown() as? LoginMobileFragment }

        screen.recreate()
        val login = screen.get()
        // After recreate, the number screen must come back as the fragment shown, not the login
        // home.
        val mobile = waitFor { login.shown() as? LoginMobileFragment }
        "81234573".forEach { mobile.binding.enterPhoneNumber.append(it.toString()) }
        tap(mobile.binding.firstTextView)
        waitFor { login.shown() as? CaptchaCodeFragment }
        // The code is looked up under the country code that the rebuilt screen shows.
        assertNotNull(LoginRoutes.codeSentTo(TestMyApplication.backend, mobile.binding.thirdTextView.text.toString(), "81234573"))
    }

    /** A number pasted whole into the number screen is kept, and its tap sends the code. */
    @Test
    fun pastedNumberIsKeptAndGetsTheCode() {
        CurrentUserHelper.updateCurrentUser(null)
        val login = Robolectric.buildActivity(LoginActivity::class.java, loginIntent()).setup().get()
        val home = waitFor { login.shown() as? LoginNewHomeFragment }
        tap(icon<LowPhoneViewHolder>(home, "phone").binding.iconImage)
        val mobile = waitFor { login.shown() as? LoginMobileFragment }
        // Puts the number on the system clipboard and pastes it through the text context menu, as
        // a long-press paste would.
        login.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("number", "81234574"))
        mobile.binding.enterPhoneNumber.onTextContextMenuItem(android.R.id.paste)
        // The whole number must survive the paste, with no digit dropped or reformatted.
        assertEquals("81234574", mobile.binding.enterPhoneNumber.text.toString())
        tap(mobile.binding.firstTextView)
        waitFor { login.shown() as? CaptchaCodeFragment }
        assertNotNull(LoginRoutes.codeSentTo(TestMyApplication.backend, mobile.binding.thirdTextView.text.toString(), "81234574"))
    }

    @Test
    fun returningUserWithAPasswordLogsInWithIt() {
        val first = SmsLogin.logIn("81234569")
        // Gives the account a password, using the spt from the first login's checking.
        runBlocking(Dispatchers.IO) { ApiClient.apiService.setLoginPwd(SetPwdBody("62", "81234569", "secret12", first.checking?.spt)).await() }
        // Only the number is sent; an account with a password is expected to go to
        // SetPasswordFragment, not to the code screen.
        val login = toNumberSent("81234569").first

        val password = waitFor { login.shown() as? SetPasswordFragment }
        password.binding.etPassword.setText("secret12")
        password.binding.etPassword.onEditorAction(EditorInfo.IME_ACTION_DONE)

        waitFor { login.isFinishing.takeIf { it } }
        val user = CurrentUserHelper.getCurrentUser()!!
        // The same id as the first login means no new account was made.
        assertEquals(first.id, user.id)
        assertEquals(first.id, LoginRoutes.account(TestMyApplication.backend, user.accessToken)!!.get("id").asLong)
    }

    /** Each third-party login of the login home reaches its SDK (Facebook's and Google's own libraries, the LINE and
     *  Kakao stand-ins), none of which can sign anybody in here, and ends in the code's own failure path. */
    @Test
    fun thirdPartyLoginsEndInTheirFailurePathsAndLogNobodyIn() {
        // Two high buttons (google, kakao) and three small icons (facebook, line, phone), so the
        // top list holds two rows.
        TestMyApplication.backend.setOption("loginTypeConfig", mapOf("high" to listOf("google", "kakao"), "low" to listOf("facebook", "line", "phone")))
        CurrentUserHelper.updateCurrentUser(null)
        val login = Robolectric.buildActivity(LoginActivity::class.java, loginIntent()).setup().get()
        val home = waitFor { login.shown() as? LoginNewHomeFragment }
        val rows = waitFor { home.binding.topRecycler.holders().takeIf { it.size == 2 } }

        // Google's sign-in screen comes back with no account: the progress goes away.
        tap(rows.filterIsInstance<HighGoogleViewHolder>().single().binding.buttonLayout)
        // Google's button starts the Play services sign-in activity for a result; a cancelled
        // result is sent back to the login.
        val google = shadowOf(login).nextStartedActivityForResult
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", google.intent.component?.className)
        shadowOf(login).receiveResult(google.intent, Activity.RESULT_CANCELED, null)
        // Waits until no SafeDialog is showing, so the progress has gone away.
        waitFor { ShadowDialog.getShownDialogs().filterIsInstance<SafeDialog>().none { it.isShowing }.takeIf { it } }

        // No KakaoTalk app on the device: the user is told to install it.
        tap(rows.filterIsInstance<HighKaKaoTalkViewHolder>().single().binding.buttonLayout)
        assertEquals(login.getString(R.string.kakao_install_text), toast())

        // LINE's login screen answers its error.
        tap(icon<LowLineViewHolder>(home, "line").binding.iconImage)
        val line = shadowOf(login).nextStartedActivityForResult
        // The LINE activity built from the request sets an AUTHENTICATION_AGENT_ERROR result,
        // which is passed back to the login.
        val lineScreen = Robolectric.buildActivity(LineAuthenticationActivity::class.java, line.intent).setup().get()
        assertEquals(LineApiResponseCode.AUTHENTICATION_AGENT_ERROR, LineLoginApi.getLoginResultFromIntent(shadowOf(lineScreen).resultIntent).responseCode)
        shadowOf(login).receiveResult(line.intent, shadowOf(lineScreen).resultCode, shadowOf(lineScreen).resultIntent)

        // Facebook's login screen, left with the back key: the login is cancelled.
        tap(icon<LowFacebookViewHolder>(home, "facebook").binding.iconImage)
        val facebook = shadowOf(login).nextStartedActivityForResult
        assertEquals(FacebookActivity::class.java.name, facebook.intent.component?.className)
        // A cancelled result from Facebook's activity must come back as a toast with the cancel
        // string.
        shadowOf(login).receiveResult(facebook.intent, Activity.RESULT_CANCELED, null)
        waitFor { toast()?.takeIf { it == login.getString(R.string.cancel) } }

        // One more idle lets the last result's work finish before the end state is checked.
        idle()
        assertNull(CurrentUserHelper.getCurrentUser())
        assertFalse(login.isFinishing)
        // The login home is still the fragment shown after all four attempts.
        assertSame(home, login.shown())
    }

    /**
     * Reads tvToast from the latest toast's view; null when there is no toast or no such view.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvToast)?.text?.toString()

    /** The small icon of a login, once the user has scrolled the row of icons to it. */
    private inline fun <reified T> icon(home: LoginNewHomeFragment, type: String): T = waitFor {
        (home.binding.rlLowLogin.adapter as? LowLoginAdapter)?.items?.indexOf(type)?.let { home.binding.rlLowLogin.scrollToPosition(it) }
        // Each poll scrolls the small-icon row to the type's position so its holder gets laid out,
        // then gives the first holder of type T.
        home.binding.rlLowLogin.holders().filterIsInstance<T>().firstOrNull()
    }
}
