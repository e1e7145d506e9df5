package com.caldetia.android.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.LoginRoutes
import com.caldetia.android.MainActivity
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.ShownControls.tap
import com.caldetia.android.TestMyApplication
import com.caldetia.android.data.body.SendCodeBody
import com.caldetia.android.data.model.LoginByCodeBody
import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.ui.chat.adapter.LowLoginAdapter
import com.caldetia.android.ui.chat.adapter.LowPhoneViewHolder
import com.caldetia.android.ui.login.dialog.SelectCountryDialog
import com.caldetia.android.ui.login.fragment.CaptchaCodeFragment
import com.caldetia.android.ui.login.fragment.LoginMobileFragment
import com.caldetia.android.ui.login.fragment.LoginNewHomeFragment
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.userCenter.UserCenterFragment
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.utils.DataStoreUtils
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** For the tests of other jobs: logs a number in with the stand-in's SMS code and keeps the user as the login screens do. */
object SmsLogin {
    fun logIn(mobile: String, countryCode: String = "62"): LoginUser {
        val user = runBlocking(Dispatchers.IO) {
            ApiClient.apiServiceV2.sendCode(SendCodeBody().apply { this.countryCode = countryCode; this.mobile = mobile; smsType = "SMS" }).await()
            val code = LoginRoutes.codeSentTo(TestMyApplication.backend, countryCode, mobile)
            ApiClient.apiService.loginBySmsCode(LoginByCodeBody(countryCode, mobile, code, null, null, null, null)).await().data!!
        }
        val sessionManager = MyApplication.instance!!.sessionManager
        sessionManager.saveUserToken(user.accessToken)
        sessionManager.saveUserId(user.id ?: 0)
        CurrentUserHelper.login("phone_sms", user, sessionManager, null)
        return user
    }
}

/** From the login home, as LoginFragment opens it, to the code screen for the number (in the country picked, if one is named); gives the country code shown. */
fun toCodeScreen(number: String, intent: Intent = loginIntent(), country: String? = null): Triple<LoginActivity, CaptchaCodeFragment, String> {
    val (login, countryCode) = toNumberSent(number, intent, country)
    return Triple(login, waitFor { login.shown() as? CaptchaCodeFragment }, countryCode)
}

/** From the login home to the number screen, where the user picks the named country (if any), types the number and taps to go on. */
fun toNumberSent(number: String, intent: Intent = loginIntent(), country: String? = null): Pair<LoginActivity, String> {
    CurrentUserHelper.updateCurrentUser(null)
    val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()

    val home = waitFor { login.shown() as? LoginNewHomeFragment }
    val icons = home.binding.rlLowLogin
    val phoneIcon = waitFor {
        // The user scrolls the row of small icons to the phone one.
        (icons.adapter as? LowLoginAdapter)?.items?.indexOf("phone")?.takeIf { it >= 0 }?.let { icons.scrollToPosition(it) }
        icons.holders().filterIsInstance<LowPhoneViewHolder>().firstOrNull()
    }
    tap(phoneIcon.binding.iconImage)

    val mobile = waitFor { login.shown() as? LoginMobileFragment }
    if (country != null) {
        // The country beside the number opens the picker, where the country's row is tapped.
        tap(mobile.binding.formLayout)
        val picker = waitFor { mobile.childFragmentManager.fragments.filterIsInstance<SelectCountryDialog>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.countryList) }
        tap(waitFor { picker.holders().map { it.itemView }.firstOrNull { it.findViewById<TextView>(R.id.item_recycler_select_country_adapter_name).text.toString() == country } }
            .findViewById(R.id.item_recycler_select_country_adapter_item))
        waitFor { mobile.childFragmentManager.fragments.filterIsInstance<SelectCountryDialog>().isEmpty().takeIf { it } }
    }
    number.forEach { mobile.binding.enterPhoneNumber.append(it.toString()) } // typed digit by digit
    tap(mobile.binding.firstTextView)
    return login to mobile.binding.thirdTextView.text.toString()
}

/** MainActivity as the launcher opens it past the onboarding, with its Me tab tapped and shown. */
fun meTab(): Pair<MainActivity, UserCenterFragment> {
    DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    tap(waitFor { main.findViewById<View>(R.id.navigation_user_center)?.takeIf { it.isShown } })
    return main to waitFor { main.supportFragmentManager.fragments.filterIsInstance<UserCenterFragment>().firstOrNull { it.isResumed } }
}

/** Taps the view once it shows with its click listener and builds the screen of the type that the tap starts. */
fun <T : Activity> open(view: View, type: Class<T>): T {
    val app = RuntimeEnvironment.getApplication()
    while (shadowOf(app).nextStartedActivity != null) Unit
    tap(waitFor { view.takeIf { it.isShown && it.hasOnClickListeners() } })
    val intent = waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == type.name } }
    return Robolectric.buildActivity(type, intent).setup().get()
}

internal fun loginIntent() = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java).putExtra("source", LoginSource.USER_GUIDE_LOGIN)

fun LoginActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.container_fl)?.takeIf { it.isResumed }

internal fun RecyclerView.holders() = (0 until childCount).map { getChildViewHolder(getChildAt(it)) }

internal fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

/** Runs the main looper, as the app's requests go to the stand-in on other threads, until [value] gives something. */
fun <T : Any> waitFor(value: () -> T?): T {
    for (i in 0 until 200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        value()?.let { return it }
        Thread.sleep(50)
    }
    throw AssertionError("gave up waiting")
}
