/*
 * Applies a page of the room's online user list to the online dialog. It ends the refresh spinner,
 * merges non-empty rows into the adapter through the view model, and stores the next-page token
 * for the following load.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import androidx.lifecycle.Observer
import com.caldetia.android.data.model.VoiceRoomOnline
import com.caldetia.android.ui.voiceRoom.VoiceRoomOnlineAdapter

class OnlineDataObserver(
    private val onlineDialog: VoiceRoomOnlineDialog,
    private val adapter: VoiceRoomOnlineAdapter
) : Observer<Any?> {

    override fun onChanged(data: Any?)  = with(onlineDialog){
        val online = data as VoiceRoomOnline?
        binding.refreshLayout.finishRefresh()
        if (online != null && !online.rows.isNullOrEmpty()) {
            val isFirstPage = com.android.billingclient.api.v_2.e(voiceRoomOnlineViewModel.listToken)
            // The merge takes the adapter's current items, the new rows and the first-page flag
            // computed above, and its result is added to the adapter.
            adapter.addData(voiceRoomOnlineViewModel.mergeOnlineList(adapter.datas, online.rows, isFirstPage))
            binding.refreshLayout.finishLoadMore()
            // A missing next token marks this as the last page, so further load-more is turned
            // off.
            binding.refreshLayout.setNoMoreData(online.next == null)
        } else {
            // showEmpty stands nowhere: the online list binding has a plain RecyclerView and no empty view
        }
        // Runs even when the rows are empty, and a null result resets the token to null.
        voiceRoomOnlineViewModel.listToken = online?.next
    }

}
