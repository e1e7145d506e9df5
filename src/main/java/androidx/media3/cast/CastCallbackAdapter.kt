package androidx.media3.cast

import com.caldetia.android.ui.wallet.ExchangeCoinRecordActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * The coin exchange records' load-more (an R8 lambda placed in this Media3 package; it is no part
 * of Media3): kind 8 loads the page after the last one.
 */
class CastCallbackAdapter(@JvmField val target: Any, @JvmField val kind: Int) : OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        (target as ExchangeCoinRecordActivity).loadRecords(false)
    }
}
