/*
 * Shows the subscribe-player banner when built with type 0. The three Any arguments are cast on
 * the main path to activity, notification and manager, the user is parsed from the notification's
 * JSON data, and clicks are wired to open a chat or close the banner.
 */
package com.caldetia.android.ui.globalNotification

import android.app.Activity
import android.view.LayoutInflater
import com.caldetia.android.databinding.ViewGlobalSubscribePlayerBinding
import com.caldetia.android.ui.binding.setImageFromUrl
import com.caldetia.android.ui.chat.adapter.BoundClickListener
import com.caldetia.android.ui.notification.NotificationUser
import com.caldetia.android.ui.notification.SubscribePlayerNotification
import com.caldetia.android.ui.utils.GsonConverter
import com.gyf.immersionbar.ImmersionBar

/**
 * Dispatches on type: 0 builds the subscribe-player banner, so the Any arguments must match the
 * types cast for that type. The other branch of this merged class was Firebase Performance's own
 * internal session code, which the app cannot call.
 */
class NotificationPopupRunnable(
    private val first: Any,
    private val second: Any,
    private val type: Int,
    private val third: Any,
) : Runnable {
    override fun run() {
        // Any type other than 0 matches no branch, so run does nothing.
        when (type) {
            0 -> {
                // The casts throw ClassCastException if the arguments are not in the order
                // activity, notification, manager.
                val activity = first as Activity
                val subscribePlayerNotification = second as SubscribePlayerNotification
                val globalNotificationManager = third as GlobalNotificationManager

                val inflater = LayoutInflater.from(activity)
                val binding = ViewGlobalSubscribePlayerBinding.inflate(inflater, null, false)
                binding.overlayView.layoutParams.height = ImmersionBar.getStatusBarHeight(activity)
                // A null result from parsing skips the whole banner, so nothing is shown for data
                // that cannot be read.
                val user = GsonConverter.fromJson(subscribePlayerNotification.data, NotificationUser::class.java)
                if (user != null) {
                    binding.labelText.text = user.nick
                    setImageFromUrl(binding.civAvatar, user.avatar)
                    val chatListener = SubscribePlayerChatListener(activity, user, globalNotificationManager, binding)
                    binding.shadowContainer.setOnClickListener(chatListener)
                    // The close icon gets a BoundClickListener built with 3, the manager and this
                    // binding.
                    val closedListener = BoundClickListener(3, globalNotificationManager, binding)
                    binding.iconImage.setOnClickListener(closedListener)
                    // showBanner returns something that must be started here for the banner to
                    // appear.
                    globalNotificationManager.showBanner(binding.root, activity).start()
                }
                return
            }
        }
    }
}
