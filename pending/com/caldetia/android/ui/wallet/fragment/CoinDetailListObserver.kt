/*
 * Feeds each emitted page of CoinDetail items into the adapter and updates the refresh layout and
 * empty view of TransactionsCoinsFragment. The fragment's page counter is shared state:
 * TransactionsRefreshListener resets it to 1 before reloading, and this observer reads it to
 * choose between replacing and appending, then advances it after every emission.
 */
package com.caldetia.android.ui.wallet.fragment

import androidx.lifecycle.Observer

import com.caldetia.android.data.model.CoinDetail
import com.caldetia.android.databinding.FragmentTransactionsCoinsBinding
import com.caldetia.android.ui.wallet.adapter.CoinDetailAdapter

class CoinDetailListObserver(
    private val binding: FragmentTransactionsCoinsBinding,
    private val fragment: TransactionsCoinsFragment,
    private val adapter: CoinDetailAdapter
) : Observer<List<CoinDetail>?> {
    override fun onChanged(list: List<CoinDetail>?) {
        // Called before any branch, so the refresh spinner stops whether the result is full, empty
        // or null.
        binding.refreshLayout.finishRefresh()
        val emptyView = binding.emptyView
        val refreshLayout = binding.refreshLayout
        if (list != null && list.isNotEmpty()) {
            // Later pages are appended, the first page replaces the list
            if (fragment.page > 1) {
                adapter.addData(list)
            } else {
                adapter.setData(list)
            }
            refreshLayout.finishLoadMore()
            refreshLayout.setEnableLoadMore(true)
            emptyView.hideAll()
        } else {
            // On page 1, an empty or null result clears the list and shows the empty state. On
            // later pages the existing items stay and only load-more is closed.
            if (fragment.page == 1) {
                adapter.setData(null)
                // The empty text depends on whether the fragment has a filterType set.
                emptyView.setEmptyText(if (fragment.filterType == null) 2131955391 else 2131955390)
                emptyView.showEmptyState()
            }
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
        // Advances even when nothing arrived, so an empty page 1 still moves the counter to 2.
        fragment.page++
    }
}
