/*
 * Dispatches a click by integer type to a target and one extra argument, casting both to the
 * classes that type expects. A mismatch throws ClassCastException when the view is clicked, and
 * any type other than 0, 1 or 2 is treated as a hot-rank message click.
 */
package com.caldetia.android.ui.advertising

import android.view.View
import com.caldetia.android.data.model.ActiveAdvertising
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.ui.voiceRoom.ChannelMessage
import com.caldetia.android.data.remote.HQStatus
import com.caldetia.android.ui.chat.adapter.ChatActionHandler
import com.caldetia.android.ui.trafficSupport.TrafficSupportDialog
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.ui.voiceRoom.RoomChatAdapter
import tracking.ClickTracker

class MultiActionClickListener(
    private val type: Int,
    private val target: Any,
    private val argument: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            // Type 0 carries the ActiveAdvertising item as the target and the dialog as the
            // argument.
            0 -> ActiveAdvertisingDialog.onAdvertisingClick(target as ActiveAdvertising, argument as ActiveAdvertisingDialog, v)
            1 -> {
                ClickTracker.trackViewOnClick(v)
                (target as ChatActionHandler).onItemLongClick(argument as ChatMessageItem)
            }
            2 -> {
                val dialog = target as TrafficSupportDialog
                val status = argument as HQStatus
                ClickTracker.trackViewOnClick(v)
                // Opens the status's invitation url first, then hides the dialog.
                WebActivity.startWithTitleDefaults(dialog.requireContext(), status.invitationUrl, null)
                dialog.tryHide()
            }
            else -> {
                ClickTracker.trackViewOnClick(v)
                (target as RoomChatAdapter.HotRankHolder).rankListener.onMessageClick(argument as ChannelMessage)
            }
        }
    }
}
