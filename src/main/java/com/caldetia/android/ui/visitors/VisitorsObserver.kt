/*
 * Applies each posted Visitors result to the screen, using activity.isFirstPage() to tell a fresh
 * load from an appended page.
 */
package com.caldetia.android.ui.visitors

import androidx.lifecycle.Observer
import com.caldetia.android.data.model.VisitorItem
import com.caldetia.android.data.model.Visitors
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter

class VisitorsObserver(
    private val activity: VisitorsActivity,
    private val adapter: SingleTypeRecyclerAdapter<VisitorItem>
) : Observer<Visitors?> {
    override fun onChanged(t: Visitors?) {
        activity.mViewBinding.visitorsEmptyView.hideAll()
        // A null or empty result ends paging; on the first page the adapter also gets null and the
        // empty state is shown.
        if (t == null || t.datas.isNullOrEmpty()) {
            if (activity.isFirstPage()) {
                adapter.addData(null, false)
                activity.mViewBinding.visitorsEmptyView.showEmptyState()
            }
            activity.mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            // The second argument is false for page 0 and true for later pages; only page 0
            // updates the lock view.
            adapter.addData(t.datas, !activity.isFirstPage())
            activity.mViewBinding.refreshLayout.finishLoadMore()
            activity.mViewBinding.refreshLayout.setEnableLoadMore(true)
            if (activity.isFirstPage()) {
                activity.mViewBinding.lockView.setVisitors(t)
            }
        }
    }
}
