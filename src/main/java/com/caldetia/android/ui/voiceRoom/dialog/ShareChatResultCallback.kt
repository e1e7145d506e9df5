/*
 * Send callback for sharing to a chat from the share dialog. It does the same pin-and-log work as
 * RecentChatSentObserver but is driven by the IM send result. Errors only hide the loading view.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.model.SendPrivateMsgResponse
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter

class ShareChatResultCallback(
    private val adapter: SingleTypeRecyclerAdapter<RecentChat>,
    private val chat: RecentChat?,
    private val shareDialog: VoiceRoomShareDialog
) : ResultCallback2<Any?> {
    override fun onResult(message: Any?) {
        val result = message as SendPrivateMsgResponse

        shareDialog.hideLoading()

        chat?.apply {
            // A null unreadCount exits apply, so nothing is pinned or logged. An index past the
            // list skips the pin but still logs.
            val position = unreadCount ?: return@apply
            if (position < adapter.listCount) {
                pinned = true
                adapter.notifyItemChanged(position)
            }

            val chatType = "chat"
            val recipientID = messageCenterItem.userID

            shareDialog.logShareClick(chatType, recipientID.toString())
        }
    }

    override fun onError(error: Throwable) {
        shareDialog.hideLoading()
    }
}
