package com.caldetia.android.ui.login

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.caldetia.android.ui.userCenter.backpack.RoomEquipFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Implements unrelated callbacks; each method casts target to a different type, so a target of the
 * wrong type throws ClassCastException.
 */
// The LoginOptimizeDialog.FinishListener kind is not taken: its finish() stands nowhere and LoginActivity sets its own listener.
class DelegatingCallback(private val target: Any) : OnLoadMoreListener {

    override fun onLoadMore(event: RefreshLayout) {
        (target as RoomEquipFragment).fetchRoomEquip()
    }

    // getScore (MediaCodecUtil.ScoreProvider for a Format target) dropped: that interface is private in the served ExoPlayer and nothing builds this class with a Format.

}
