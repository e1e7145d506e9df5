/*
 * Logs a fresh user in by SMS, opens MainActivity on the Me tab and taps the join-us row once it
 * has a click listener. The intent that tap starts must name WebActivity, which the test builds
 * itself from that intent. It checks that the WebView loaded the URL from the intent's extra, and
 * fetches that URL to find the notice text. Last, the page's back image must finish the activity.
 */
package com.caldetia.android.ui.userCenter.apply

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.ShownControls
import com.caldetia.android.TestMyApplication
import com.caldetia.android.ui.login.SmsLogin
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.utils.DataStoreUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration

/** For a new user whose profile isn't finished, the Me tab's join-us row opens the application's notice page, which the back end serves. */
@RunWith(RobolectricTestRunner::class)
class JoinUsNoticeTest {
    /**
     * Started activities are read from the application's shadow.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun joinUsOpensTheNoticeForAnUnfinishedProfile() {
        TestMyApplication.backend
        SmsLogin.logIn("81200019001")
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShownControls.tap(waitFor { main.findViewById<View>(R.id.navigation_user_center) })
        // its tap is joined once the global configs have come
        val joinUs = waitFor { main.findViewById<View>(R.id.joinUsLayout)?.takeIf { it.isShown && it.hasOnClickListeners() } }
        // Drains every intent queued before the tap, so the next one read can only come from the
        // join-us row.
        while (shadowOf(app).nextStartedActivity != null) Unit
        ShownControls.tap(joinUs)

        // Polled rather than read once, so the check does not depend on the intent starting within
        // the tap itself.
        val intent = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(WebActivity::class.java.name, intent.component?.className)
        val page = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        // The WebView is the first child of webContainer, and its shadow records the last URL it
        // loaded; that URL must equal the PARAM_URl extra.
        val url = shadowOf(page.findViewById<View>(R.id.webContainer).let { (it as android.view.ViewGroup).getChildAt(0) as WebView }).lastLoadedUrl
        assertEquals(intent.getStringExtra(WebActivity.PARAM_URl), url)
        // readText fetches the page from the fake back end. The URL is the assertion message, so a
        // failure names the address that was served.
        assertTrue(url, URL(url).readText().contains("Become a player"))
        ShownControls.assertAllSeen("web page", page.window.decorView)
        // its back, shown while the page loads, leaves it
        ShownControls.tap(page.findViewById(R.id.backImage))
        assertTrue(page.isFinishing)
    }

    /**
     * Same polling as MeTabTest: up to 200 rounds of 100 ms looper idling plus a 50 ms sleep. A
     * value that is non-null and not false ends the wait.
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
