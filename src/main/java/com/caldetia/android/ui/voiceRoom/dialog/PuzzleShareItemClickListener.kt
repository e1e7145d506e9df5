/*
 * Handles a tap on a recent-chat row in the puzzle share dialog. It counts the adapter rows
 * already pinned and, if the limit is not reached, shows the dialog's loading view and sends the
 * puzzle as a voice room message to that chat's user. The send result goes to a
 * PuzzleShareResultCallback, which pins the row on success, so pinned flags are what the next tap
 * counts.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import android.view.View
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import app.chat.messaging.TencentImHelper

class PuzzleShareItemClickListener(
    private val adapter: SingleTypeRecyclerAdapter<RecentChat>,
    private val puzzleShareDialog: VoiceRoomSharePuzzleDialog
) : BaseTypeRecyclerAdapter.OnItemClickListener<Any?> {
    override fun onItemClick(view: View?, position: Int, item: Any?) {
        // The cast throws if the item is null or not a RecentChat.
        val chat = item as RecentChat

        // Refuse once more than nine chats have already received the puzzle
        val selectCount = adapter.datas.count { it.pinned }
        // With ten or more pinned rows the tap is refused. With nine it still sends, so at most
        // ten rows end up pinned.
        if (selectCount > 9) {
            puzzleShareDialog.hideLoading()
            AppToast.showOnAnyThread(2131954007.getLitaString())
            return
        }

        puzzleShareDialog.binding.roomShareLoadingView.setVisible(true)
        // The coin value falls back to "0" when the puzzle or its coins is null.
        val content = 2131954001.getLitaString(puzzleShareDialog.puzzle?.coins ?: "0")
        // A new callback is built per tap so the result pins this chat's row.
        TencentImHelper.getInstance().sendVoiceRoomMessage(
            "SHARE_PUZZLE_MSG",
            chat.messageCenterItem.userID,
            content,
            puzzleShareDialog.puzzle,
            PuzzleShareResultCallback(puzzleShareDialog, chat, adapter)
        )
    }
}
