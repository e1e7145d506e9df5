package androidx.media3.exoplayer.analytics

import com.caldetia.android.ui.userCenter.backpack.RoomThemeCardFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * The room theme cards' pull to refresh (an R8 lambda placed in this Media3 package; it is no part
 * of Media3): kind 4 drops the cursor and loads the first page.
 */
class f0_2(@JvmField val target: Any, @JvmField val kind: Int) : OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        val fragment = target as RoomThemeCardFragment
        fragment.nextCursor = null
        fragment.loadRoomThemeCards()
    }
}
