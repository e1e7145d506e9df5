package androidx.media3.common

import com.caldetia.android.ui.roomDashboard.RoomInComeDetailActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

// Shared callback; [b] is the screen that loads more.
class q0_2(@JvmField val b: Any, @JvmField val a: Int) : OnLoadMoreListener {
    override fun onLoadMore(event: RefreshLayout) {
        (this.b as RoomInComeDetailActivity).loadIncomeData(false)
    }
}
