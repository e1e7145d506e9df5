/*
 * Applies each FollowDatas emission to the follow list. It stops both refresh indicators first,
 * ignores null, shows the empty state for an empty first page and ends paging on any empty page,
 * and otherwise passes the items to the adapter and re-enables paging.
 */
package com.caldetia.android.ui.follow.fragment

import androidx.lifecycle.Observer
import com.caldetia.android.data.model.FollowDatas
import com.caldetia.android.databinding.FragmentFollowBinding

class FollowDataObserver(
    private val binding: FragmentFollowBinding,
    private val fragment: FollowFragment
) : Observer<FollowDatas?> {

    override fun onChanged(followDatas: FollowDatas?) {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        followDatas?.let { data ->
            if (data.datas.isEmpty()) {
                // A seriesId of "0" marks the first page, so an empty later page only ends paging.
                if (fragment.seriesId == "0") {
                    fragment.adapter.addData(null, false)
                    binding.emptyView.showEmptyState()
                }
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                // The second argument is true only for pages after the first.
                fragment.adapter.addData(data.datas, fragment.seriesId != "0")
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.setEnableLoadMore(true)
                binding.emptyView.hideAll()
            }
        }
    }
}
