package pushchannel

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * The OPPO (HeyTap) push channel as the app sees it: the context it was initialised with, the
 * callback that waits for a status answer, and the commands that OppoPushCallback sends through
 * it.
 *
 * The HeyTap SDK is a vendor AAR that is not available here. Commands are therefore answered
 * locally. [COMMAND_GET_NOTIFICATION_STATUS] (12318) asks the system whether this app may post
 * notifications. The answer goes to [callback] as responseCode 0 and a status of 0 (allowed) or 1
 * (blocked). Other commands get responseCode -1 (unsupported).
 */
class PushChannelManager private constructor() {

    /** Receives a command's answer: an SDK response code, and the status for status queries. */
    fun interface NotificationStatusCallback {
        fun onNotificationStatus(responseCode: Int, status: Int)
    }

    /** Set when push is initialised. With no context, commands cannot be sent. */
    @Volatile
    var context: Context? = null

    /** Waits for the next command's answer. It stays set, and a new command replaces it. */
    @Volatile
    var callback: NotificationStatusCallback? = null

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun sendCommand(command: Int, params: Any?) {
        val target = callback ?: return
        val ctx = context
        if (ctx == null) {
            target.onNotificationStatus(-2, 0)
            return
        }
        when (command) {
            COMMAND_GET_NOTIFICATION_STATUS -> {
                val enabled = NotificationManagerCompat.from(ctx).areNotificationsEnabled()
                target.onNotificationStatus(0, if (enabled) 0 else 1)
            }
            else -> target.onNotificationStatus(-1, 0)
        }
    }

    object Singleton {
        @JvmField
        val instance: PushChannelManager = PushChannelManager()
    }

    companion object {
        const val COMMAND_GET_NOTIFICATION_STATUS = 12318
    }
}
