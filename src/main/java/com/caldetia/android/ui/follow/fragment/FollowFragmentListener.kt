/*
 * Sends SmartRefreshLayout gestures to a host passed as Any. Load-more asks a FollowFragment for
 * the next page, and refresh reloads a MyVoiceRoomsActivity's rooms.
 */
package com.caldetia.android.ui.follow.fragment

import com.caldetia.android.ui.voiceRoom.MyVoiceRoomsActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class FollowFragmentListener(target: Any) : OnLoadMoreListener,
    OnRefreshListener {
    private val target = target

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        run {
            // The host must match each cast at runtime, or ClassCastException is thrown.
            target as FollowFragment
            // With no data or no next id yet, paging restarts from "0".
            val id = target.followDatas.value?.nextSeriesId ?: "0"
            target.fetchFollowList2(id)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        run {
            target as MyVoiceRoomsActivity
            target.viewModel.fetchMyVoiceRooms()
            // Clears the no-more-data flag so load-more can fire again after the reload.
            target.mViewBinding.refreshLayout.setNoMoreData(false)
        }
    }
}
