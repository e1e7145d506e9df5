/*
 * Applies each emitted coupon page to the adapter, refresh layout and empty view of
 * MyCouponActivity, with the view model's page counter, 0 on the first emission, choosing refresh
 * or load-more handling.
 */
package com.caldetia.android.ui.coupon

import androidx.lifecycle.Observer
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter

class CouponObserver(
        private val activity: MyCouponActivity,
        private val adapter: SingleTypeRecyclerAdapter<Any?>
) : Observer<Any?> {
    override fun onChanged(obj: Any?) {
        val data = obj as List<*>?
        activity.viewBinding.refreshLayout.finishRefresh()
        val isRefresh = activity.viewModel.page == 0
        if (data != null && data.isNotEmpty()) {
            adapter.addData(data, !isRefresh)
            activity.viewBinding.refreshLayout.finishLoadMore()
            activity.viewBinding.refreshLayout.setEnableLoadMore(true)
            activity.viewBinding.emptyView.hideAll()
        } else {
            if (isRefresh) {
                adapter.addData(null, false)
                // Only an empty first page shows the empty state; an empty later page keeps what
                // is listed and just stops load-more.
                activity.viewBinding.emptyView.showEmptyState()
            }
            activity.viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        activity.viewModel.page++
    }
}
