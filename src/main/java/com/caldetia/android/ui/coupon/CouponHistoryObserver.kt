/*
 * Turns each emitted page of coupon history into adapter and refresh-layout updates, using the
 * view model's page counter to tell a refresh from a load-more.
 */
package com.caldetia.android.ui.coupon

import androidx.lifecycle.Observer
import com.caldetia.android.R
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter

class CouponHistoryObserver(
        private val activity: MyCouponHistoryActivity,
        private val adapter: SingleTypeRecyclerAdapter<Any?>
) : Observer<Any?> {
    override fun onChanged(obj: Any?) {
        val data = obj as List<*>?
        activity.viewBinding.refreshLayout.finishRefresh()
        // The counter is bumped at the end of every emission, empty or not, so 0 marks the first
        // result of a load: an empty page 0 clears the adapter and shows the placeholder, while an
        // empty later page only ends load-more.
        val isRefresh = activity.viewModel.page == 0
        if (data != null && data.isNotEmpty()) {
            adapter.addData(data, !isRefresh)
            activity.viewBinding.refreshLayout.finishLoadMore()
            activity.viewBinding.refreshLayout.setEnableLoadMore(true)
            activity.viewBinding.myCouponHistoryEmptyView.hideEmpty()
        } else {
            if (isRefresh) {
                adapter.addData(null, false)
                activity.viewBinding.myCouponHistoryEmptyView.showPlaceholder(R.mipmap.pic_empty_records, R.string.empty_coupons_statuses, 12)
            }
            activity.viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        activity.viewModel.page++
    }
}
