/*
 * Fills the gift wall share dialog's recent-chat list when the observed data changes, always
 * hiding the loading view first.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import androidx.lifecycle.Observer
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter

class GiftWallShareObserver(
    private val shareDialog: VoiceRoomGiftWallShareDialog,
    private val adapter: SingleTypeRecyclerAdapter<Any>
) : Observer<Any?> {

    override fun onChanged(data: Any?) = with(shareDialog){
        val recentList = data as List<*>?
        binding.roomShareLoadingView.setVisible(false)
        // Null or empty data hides the chat list and shows the empty layout. Otherwise the items
        // are appended to the adapter rather than replacing earlier ones.
        if (recentList.isNullOrEmpty()) {
            binding.shareRecentChatSv.setVisible(false)
            binding.backpackGiftEmptyLayout.setVisible(true)
        } else {
            @Suppress("UNCHECKED_CAST")
            adapter.addData(recentList as List<Any>)
        }
    }

}
