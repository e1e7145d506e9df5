/*
 * Handles pull-to-refresh for TransactionsCoinsFragment by resetting its page to 1 and reloading,
 * so the next result replaces the list.
 */
package com.caldetia.android.ui.wallet.fragment

import com.caldetia.android.databinding.FragmentTransactionsCoinsBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class TransactionsRefreshListener(
    private val fragment: TransactionsCoinsFragment,
    private val binding: FragmentTransactionsCoinsBinding
) :
    OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.page = 1
        fragment.loadData()
        // Clears the no-more-data state that CoinDetailListObserver sets after an empty page, so
        // load-more works again.
        binding.refreshLayout.setNoMoreData(false)
    }
}
