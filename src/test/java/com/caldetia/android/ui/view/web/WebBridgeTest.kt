/*
 * Logs a user in, starts MainActivity, then runs a web_view action whose URL points at the test
 * back end's h5/vip path, and checks that WebActivity loads that URL. It answers the page's
 * location prompt through the dialog it shows, then calls the "javaObj" bridge directly. The
 * bridge's app info must carry the login token, and its action and recording calls must start the
 * screens they name.
 */
package com.caldetia.android.ui.view.web

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import androidx.appcompat.app.AlertDialog
import com.caldetia.android.MainActivity
import com.caldetia.android.ShownControls
import com.caldetia.android.TestMyApplication
import com.caldetia.android.ui.vipcenter.VipCenterActivity
import com.caldetia.android.ui.wallet.LoggedInUser
import com.caldetia.android.utils.DataStoreUtils
import com.google.gson.JsonParser
import com.vallavan.action.ActionUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** An H5 page that the web_view action opens loads from the back end, and the actions it calls through the bridge run in the app. */
@RunWith(RobolectricTestRunner::class)
class WebBridgeTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Polls the app's queue of started activities until an intent for the given class comes out.
     * Intents for other classes are taken off the queue and dropped.
     */
    private fun next(type: Class<*>): Intent {
        var intent: Intent? = null
        assertTrue("${type.simpleName} not started", LoggedInUser.waitFor { intent = shadowOf(app).nextStartedActivity; intent?.component?.className == type.name })
        return intent!!
    }

    @Test
    fun anH5PagesBridgeCallOpensTheScreenItNames() {
        val token = LoggedInUser.login(7034)
        // Set before MainActivity is built, so that its setup reads this value.
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until the main screen has filled its tab bar, so the action runs on a set-up
        // activity.
        LoggedInUser.waitFor { (main.mViewBinding.tabView as ViewGroup).childCount > 0 }
        // Empties the queue of started activities so that the later next() calls see only what the
        // action and the bridge start.
        while (shadowOf(app).nextStartedActivity != null) Unit
        val url = TestMyApplication.backend.url() + "h5/vip"
        ActionUtils.doActionByJson(main, """{"event":"web_view","data":{"url":"$url"}}""")

        val web = Robolectric.buildActivity(WebActivity::class.java, next(WebActivity::class.java)).setup().get()
        val page = shadowOf(web.mWebView)
        // Checked with startsWith, so anything appended after the URL still passes.
        assertTrue(page.lastLoadedUrl, page.lastLoadedUrl.startsWith(url))
        ShownControls.assertAllSeen("web page", web.window.decorView)
        // The page's request for the location waits for the user's answer, which is not remembered.
        val answers = mutableListOf<Boolean>()
        page.webChromeClient.onGeolocationPermissionsShowPrompt(url, GeolocationPermissions.Callback { _, allow, retain -> answers += listOf(allow, retain) })
        // No answer is given before the main looper runs and the dialog is tapped.
        assertEquals(emptyList<Boolean>(), answers)
        shadowOf(Looper.getMainLooper()).idle()
        ShownControls.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        assertEquals(listOf(true, false), answers)
        val bridge = page.getJavascriptInterface("javaObj") as WebAgent
        // Reads user.accessToken from the JSON that getAppInfo returns and compares it with the
        // token from login(7034).
        assertEquals(token, JsonParser.parseString(bridge.getAppInfo()).asJsonObject["user"].asJsonObject["accessToken"].asString)
        bridge.webAction("""{"event":"vip_center"}""")
        next(VipCenterActivity::class.java)
        // The page's call to record a skill's voice opens the recording screen.
        bridge.editRecordAudio(false, "5")
        val record = Robolectric.buildActivity(RecordAudioActivity::class.java, next(RecordAudioActivity::class.java)).setup().get()
        ShownControls.assertAllSeen("voice recording", record.window.decorView)
    }
}
