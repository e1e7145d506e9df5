package com.caldetia.android.ui.chat.adapter

import android.view.View

import com.caldetia.android.data.model.PrivateShareMessage
import com.caldetia.android.ui.roomDashboard.RoomDashboardActivity
import com.caldetia.android.ui.view.web.WebActivity

import tracking.ClickTracker

/**
 * Click listener for a private share message or a room dashboard link; [kind] selects the handler.
 */
class ChatShareClickDispatcher(
    val kind: Int, // selects the handler to run
    val target: Any, // action handler or activity, depending on kind
    val extra: Any, // captured message/url depending on kind
) : View.OnClickListener {
    /**
     * The meaning of extra depends on kind: a PrivateShareMessage for 0, a URL string for any
     * other value.
     */
    override fun onClick(it: View) {
        when (kind) {
            0 -> {
                // SelfPrivateShareViewHolder
                ClickTracker.check(it)
                val clickListener =
                    target as ChatActionHandler
                clickListener.onPrivateShareClick(
                    extra as PrivateShareMessage,
                )
            }

            else -> {
                // RoomDashboardActivity
                ClickTracker.check(it)
                // A non-String extra here throws ClassCastException when clicked.
                WebActivity.startWithTitleDefaults(target as RoomDashboardActivity, extra as String)
            }
        }
    }
}
