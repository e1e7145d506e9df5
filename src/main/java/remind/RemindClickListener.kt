package remind

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import com.caldetia.android.ui.messageCenter.view.PushNotificationsRemindView
import tracking.ClickTracker

/**
 * Tap on the "turn on push notifications" banner in the message centre. It opens the system
 * notification settings of this app, or the app's details page where that screen is missing
 * (before Android 8 or on some ROMs). The banner is then hidden for the rest of this view's life,
 * in the same way as its close button.
 */
class RemindClickListener(
    private val remindView: PushNotificationsRemindView,
    private val context: Context
) : View.OnClickListener {

    override fun onClick(v: View) {
        ClickTracker.trackViewClick(v)
        val packageName = context.packageName
        val intents = ArrayList<Intent>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intents.add(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            )
        }
        intents.add(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName")))
        for (intent in intents) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
                remindView.remindDismissed = true
                remindView.visibility = View.GONE
                return
            } catch (e: Exception) {
                // Try the next screen.
            }
        }
    }
}
