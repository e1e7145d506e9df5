/*
 * Reacts to each page of online-user results by closing the refresh spinner, then doing one of two
 * things. If no rows arrived, it marks the list as ended. Otherwise it merges the new rows into
 * the adapter, reports the total to the fragment's listener and stores the next-page token on the
 * view model. The token is read before the merge and overwritten after it, so each merge sees the
 * token that was current when this page was requested.
 */
package com.caldetia.android.ui.voiceRoom.fragment

import androidx.lifecycle.Observer
import com.android.billingclient.api.v_2
import com.caldetia.android.data.model.VoiceRoomOnline
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.voiceRoom.VoiceRoomOnlineAdapter

class FunVoiceRoomOnlineDataObserver constructor(
    private val voiceRoomOnlineFragment: FragmentFunVoiceRoomOnline,
    private val voiceRoomOnlineAdapter: VoiceRoomOnlineAdapter
) : Observer<VoiceRoomOnline?> {


    override fun onChanged(data: VoiceRoomOnline?) {
        val binding = voiceRoomOnlineFragment.binding
        // Ends the pull-to-refresh animation on every callback, whether or not rows arrived.
        binding.refreshLayout.finishRefresh()

        if (data == null || data.rows.isNullOrEmpty()) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
            // When data itself is null the token becomes null.
            voiceRoomOnlineFragment.voiceRoomOnlineViewModel.listToken = data?.next
            binding.emptyContainer.setVisible(voiceRoomOnlineAdapter.datas.isNullOrEmpty())
        } else {
            val plusList = voiceRoomOnlineFragment.voiceRoomOnlineViewModel.listToken
            // The result is passed to mergeOnlineList as its isPlusList flag.
            val isPlusList = v_2.e(plusList)
            val list =
                voiceRoomOnlineFragment.voiceRoomOnlineViewModel.mergeOnlineList(
                    voiceRoomOnlineAdapter.datas,
                    data.rows,
                    isPlusList
                )
            voiceRoomOnlineAdapter.addData(list)
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.setEnableLoadMore(true)
            // A missing total is reported as 0.
            voiceRoomOnlineFragment.listener?.onPositionChanged(data.total ?: 0)
            voiceRoomOnlineFragment.voiceRoomOnlineViewModel.listToken = data.next
            binding.emptyContainer.setVisible(voiceRoomOnlineAdapter.datas.isNullOrEmpty())
        }
    }


}
