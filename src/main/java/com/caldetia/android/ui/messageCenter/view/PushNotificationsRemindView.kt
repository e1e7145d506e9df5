/*
 * Shows a banner that can be dismissed and asks the user about push notifications. Its close icon
 * hides the banner and sets remindDismissed, while a tap anywhere else on it goes to a
 * RemindClickListener built with this view and its context.
 */
package com.caldetia.android.ui.messageCenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.databinding.ViewPushNotificationsRemindBinding
import remind.RemindClickListener

class PushNotificationsRemindView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val prefKey = "sp_push_notifications_remind_last_time"
    // 2天
    val remindIntervalMillis = 60 * 60 * 48  * 1000

    var remindDismissed = false

    // Set when the banner opened the notification settings; the chat list logs the result on return.
    var isGoSettingClicked = false

    init {
        val inflater = LayoutInflater.from(context)
        ViewPushNotificationsRemindBinding.inflate(inflater, this, true).apply {
            closeIv.setOnClickListener {
                // Only the close icon sets this flag, and nothing in this class sets it back to
                // false.
                remindDismissed = true
                visibility = GONE
            }
        }

        setOnClickListener(RemindClickListener(this, context))
    }

    companion object {
        const val THROTTLE_LIMIT = 0
    }
}
