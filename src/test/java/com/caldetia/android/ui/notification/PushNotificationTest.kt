/*
 * Tests five push paths through MessagingService and the splash screen. A new token reaches the
 * back end, and a push posts a notification whose tap opens its link. A push addressed to another
 * user posts nothing, and a tray tap opens a profile. An approval dialog appears once and not
 * again on a later return. The tap helper replays a start: it builds SplashActivity with the
 * intent, then builds MainActivity with the intent the splash started. next polls the
 * application's started-activity queue for a given screen.
 */
package com.caldetia.android.ui.notification

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import backend.PushRoutes
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.ShownControls
import com.caldetia.android.ui.userCenter.apply.ApplyPlayerSuccessDialog
import com.caldetia.android.ui.splash.SplashActivity
import com.caldetia.android.ui.user.UserDetailActivity
import com.caldetia.android.ui.wallet.LoggedInUser
import com.caldetia.android.ui.wallet.TopUpActivity
import com.caldetia.android.utils.DataStoreUtils
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push reaches its screen: through the app's notification, or as the push service's own tap on the splash screen. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun next(type: Class<out Activity>): Intent {
        var intent: Intent? = null
        // Each poll pops one intent, so starts of other screens queued before the wanted one are
        // dropped.
        assertTrue("${type.simpleName} not started", LoggedInUser.waitFor { intent = shadowOf(app).nextStartedActivity; intent?.component?.className == type.name })
        return intent!!
    }

    /** The app starts from the tapped intent: the splash screen, then the main screen, which opens the link. */
    private fun tap(intent: Intent) {
        // Only the splash is built from the tapped intent. MainActivity is built from whatever the
        // splash started, so the link must travel through that intent.
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        Robolectric.buildActivity(MainActivity::class.java, next(MainActivity::class.java)).setup()
    }

    @Test
    fun aPushsNotificationOpensTheTopUpAndTheTokenReachesTheBackEnd() {
        val token = LoggedInUser.login(7031)
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        service.onNewToken("fcm-7031")
        // The back end stores the FCM token under the user's access token.
        assertTrue(LoggedInUser.waitFor { PushRoutes.current.tokens[token] == "fcm-7031" })

        service.onMessageReceived(RemoteMessage.Builder("caldetia@fcm.googleapis.com").setData(mapOf(
            "type" to "7", "title" to "Coins", "body" to "Your bonus is waiting", "link" to "lita://top_up")).build())
        // single() fails unless exactly one notification was posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Coins", shadowOf(notification).contentTitle)
        // The notification's pending intent is unwrapped to the intent it holds, and that intent
        // is replayed through the splash.
        tap(shadowOf(notification.contentIntent).savedIntent)
        // The top-up screen learns through its data extra that it was opened from a push.
        assertEquals("push", next(TopUpActivity::class.java).getStringExtra("data"))
    }

    @Test
    fun aPushForAnotherUserOfTheDeviceShowsNothing() {
        LoggedInUser.login(7035)
        Robolectric.buildService(MessagingService::class.java).create().get().onMessageReceived(RemoteMessage.Builder("caldetia@fcm.googleapis.com").setData(mapOf(
            "type" to "7", "title" to "Coins", "body" to "Your bonus is waiting", "link" to "lita://top_up", "notifToUserId" to "7036")).build())
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    @Test
    fun aPushTappedInTheSystemTrayOpensThePlayersProfile() {
        LoggedInUser.login(7032)
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        // Builds the intent the push service itself delivers on a tray tap: the link plus the
        // target user's id as a string.
        tap(Intent(app, SplashActivity::class.java).putExtra("link", "lita://player_info").putExtra("messageToUserId", "7033").putExtra("notifyType", "player_info"))
        // The id sent as the string "7033" arrives at the profile as a long extra.
        assertEquals(7033L, next(UserDetailActivity::class.java).getLongExtra("param_player_id", 0))
    }

    @Test
    fun anApprovalPushOnTheMeTabShowsItsDialogOnceAndNotOnEveryReturn() {
        LoggedInUser.login(7037)
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        assertTrue(LoggedInUser.waitFor { main.findViewById<android.view.View>(R.id.navigation_user_center)?.isShown == true })
        // The Me tab is open when the approval push of type "18" arrives.
        ShownControls.tap(main.findViewById(R.id.navigation_user_center))
        Robolectric.buildService(MessagingService::class.java).create().get().onMessageReceived(RemoteMessage.Builder("caldetia@fcm.googleapis.com")
            .setData(mapOf("type" to "18", "title" to "Approved", "body" to "You are a player now")).build())
        // Only a dialog fragment that still has a view counts as shown.
        fun dialog() = main.supportFragmentManager.fragments.filterIsInstance<ApplyPlayerSuccessDialog>().firstOrNull { it.view != null }
        // Pausing and resuming the activity, as on a return to the screen, is what brings the
        // dialog up here.
        controller.pause().resume()
        assertTrue(LoggedInUser.waitFor { dialog() != null })
        ShownControls.tap(dialog()!!.requireView().findViewById(R.id.success_close_button))
        assertTrue(LoggedInUser.waitFor { dialog() == null })
        // A second return after the dialog is closed must not show it again; idle() runs any
        // posted work before the check.
        controller.pause().resume()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(dialog())
    }
}
