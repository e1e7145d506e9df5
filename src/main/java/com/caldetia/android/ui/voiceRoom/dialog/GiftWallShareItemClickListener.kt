/*
 * Sends the dialog's gift wall to a tapped recent chat as a private IM message, showing the
 * loading view first. The ShareMessageCallback, built from the dialog's view model and the chosen
 * chat, receives the send result.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import android.view.View
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter
import com.caldetia.android.ui.voiceRoom.ViewModel.ShareMessageCallback
import im.ImManager

class GiftWallShareItemClickListener(
    private val shareDialog: VoiceRoomGiftWallShareDialog
) : BaseTypeRecyclerAdapter.OnItemClickListener<Any?> {

    override fun onItemClick(view: View?, pos: Int, data: Any?) {
        val recentChat = data as RecentChat

        with (shareDialog){
            binding.roomShareLoadingView.setVisible(true)

            // If the dialog has no gift wall, nothing is sent and the loading view shown just
            // above stays visible.
            shareRoomGiftWall?.run {
                updateWebActionSource("im")
                val viewModel = viewModel.value

                val profile = recentChat.messageCenterItem
                ImManager.getInstance().sendPrivateChatText(
                    "PRIVATE_GIFT_WALL",
                    profile.userID.toString(),
                    content,
                    this,
                    ShareMessageCallback(viewModel, recentChat)
                )
            }
        }
    }

}
