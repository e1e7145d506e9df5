package com.caldetia.android.ui.coupon

import androidx.lifecycle.Observer
import com.caldetia.android.R
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter

class CouponHistoryObserver(
        private val activity: MyCouponHistoryActivity,
        private val adapter: SingleTypeRecyclerAdapter
) : Observer<Any> {
    override fun onChanged(obj: Any?) {
        val data = obj as List<*>?
        activity.mViewBinding.refreshLayout.finishRefresh()
        // Page 0 marks a refresh: data replaces the list rather than appending to it.
        val isRefresh = activity.myCouponViewModel.page == 0
        if (data != null && data.isNotEmpty()) {
            adapter.addData(data, !isRefresh)
            activity.mViewBinding.refreshLayout.finishLoadMore()
            activity.mViewBinding.refreshLayout.setEnableLoadMore(true)
            activity.mViewBinding.emptyView.e()
        } else {
            if (isRefresh) {
                adapter.addData(null, false)
                // Only an empty first page shows the empty-records picture; an empty later page
                // just ends paging.
                activity.mViewBinding.emptyView.b(R.mipmap.pic_empty_records, R.string.empty_coupons_statuses, 12)
            }
            activity.mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        // Incremented after every emission, even an empty one, so the next request moves on a
        // page.
        activity.myCouponViewModel.page++
    }
}
