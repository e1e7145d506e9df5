/*
 * Fills the share dialog's recent-chat list when observed data arrives. Loading is hidden first.
 * Then a null or empty list swaps the list for the empty layout, and any other list is handed to
 * the adapter.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import androidx.lifecycle.Observer
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter

class RecentChatListObserver(
    private val shareDialog: VoiceRoomShareDialog,
    private val adapter: SingleTypeRecyclerAdapter<RecentChat>,
) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        // The cast is unchecked for element type and throws only if the value is not a
        // MutableList.
        val list = it as MutableList<RecentChat>?

        shareDialog.hideLoading()

        // No recent chats: hide the list and show the empty layout
        if (list.isNullOrEmpty()) {
            shareDialog.binding.shareRecentChatSv.setVisible(false)
            shareDialog.binding.backpackGiftEmptyLayout.setVisible(true)
            return
        }

        adapter.addData(list)
    }
}
