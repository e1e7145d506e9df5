/*
 * Shares the room or a celebration to a tapped recent chat from the room share dialog, after
 * showing loading. Without a celebration module, the view model shares the room id. With one, the
 * module is sent as JSON in a private IM message whose result goes to ShareChatResultCallback, and
 * the click is logged.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import android.view.View
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import im.ImManager

class RecentChatClickListener(
    private val shareDialog: VoiceRoomShareDialog,
    private val adapter: SingleTypeRecyclerAdapter<RecentChat>
) : BaseTypeRecyclerAdapter.OnItemClickListener<Any?> {

    override fun onItemClick(view: View?, pos: Int, data: Any?) {
        val recentChat = data as RecentChat

        with(shareDialog) {
            showLoading()

            if (celebrationModule == null) {
                val viewModel = viewModel
                viewModel.shareRoom(recentChat, roomConfig?.roomId)
            } else {
                ImManager.getInstance().sendPrivateChatText(
                    "shareCelebrationMsg",
                    recentChat.messageCenterItem.userID.toString(),
                    roomConfig?.getContentString(),
                    GsonConverter.toJson(celebrationModule),
                    ShareChatResultCallback(adapter, recentChat, this)
                )
                // The log call runs right after the send request is made, not after the send
                // succeeds.
                LoggerUtils.logChatroomEventShareClick("IM", recentChat.messageCenterItem.userID.toString())
            }
        }
    }
}
