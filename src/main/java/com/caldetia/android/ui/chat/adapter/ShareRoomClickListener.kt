/*
 * Tracks a tap on a shared live-room message and forwards the possibly null share payload and the
 * sender's user id to the chat action handler.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import tracking.ClickTracker
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.LiveRoomShareMessage

class ShareRoomClickListener(val actionHandler: ChatActionHandler, val message: LiveRoomShareMessage?, val item: ChatMessageItem) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackViewClick(v)
        actionHandler.onLiveRoomShareClick(message, item.senderUserId)
    }
}
