/*
 * Routes LiveData results to one of two screens chosen by screenKind. Kind 0 treats the host as a
 * NotificationsActivity and feeds a page of Notifications into its paged list and refresh layout.
 * Any other kind treats the host as a DetailsRewardsActivity and shows its award items or an empty
 * placeholder. The host must match screenKind, or the cast throws ClassCastException. Notification
 * paging relies on the activity's pageId, where "0" marks the first page.
 */
package com.caldetia.android.ui.moment.activity

import com.caldetia.android.R
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caldetia.android.data.model.NPTAwardData
import com.caldetia.android.data.model.Notifications
import com.caldetia.android.ui.userCenter.newplayer.DetailsRewardsActivity
import com.caldetia.android.ui.userCenter.newplayer.DetailsRewardsAdapter
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.view.PlaceholderView

class ActivityDataObserver(val hostActivity: BaseActivity, val screenKind: Int)
    : Observer<Any?> {
    override fun onChanged(resource: Any?) {
        when (screenKind) {
            0 -> {
                val activity = hostActivity as NotificationsActivity
                val data = resource as Notifications?
                activity.mViewBinding.refreshLayout.finishRefresh()
                // A null Notifications leaves the adapter, empty view and load-more state
                // unchanged.
                data?.also {
                    if (data.datas.isEmpty()) {
                        // Empty first page: the adapter gets null instead of an appended empty
                        // list, and the empty view shows.
                        if (activity.pageId == "0") {
                            activity.adapter.addData(
                                null,
                                false
                            )
                            activity.mViewBinding.notificaitonsEmptyView.showEmptyState()
                            activity.mViewBinding.refreshLayout.setEnableLoadMore(false)
                            activity.mViewBinding.refreshLayout.finishLoadMore()
                        } else {
                            // On a later page, an empty result shows the no-more-data footer and
                            // keeps the rows already shown.
                            activity.mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        // Any page other than "0" appends to the existing list
                        activity.adapter.addData(
                            data.datas,
                            activity.pageId != "0"
                        )
                        activity.mViewBinding.refreshLayout.finishLoadMore()
                        // Load more is turned back on here because an empty first page turns it
                        // off.
                        activity.mViewBinding.refreshLayout.setEnableLoadMore(true)
                        activity.mViewBinding.notificaitonsEmptyView.hideAll()
                    }
                }
            }
            else -> {
                val activity = hostActivity as DetailsRewardsActivity
                val nptAwardData = resource as NPTAwardData?
                val awards = nptAwardData?.items
                // Null data, null items and an empty list all end in the same placeholder.
                if (nptAwardData == null || awards == null || awards.isEmpty()) {
                    activity.mViewBinding.emptyView.setVisible(true)
                    PlaceholderView.EmptyViewHelper.showPlaceholder(
                        activity.mViewBinding.emptyView,
                        R.drawable.placeholder_lita_university_exam_activity_empty_view,
                    )
                } else {
                    activity.mViewBinding.emptyView.setVisible(false)
                    // Each non-empty result builds a new adapter and layout manager, so it
                    // replaces any list shown before instead of appending to it.
                    activity.adapter = DetailsRewardsAdapter()
                    activity.adapter?.setDataSilently(awards)
                    activity.mViewBinding.recyclerView.layoutManager = LinearLayoutManager(
                        activity,
                        RecyclerView.VERTICAL,
                        false
                    )
                    activity.mViewBinding.recyclerView.adapter = activity.adapter
                }
            }
        }
    }
}
