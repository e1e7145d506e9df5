package androidx.media3.exoplayer.video

import com.caldetia.android.MyApplication
import com.caldetia.android.ui.notification.Notification
import com.caldetia.android.ui.notification.NotificationType
import com.caldetia.android.ui.globalNotification.GlobalNotificationManager
import com.caldetia.android.utils.FlashOrderState

/**
 * The app's merged runnable (R8 placed it in this Media3 package; it is no part of Media3). Kind 1
 * hands a flash order that arrived while another was showing back to the notification manager,
 * unless a newer one took its place.
 */
class k_2(@JvmField val kind: Int, @JvmField val target: Any, @JvmField val notification: Any) : Runnable {

    override fun run() {
        val state = FlashOrderState.getInstance()
        if (state.notification !== notification) return
        state.notification = null
        val app = MyApplication.instance ?: return
        GlobalNotificationManager.getInstance(MyApplication.appForegroundTracker, app.unreadMessageTracker, app.sessionManager)
            .handleNotification(NotificationType.FLASH_ORDER, notification as Notification)
    }
}
