/*
 * Shows coupon history with the same list, refresh and load-more setup as the coupon screen. Here
 * the adapter is tagged CouponSource.HISTORY, and couponList results go through
 * CouponHistoryObserver. refreshHistory calls fetchMyCouponHistoryList after the network check.
 */
package com.caldetia.android.ui.coupon

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.databinding.ActivityMyCouponHistoryBinding
import com.caldetia.android.test.developer.RoutedClickListener
import com.caldetia.android.ui.coupon.view.CouponSource
import com.caldetia.android.ui.coupon.view.ItemCouponView
import com.caldetia.android.ui.coupon.viewmodel.MyCouponViewModel
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter

class MyCouponHistoryActivity : BaseActivity() {

    lateinit var viewBinding: ActivityMyCouponHistoryBinding
    lateinit var viewModel: MyCouponViewModel

    /**
     * dividerView is handed to BaseActivity as the status-bar space view; viewBinding must be set
     * first.
     */
    override fun getStateBarSpaceView(): View {
        return viewBinding.dividerView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMyCouponHistoryBinding.inflate(layoutInflater)
        setContentViewCustom(viewBinding.root)

        viewModel = ViewModelProvider(this)[MyCouponViewModel::class.java]

        // Navigation clicks go to RoutedClickListener instead of a direct finish().
        viewBinding.toolbar.setNavigationOnClickListener(RoutedClickListener(this, 1))

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        viewBinding.recyclerView.layoutManager = layoutManager


        val adapter = SingleTypeRecyclerAdapter<Any?>(this, ItemCouponView::class.java)
        adapter.setAdditionalData(CouponSource.HISTORY)
        viewBinding.recyclerView.adapter = adapter

        viewBinding.refreshLayout.setOnRefreshListener {
            // The page is reset so refreshHistory treats the request as a first-page load.
            viewModel.page = INITIAL_TYPE
            refreshHistory()
        }
        viewBinding.refreshLayout.setOnLoadMoreListener {
            refreshHistory()
        }
        viewModel.couponList.observe(
            this,
            CouponHistoryObserver(this, adapter)
        )
        viewBinding.refreshLayout.autoRefresh()

        viewBinding.myCouponHistoryEmptyView.setOnClickReloadListener {
            // Reload needs only checkNetwork() to pass. The empty view is then hidden before
            // refreshing, and if the check fails nothing happens.
            viewBinding.myCouponHistoryEmptyView.takeIf { ev -> ev.checkNetwork() }?.apply {
                setVisible(false)
                viewBinding.refreshLayout.autoRefresh()
            }
        }
        setEmptyBehavior(viewBinding.myCouponHistoryEmptyView)
    }

    fun refreshHistory() {
        // The empty view is shown on a failed check only for first-page loads; load-more failures
        // just close the load-more indicator.
        val showEmpty = viewModel.page == INITIAL_TYPE
        if(!viewBinding.myCouponHistoryEmptyView.checkNetworkAndShowEmpty(showEmpty)) {
            if (showEmpty) {
                viewBinding.refreshLayout.finishRefresh()
            } else {
                viewBinding.refreshLayout.finishLoadMore()
            }
            return
        }
        // The fetch runs only after the network check passes.
        viewModel.fetchMyCouponHistoryList()
    }

    companion object {
        const val INITIAL_TYPE = 0
    }
}
