/*
 * Forwards load-more events from a refresh layout to the income detail screen held in [target].
 */
package androidx.media3.common

import com.caldetia.android.ui.roomDashboard.RoomInComeDetailActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

// Shared callback; [target] is the screen that loads more.
class q0_2(@JvmField val target: Any, @JvmField val kind: Int) : OnLoadMoreListener {
    override fun onLoadMore(event: RefreshLayout) {
        (this.target as RoomInComeDetailActivity).loadIncomeData(false)
    }
}
