package androidx.media3.cast

import com.caldetia.android.ui.moment.dialog.MomentTopicDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * The moment topic list's load-more (an R8 lambda placed in this Media3 package; it is no part of
 * Media3): kind 7 asks for the page after the stored cursor.
 */
class m_2(@JvmField val target: Any, @JvmField val kind: Int) : OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val dialog = target as MomentTopicDialog
        dialog.viewModel?.fetchMomentTopicInfo(dialog.nextCursor ?: "")
    }
}
