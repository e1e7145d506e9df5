/*
 * Checks how a flash-order push is shown when it reaches MessagingService while MainActivity is
 * showing its home tab. The push must appear as the grab view in the activity's window and must
 * post no system notification. flashOrder builds the push's JSON payload, and other tests can
 * reuse it through the companion.
 */
package com.caldetia.android.ui.notification

import android.app.NotificationManager
import android.view.View
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.ui.wallet.LoggedInUser
import com.caldetia.android.utils.DataStoreUtils
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A new flash order pushed to a player who has the main screen open shows its grab popup over the screen, not a notification. */
@RunWith(RobolectricTestRunner::class)
class FlashOrderPushTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aFlashOrderPushedToAPlayerInTheAppShowsItsGrabPopup() {
        LoggedInUser.login(7041, isPlayer = true)
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits for the home tab to show, so that the push arrives while the main screen is up.
        assertTrue(LoggedInUser.waitFor { main.findViewById<View>(R.id.navigation_home)?.isShown == true })

        // The service is created by Robolectric and its onMessageReceived is called directly. The
        // message has type "8" and carries the order's JSON under data.
        Robolectric.buildService(MessagingService::class.java).create().get().onMessageReceived(RemoteMessage.Builder("caldetia@fcm.googleapis.com")
            .setData(mapOf("type" to "8", "title" to "Flash order", "body" to "A new order is waiting", "data" to flashOrder(9001, 7042))).build())
        // The grab view is looked up from the window's decor view, so it is found wherever in the
        // window it was added.
        assertTrue(LoggedInUser.waitFor { main.window.decorView.findViewById<View>(R.id.global_order_grab_view)?.isShown == true })
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    companion object {
        /** The push's data as the back end sends a user's new match to the players (FlashOrderNotificationData). */
        fun flashOrder(matchId: Long, userId: Long): String = JsonObject().apply {
            addProperty("matchId", matchId)
            addProperty("userId", userId)
            add("userMatchInfo", JsonObject().apply {
                addProperty("matchId", matchId); addProperty("userId", userId); addProperty("matchType", "VOICE")
                addProperty("skillId", 1); addProperty("status", "INIT"); addProperty("remark", ""); addProperty("gender", 0)
                // matchTime is the current time in milliseconds sent as a string, and skillLevels
                // is an empty array.
                addProperty("grabPlayerCount", 0); addProperty("matchTime", System.currentTimeMillis().toString())
                add("skill", JsonObject().apply { addProperty("id", 1); addProperty("name", "Chess"); addProperty("title", "Chess"); addProperty("price", 10.0) })
                add("skillLevels", JsonArray())
                add("userInfo", JsonObject().apply { addProperty("userId", userId); addProperty("nick", "user$userId") })
            })
        }.toString()
    }
}
