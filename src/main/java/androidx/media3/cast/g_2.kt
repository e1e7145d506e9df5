package androidx.media3.cast

import com.caldetia.android.ui.roomDashboard.RoomInComeDetailActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * The room income list's pull to refresh (an R8 lambda placed in this Media3 package; it is no
 * part of Media3): kind 3 reloads it from the first page.
 */
class g_2(@JvmField val target: Any, @JvmField val kind: Int) : OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        (target as RoomInComeDetailActivity).loadIncomeData(true)
    }
}
