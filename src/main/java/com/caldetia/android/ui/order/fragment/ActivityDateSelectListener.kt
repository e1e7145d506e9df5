/*
 * Implements two unrelated callbacks in one class and casts target to the type each one needs. The
 * target must therefore match the callback that fires, or the cast throws ClassCastException.
 */
package com.caldetia.android.ui.order.fragment

import android.view.View
import com.caldetia.android.ui.userCenter.apply.CompleteProfileActivity
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.voiceRoom.fragment.SideRoomListFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import picker.OnTimeSelectListener
import java.util.Date

/**
 * Shared listener; [type] picks the target. Type 1: the birthday picked on
 * CompleteProfileActivity. Type 3: the next page of SideRoomListFragment's rooms.
 */
class ActivityDateSelectListener(private val target: Any, private val type: Int) :
    OnTimeSelectListener, OnLoadMoreListener {

    override fun onTimeSelect(date: Date, view: View?) {
        val activity = target as CompleteProfileActivity
        // date.time is epoch milliseconds, formatted by TimeUtil.stampToDateDay2.
        activity.binding.tvBirthday.text = TimeUtil.stampToDateDay2(date.time)
        // Called after the text is set, so the check sees the new birthday.
        activity.updateSubmitButton()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val fragment = target as SideRoomListFragment
        fragment.viewModel.loadMoreVoiceRoomListV2(fragment.roomId)
    }
}
