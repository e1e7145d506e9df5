package androidx.media3.common

import com.caldetia.android.ui.moment.dialog.MomentTopicDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * The moment topic list's pull to refresh (an R8 lambda placed in this Media3 package; it is no
 * part of Media3): kind 2 drops the cursor and asks for the first page.
 */
class j0_2(@JvmField val target: Any, @JvmField val kind: Int) : OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        val dialog = target as MomentTopicDialog
        dialog.nextCursor = null
        dialog.viewModel?.fetchMomentTopicInfo("")
    }
}
