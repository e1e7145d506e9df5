package com.caldetia.android.ui.user

import com.caldetia.android.ui.videoRoom.dialog.online.VideoRoomAudiencesFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class CommentsRefreshListener(val owner: Any) : ma.e_2, ma.f_2 {

    /**
     * [VideoRoomAudiencesFragment]下拉刷新在线用户
     */
    override fun e(layout: SmartRefreshLayout) {
        // Throws if the owner is not a VideoRoomAudiencesFragment.
        with(owner as VideoRoomAudiencesFragment) {
            // An empty lastId makes the load start again from the first page.
            onlineViewModel.lastId = ""
            loadAudiences()
            binding.smartRefreshLayout.u(false)
        }
    }

    /**
     * [AllServiceCommentsActivity]上拉加载更多的评论
     */
    override fun d(event: ka.e_2) {
        (owner as AllServiceCommentsActivity).fetchSkillComments()
    }
}
