/*
 * Handles one LiveData result for one of two screens, chosen by kind. Kind 0 ends an order
 * notification update and applies the type on success. Any other kind loads a withdraw history
 * page into the adapter and moves the page cursor on. activity and extra are cast per kind, so a
 * pair that does not match the kind throws ClassCastException on the first value.
 */
package com.caldetia.android.ui.dashboard

import androidx.lifecycle.Observer
import com.caldetia.android.data.model.WithdrawHistory
import com.caldetia.android.data.model.WithdrawHistoryItem
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.wallet.WithdrawHistoryActivity

// Observer shared by two activities; kind selects whether the value is the
// result of an order notification update or a page of withdraw history.
class ActivityDataObserver(
    val activity: BaseActivity,
    val extra: Any?,
    val kind: Int,
) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val activity = activity as OrderNotificationActivity
                val type = extra as String
                // A null result counts as failure: progress still hides, but updateSelection runs
                // only for true.
                val success = t as Boolean?
                val initialValue = OrderNotificationActivity.DEFAULT_VALUE
                activity.hideProgress()
                if (success == true) {
                    activity.updateSelection(type)
                }
            }
            else -> {
                val activity = activity as WithdrawHistoryActivity
                val adapter = extra as SingleTypeRecyclerAdapter<WithdrawHistoryItem>
                val data = t as WithdrawHistory?
                val initialValue = WithdrawHistoryActivity.defaultStatus
                activity.mViewBinding.d.finishRefresh()
                if (data != null) {
                    // loadMore is false only while statusFilter is still "0". After a page stores
                    // a nextId such as "25", later pages pass true.
                    val loadMore = activity.statusFilter != "0"
                    if (data.datas?.isNotEmpty() == true) {
                        adapter.addData(data.datas, loadMore)
                        activity.mViewBinding.d.finishLoadMore()
                        activity.mViewBinding.d.setEnableLoadMore(true)
                    } else {
                        // An empty first load still calls addData(null, false). An empty later
                        // load adds nothing and only calls finishLoadMoreWithNoMoreData.
                        if (!loadMore) adapter.addData(null, false)
                        activity.mViewBinding.d.finishLoadMoreWithNoMoreData()
                    }
                    // A missing nextId keeps the current cursor.
                    activity.statusFilter = data.nextId ?: activity.statusFilter
                }
            }
        }
    }
}
