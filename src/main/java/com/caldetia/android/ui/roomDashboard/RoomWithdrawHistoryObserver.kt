/*
 * Each withdraw history reply is fed into the adapter and the refresh layout. The reply's nextId
 * is then stored in the activity's roomId, which acts as the cursor for the next page.
 */
package com.caldetia.android.ui.roomDashboard

import androidx.lifecycle.Observer
import com.caldetia.android.data.model.WithdrawHistory
import com.caldetia.android.data.model.WithdrawHistoryItem
import com.caldetia.android.ui.roomDashboard.view.RoomWithdrawHeaderView
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter

class RoomWithdrawHistoryObserver(
    val activity: RoomWithdrawHistoryActivity,
    val adapter: SingleTypeRecyclerAdapter<WithdrawHistoryItem>,
    val headerView: RoomWithdrawHeaderView
) : Observer<WithdrawHistory?> {
    override fun onChanged(data: WithdrawHistory?) {
        // The refresh indicator is stopped first, so it also ends when data is null.
        activity.mViewBinding.refreshLayout.finishRefresh()
        data?.apply {
            // more is false only while roomId is still "0". The same flag also decides below
            // whether an empty reply clears the list.
            val more = activity.roomId != "0"
            if (!datas.isNullOrEmpty()) {
                headerView.setEmptyVisible(false)
                adapter.addData(datas, more)
                activity.mViewBinding.refreshLayout.apply {
                    finishLoadMore()
                    setEnableLoadMore(true)
                }
            } else {
                // If an empty reply follows earlier pages, the shown items stay. Only when roomId
                // is "0" does the adapter get null and the header show its empty state.
                if (!more) {
                    adapter.addData(null, false)
                    headerView.setEmptyVisible(true)
                }
                activity.mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            // nextId is stored even for an empty reply, so the next request starts from the cursor
            // the server returned.
            activity.roomId = nextId
        }
    }
}
