/*
 * Receives the result of a puzzle share send. Both success and error hide the dialog's loading
 * view. On success the chat's row is also marked pinned and redrawn, and that flag is what the
 * click listener's limit counts.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.model.SendPrivateMsgResponse
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter

class PuzzleShareResultCallback(
    private val puzzleShareDialog: VoiceRoomSharePuzzleDialog,
    private val chat: RecentChat?,
    private val adapter: SingleTypeRecyclerAdapter<RecentChat>
) : ResultCallback2<Any?> {
    override fun onResult(message: Any?) {
        // The cast throws if the response is null or of another type, before loading is hidden.
        val result = message as SendPrivateMsgResponse

        puzzleShareDialog.hideLoading()

        chat?.apply {
            // unreadCount is used as the row index, and null skips pinning. An index of 5 with 5
            // rows fails the check, so notifyItemChanged never gets an out-of-range position.
            val position = unreadCount ?: return@apply
            if (position < adapter.listCount) {
                pinned = true
                adapter.notifyItemChanged(position)
                // The success toast shows only when a row was pinned.
                AppToast.showOnAnyThread(2131954008.getLitaString())
            }
        }
    }

    override fun onError(error: Throwable) {
        puzzleShareDialog.hideLoading()
    }
}
