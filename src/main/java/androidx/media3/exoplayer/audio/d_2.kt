package androidx.media3.exoplayer.audio

import com.caldetia.android.MyApplication
import com.caldetia.android.ui.notification.NotificationType
import com.caldetia.android.ui.globalNotification.GlobalNotificationManager
import com.caldetia.android.utils.FlashOrderNotificationState

/**
 * The app's merged runnable (R8 placed it in this Media3 package; it is no part of Media3). Kind 1
 * retries a flash-order notification that waited while the join-room screen was open: it goes
 * through the notification manager again (unless another one took its place).
 */
class d_2(@JvmField val kind: Int, @JvmField val target: Any, @JvmField val notification: Any) : Runnable {

    override fun run() {
        val state = FlashOrderNotificationState.getInstance()
        if (state.pendingNotification !== notification) return
        state.pendingNotification = null
        val app = MyApplication.instance ?: return
        GlobalNotificationManager.getInstance(MyApplication.appForegroundTracker, app.unreadMessageTracker, app.sessionManager)
            .handleNotification(NotificationType.FLASH_ORDER, notification as com.caldetia.android.ui.notification.Notification)
    }
}
