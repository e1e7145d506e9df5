package com.caldetia.android.ui.userCenter.apply

import com.blankj.utilcode.util.KeyboardUtils
import com.caldetia.android.ui.userCenter.backpack.GiftsFragment
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomOnlineDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Each override casts target to a different type, so an instance only works for the callbacks
 * matching what it was built with; the wrong one throws ClassCastException. (The Crashlytics
 * breadcrumb kind that R8 merged in is left out: it calls that library's private members, and
 * nothing here constructs it.)
 */
class MultiTargetCallbacks(private val target: Any) : KeyboardUtils.OnSoftInputChangedListener, OnLoadMoreListener,
    OnRefreshListener {
    override fun onSoftInputChanged(height: Int) {
        val activity = target as CompleteProfileActivity
        // Height 0 means the keyboard closed, so the spacer is always hidden.
        if (height == 0) {
            activity.binding.vvEmptyView.setVisible(false)
        } else {
            // The spacer shows only while a watched field has focus, then content and bottom
            // layouts are adjusted after layout.
            if (activity.hasFocus) {
                activity.binding.vvEmptyView.setVisible(true)
                activity.binding.contentLayout.post(androidx.core.widget.c_2(activity, 2))
                activity.binding.bottomLayout.post(androidx.core.widget.d_2(activity, 3))
            } else {
                activity.binding.vvEmptyView.setVisible(false)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        val dialog = target as VoiceRoomOnlineDialog
        // Clearing the token restarts paging so the fetch reloads the list from the start.
        dialog.voiceRoomOnlineViewModel.listToken = ""
        dialog.voiceRoomOnlineViewModel.fetchOnlineList(dialog.roomId.toString())
        dialog.binding.refreshLayout.setNoMoreData(false)
    }

    override fun onLoadMore(event: RefreshLayout) {
        (target as GiftsFragment).mPropsViewModel.loadMorePackageGift()
    }
}
