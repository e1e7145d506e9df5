package com.caldetia.android.ui.chat.fragment

import android.app.Activity
import android.widget.ImageView
import com.caldetia.android.data.model.FastReply
import com.caldetia.android.ui.chat.dialog.AddHandMessageDialog
import com.caldetia.android.ui.home.fragment.RecommendPlayerFragment
import com.caldetia.android.ui.voiceRoom.fragment.VoiceRoomListDFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Shared listener for chat, home and voice-room callbacks; [owner] is the object the callback
 * works on and [typeCode] picks the handler where one callback serves several owners.
 */
class ChatListenerHub(
    val owner: Any,
    val typeCode: Int
) : OnRefreshListener,
    AddHandMessageDialog.OnSendListener,
    OnLoadMoreListener,
    com.github.chrisbanes.photoview.OnPhotoTapListener {

    /** A tap on a picture of the image viewer (LargerImageActivity's pages) closes the viewer. */
    override fun onPhotoTap(view: ImageView, x: Float, y: Float) {
        (view.context as? Activity)?.finish()
    }

    override fun onSend(content: String, quickMessage: FastReply?) {
        val fragment = owner as MiniChatHomeFragment
        fragment.chatMessageVM.addTextFastMessage(content)
    }

    /** Every typeCode is treated as a voice-room list. */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (typeCode) {
            // typeCode 2 removed: nothing builds this for a RecommendPlayerFragment, which has no isLoading/requestParams/loadRecommendPlayers
            else -> {
                val fragment = owner as VoiceRoomListDFragment
                // Passes true when the list is empty, marking this as a first load.
                fragment.loadRooms(fragment.adapter.itemCount == 0)
            }
        }
    }

    // Loads older messages before the first shown one, or the latest ones when the list is empty.
    override fun onRefresh(layout: RefreshLayout) {
        val fragment = owner as ChatHomeFragment
        val messages = fragment.chatAdapter.messages
        if (messages != null && !messages.isEmpty()) {
            val item = messages[0]
            if (item != null) {
                val loader = app.chat.messaging.TencentImHelper.getInstance()
                val userId = fragment.chatUser.id.toString()
                val time = item.time
                loader.loadHistoryMessages(time ?: 0L, userId)
            }
        } else {
            val loader = app.chat.messaging.TencentImHelper.getInstance()
            loader.loadFirstPageC2CMessages(fragment.chatUser.id.toString())
        }
        // Runs in both branches, even when the first message is null and nothing is loaded.
        fragment.binding.refreshLayout.finishRefresh()
    }
}
