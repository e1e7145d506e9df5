/*
 * Handles each page of online VIP users. It ends the refresh and then branches. If the page has
 * rows, they are merged with the adapter's current list, added, and load-more stays enabled. A
 * null or empty page marks that no more data exists. Either way, the page's next value becomes the
 * view model's filter, and the header count and empty view are rebuilt from the adapter's whole
 * list.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import android.annotation.SuppressLint
import android.support.v4.media.f_2
import androidx.lifecycle.Observer
import com.android.billingclient.api.v_2
import com.caldetia.android.R
import com.caldetia.android.data.model.VoiceRoomOnline
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.voiceRoom.VoiceRoomVipAdapter

class VipListOnlineObserver(private val dialog: VoiceRoomVipListDialog, private val adapter: VoiceRoomVipAdapter) : Observer<VoiceRoomOnline?> {

    @SuppressLint("SetTextI18n")
    override fun onChanged(t: VoiceRoomOnline?) {
        val binding = dialog.binding

        val refreshLayout = binding.smartRefreshLayout
        val viewModel = dialog.mVoiceRoomVipListViewModel

        // The refresh is ended on every emission, including null or empty pages, so the spinner
        // never hangs.
        refreshLayout.finishRefresh()
        if (t != null && !t.rows.isNullOrEmpty()) {
            val isLoadingMore = v_2.e(viewModel.filter)
            val newData = viewModel.mergeOnlineItems(adapter.getDatas(), t.rows, isLoadingMore)
            adapter.addData(newData)

            refreshLayout.finishLoadMore()
            refreshLayout.setEnableLoadMore(true)
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
        // A null page also resets the filter to null.
        viewModel.filter = t?.next

        // online number
        val onlineCount = adapter.getDatas()?.size ?: 0
        binding.tvOnlineCount.apply {
            // Counts above 99 are capped. For example, 120 items show the " (99+)" suffix, while
            // 42 items show " (42)".
            if (onlineCount > 99) {
                f_2.e(ResourceUtil.getString(R.string.vipList), " (99+)", binding.tvOnlineCount)
            } else {
                binding.tvOnlineCount.text = ResourceUtil.getString(R.string.vipList) + " ($onlineCount)"
            }
        }

        // empty
        binding.llEmptyView.setVisible(adapter.getDatas() == null || adapter.getDatas().isEmpty())
    }
}
