/*
 * Serves two different screens through one listener: pull-to-refresh casts the owner to
 * VideoRoomAudiencesFragment, and load-more casts it to AllServiceCommentsActivity. Each cast
 * throws ClassCastException if the other kind of owner triggers it.
 */
package com.caldetia.android.ui.user

import com.caldetia.android.ui.videoRoom.dialog.online.VideoRoomAudiencesFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class CommentsRefreshListener(val owner: Any) : OnLoadMoreListener, OnRefreshListener {

    /**
     * [VideoRoomAudiencesFragment]下拉刷新在线用户
     */
    override fun onRefresh(layout: RefreshLayout) {
        with(owner as VideoRoomAudiencesFragment) {
            // The user id is cleared before the audience list is loaded again.
            onlineViewModel.userId = ""
            loadAudiences()
            // This re-enables load-more, which an earlier load may have switched off by marking
            // that no more data remains.
            binding.smartRefreshLayout.setNoMoreData(false)
        }
    }

    /**
     * [AllServiceCommentsActivity]上拉加载更多的评论
     */
    override fun onLoadMore(event: RefreshLayout) {
        AllServiceCommentsActivity.fetchSkillComments(owner as AllServiceCommentsActivity)
    }
}
