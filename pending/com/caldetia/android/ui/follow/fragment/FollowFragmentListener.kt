package com.caldetia.android.ui.follow.fragment

import com.caldetia.android.ui.voiceRoom.MyVoiceRoomsActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import listener.ChatInputListener
import listener.EventCallback
import refresh.RefreshEvent

class FollowFragmentListener(target: Any) : EventCallback,
    ChatInputListener {
    private val target = target

    /**
     * The target must be a FollowFragment here; any other type throws ClassCastException.
     */
    override fun onLoadMore(refreshLayout: RefreshEvent) {
        run {
            target as FollowFragment
            // Pagination cursor: the next series id from the last loaded page, or "0" to start
            // from the first page when nothing is loaded yet.
            val id = target.followDatas.value?.nextSeriesId ?: "0"
            target.fetchFollowList2(id)
        }
    }

    /**
     * The target must be a MyVoiceRoomsActivity here; any other type throws ClassCastException.
     */
    override fun onRefresh(refreshLayout: SmartRefreshLayout) {
        run {
            target as MyVoiceRoomsActivity
            target.viewModel.fetchMyVoiceRooms()
            target.mViewBinding.refreshLayout.u(false)
        }
    }
}
