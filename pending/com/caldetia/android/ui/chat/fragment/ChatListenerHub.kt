package com.caldetia.android.ui.chat.fragment

import android.view.Display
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
    com.github.chrisbanes.photoview.OnPhotoTapListener,
    com.google.android.exoplayer2.video.VideoFrameReleaseHelper.DisplayHelper.Listener {

    // Sets the vsync duration from the display refresh rate and the offset to 80 % of it.
    override fun a(display: Display?) {
        // Only valid when owner is a com.google.android.exoplayer2.video.VideoFrameReleaseHelper; typeCode is not checked.
        val helper = owner as com.google.android.exoplayer2.video.VideoFrameReleaseHelper
        if (display != null) {
            // Nanoseconds per frame, e.g. 60 Hz gives 16666666 and an offset of 13333332.
            helper.k = (1E9 / display.refreshRate).toLong()
            helper.l = helper.k * 80L / 100L
        } else {
            com.google.android.exoplayer2.util.Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // Both fields get the same sentinel when the refresh rate is unknown.
            helper.k = -9223372036854775807L
            helper.l = -9223372036854775807L
        }
    }

    override fun onSend(content: String, quickMessage: FastReply?) {
        val fragment = owner as MiniChatHomeFragment
        fragment.chatMessageVM.addTextFastMessage(content)
    }

    /**
     * typeCode 2 means a recommend-player list; any other code is treated as a voice-room list.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (typeCode) {
            2 -> {
                val fragment = owner as RecommendPlayerFragment
                // Skips the request while a load is already running, so repeated refreshes do not
                // stack.
                if (!fragment.isLoading) {
                    fragment.homeViewModel.loadRecommendPlayers(fragment.requestParams)
                }
            }
            else -> {
                val fragment = owner as VoiceRoomListDFragment
                // Passes true when the list is empty, marking this as a first load.
                fragment.loadRoomList(fragment.adapter.itemCount == 0)
            }
        }
    }

    // Loads older messages before the first shown one, or the latest ones when the list is empty.
    override fun onRefresh(layout: RefreshLayout) {
        val fragment = owner as ChatHomeFragment
        val messages = fragment.chatAdapter.getMessageList()
        if (messages != null && !messages.isEmpty()) {
            val item = messages[0]
            if (item != null) {
                val loader = u2.h_2.c()
                val userId = fragment.chatUser.id.toString()
                val time = item.time
                loader.f(time ?: 0L, userId)
            }
        } else {
            val loader = u2.h_2.c()
            loader.e(fragment.chatUser.id.toString())
        }
        // Runs in both branches, even when the first message is null and nothing is loaded.
        fragment.binding.refreshLayout.finishRefresh()
    }
}
