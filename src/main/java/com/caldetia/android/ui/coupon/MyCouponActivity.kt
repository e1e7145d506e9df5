/*
 * Shows the user's coupons in a vertical list with pull-to-refresh and load-more. Both gestures go
 * through refreshCoupons, which checks the network through the empty view before asking the view
 * model to fetch. Results reach the adapter through couponList and CouponObserver. Refresh resets
 * page to INITIAL_TYPE first, so a first-page load is told apart from load-more.
 */
package com.caldetia.android.ui.coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.databinding.ActivityMyCouponBinding
import com.caldetia.android.test.developer.MultiClickListener
import com.caldetia.android.ui.coupon.view.CouponSource
import com.caldetia.android.ui.coupon.view.ItemCouponView
import com.caldetia.android.ui.coupon.viewmodel.MyCouponViewModel
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter

class MyCouponActivity : BaseActivity() {

    lateinit var viewBinding: ActivityMyCouponBinding
    lateinit var viewModel: MyCouponViewModel

    object Launcher {
        fun start(context: Context) {
            context.startActivity(
                Intent(context, MyCouponActivity::class.java)
            )
        }
    }

    /**
     * BaseActivity uses this as its status-bar space view. It reads viewBinding, so it must not
     * run before onCreate inflates the binding.
     */
    override fun getStateBarSpaceView(): View {
        return viewBinding.overlayView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMyCouponBinding.inflate(layoutInflater)
        setContentViewCustom(viewBinding.root)

        viewModel = ViewModelProvider(this)[MyCouponViewModel::class.java]

        viewBinding.toolbar.setNavigationOnClickListener {
            finish()
        }


        viewBinding.headerText.setOnClickListener(MultiClickListener(this, 2))

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        viewBinding.recyclerView.layoutManager = layoutManager

        // The adapter carries CouponSource.MY_COUPON as additional data; the history screen builds
        // the same adapter with CouponSource.HISTORY.
        val adapter = SingleTypeRecyclerAdapter<Any?>(this, ItemCouponView::class.java)
        adapter.setAdditionalData(CouponSource.MY_COUPON)
        viewBinding.recyclerView.adapter = adapter

        viewBinding.refreshLayout.setOnRefreshListener {
            // The page must be reset before the call, because refreshCoupons decides between
            // refresh and load-more from it.
            viewModel.page = INITIAL_TYPE
            refreshCoupons()
        }
        viewBinding.refreshLayout.setOnLoadMoreListener {
            // Load-more leaves page unchanged, so a failed check here closes load-more rather than
            // refresh.
            refreshCoupons()
        }
        viewModel.couponList.observe(
            this,
            CouponObserver(this, adapter)
        )

        // autoRefresh fires the refresh listener above, so the first fetch takes the same path as
        // a pull.
        viewBinding.refreshLayout.autoRefresh()

        viewBinding.myCouponEmptyView.setOnClickReloadListener {
            // The reload click shows the empty view again and refreshes only when
            // checkNetworkAndShowEmpty(true) succeeds.
            if (viewBinding.myCouponEmptyView.checkNetworkAndShowEmpty(true)) {
                viewBinding.myCouponEmptyView.showEmpty()
                viewBinding.refreshLayout.autoRefresh()
            }
        }
        setEmptyBehavior(viewBinding.myCouponEmptyView)
    }

    fun refreshCoupons() {
        val initialTry = viewModel.page == INITIAL_TYPE
        // The argument is true only for a first-page load. When the check fails, the indicator
        // that started this call is closed here; otherwise the layout would stay in its loading
        // state.
        if(!viewBinding.myCouponEmptyView.checkNetworkAndShowEmpty(initialTry)) {
            if (initialTry) {
                viewBinding.refreshLayout.finishRefresh()
            } else {
                viewBinding.refreshLayout.finishLoadMore()
            }
            return
        }

        // On this path the method does not finish the refresh or the load-more itself.
        viewModel.fetchMyCouponList()
    }

    companion object {
        const val INITIAL_TYPE = 0
    }
}
