/*
 * Shows RecentChat items as VoiceRoomShareChatView rows through SingleTypeRecyclerAdapter. It
 * overrides getItemView so that each of those rows gets the video room's share chat background.
 */
package com.caldetia.android.ui.videoRoom.adapter

import android.content.Context
import android.view.View

import com.caldetia.android.R
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.voiceRoom.dialog.RecentChat
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomShareChatView

class ShareRecentChatAdapter(context: Context) :
    SingleTypeRecyclerAdapter<RecentChat>(context, VoiceRoomShareChatView::class.java) {
    override fun getItemView(position: Int): View {
        val view = super.getItemView(position)
        // The type check leaves any view that is not a VoiceRoomShareChatView unchanged.
        if (view is VoiceRoomShareChatView) {
            view.setInviteBgId(R.drawable.ic_video_room_share_chat_bg)
        }
        return view
    }
}
