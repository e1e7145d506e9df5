/*
 * Observes the moment list for the select-moments screen and updates its adapter, placeholder and
 * refresh layout. Each emission first hides the loading state. A currentMomentId of "0" marks a
 * first-page load. The confirm button is updated at the end, whatever the result.
 */
package com.caldetia.android.ui.player

import androidx.lifecycle.Observer
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.ui.view.PlaceholderView
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter

class SelectMomentsObserver(
    val activity: SelectMomentsActivity,
    val adapter: SingleTypeRecyclerAdapter<MomentItem>
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Null is accepted here, but a value that is not a List throws ClassCastException.
        val result = value as List<*>?
        val activity = this.activity

        val binding = activity.mViewBinding
        val emptyView = binding.emptyView
        emptyView.hideLoading()

        if (result == null || result.isEmpty()) {
            val viewModel = activity.viewModel
            // On an empty first page the adapter gets null and the placeholder is shown. On an
            // empty later page only load-more is finished.
            if (viewModel.currentMomentId == "0") {
                this.adapter.addData(null, false)
                val emptyView2 = activity.mViewBinding.emptyView
                PlaceholderView.EmptyViewHelper.showPlaceholder(emptyView2, 0, 0, 7)
            }
            val refreshLayout = activity.mViewBinding.refreshLayout
            refreshLayout.finishLoadMore()
        } else {
            val currentMomentId = activity.viewModel.currentMomentId == "0"
            // The second argument is false for the first page and true for every later page.
            this.adapter.addData(result as List<MomentItem>, !currentMomentId)
            val refreshLayout2 = activity.mViewBinding.refreshLayout
            refreshLayout2.finishRefresh()
            val refreshLayout3 = activity.mViewBinding.refreshLayout
            // More data follows unless the back end's next id is "0", which marks the last page.
            refreshLayout3.finishLoadMore()
            refreshLayout3.setEnableLoadMore(activity.viewModel.nextMomentId != "0")
        }

        activity.updateConfirmButton()
    }
}
