package com.caldetia.android.ui.applyService.activity

import com.caldetia.android.ui.userCenter.backpack.RoomThemeCardFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * Shared load-more listener; [type] 3 is the room theme cards of the backpack, whose next page
 * follows the fragment's stored cursor.
 */
class RefreshLayoutListener(private val target: Any, private val type: Int) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        (target as RoomThemeCardFragment).loadRoomThemeCards()
    }
}
