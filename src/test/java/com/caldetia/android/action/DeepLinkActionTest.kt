/*
 * Logs in, then detaches the observers that earlier main screens left on DeepLinkHelper.action,
 * builds a new MainActivity and empties the start queue. The test then calls
 * AppsFlyerAttributionListener with a non-organic first-launch conversion whose af_adset is
 * "action_" followed by a link ending in a Base64 payload that names vip_center. It passes when
 * VipCenterActivity appears among the recorded starts. Its own waitFor advances the main looper's
 * clock between checks, so posted work runs.
 */
package com.caldetia.android.action

import android.os.Looper
import android.util.Base64
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.android.billingclient.api.z
import com.caldetia.android.AppsFlyerAttributionListener
import com.caldetia.android.MainActivity
import com.caldetia.android.ui.login.SmsLogin
import com.caldetia.android.ui.vipcenter.VipCenterActivity
import com.caldetia.android.utils.DeepLinkHelper
import com.vallavan.action.ActionBean
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** An install from an "action" deep link (AppsFlyer's deferred link) opens, on the main screen, the page its action names. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkActionTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun actionDeepLinkOpensTheVipCentre() {
        SmsLogin.logIn("81230024")
        // The main screens of earlier tests in this JVM still observe the links (nothing destroys them) and would take this one.
        @Suppress("UNCHECKED_CAST")
        val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(DeepLinkHelper.action) as Iterable<Map.Entry<Observer<ActionBean<Any>>, Any>>
        // The keys are copied into a list by map before any are removed, so the removals never
        // change the live map while it is being iterated.
        observers.map { it.key }.forEach { DeepLinkHelper.action.removeObserver(it) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { (main.mViewBinding.tabView as ViewGroup).childCount > 0 }
        while (shadowOf(app).nextStartedActivity != null) { }

        // NO_WRAP keeps the encoded payload on one line, so no newline ends up inside the link.
        val data = Base64.encodeToString("""{"data":{"event":"vip_center"}}""".toByteArray(), Base64.NO_WRAP)
        val link = z.b(data + "DEEPLINK_SALT_PLACEHOLDER") + data
        AppsFlyerAttributionListener().onConversionDataSuccess(
            mapOf("af_status" to "Non-organic", "is_first_launch" to "true", "af_adset" to "action_$link")
        )

        val started = mutableListOf<String?>()
        waitFor {
            // generateSequence stops at the first null. It takes every start queued on the
            // application, then every start queued on the main activity.
            generateSequence { shadowOf(app).nextStartedActivity ?: shadowOf(main).nextStartedActivity }.forEach { started += it.component?.className }
            VipCenterActivity::class.java.name in started
        }
    }

    /**
     * Runs up to 200 rounds. Each round advances the main looper by 100 ms of simulated time,
     * checks done, then sleeps 50 ms so background threads can make progress. That is at most 20 s
     * of simulated time before the AssertionError.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("gave up waiting")
    }
}
