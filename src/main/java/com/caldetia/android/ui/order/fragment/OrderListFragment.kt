/*
 * Reads the display mode and list type from the arguments, builds the adapter around an
 * OrderActionHandler that reports back to this fragment, and starts an automatic refresh. A
 * refresh asks for page 1 and a load-more asks for page + 1; both pass the orders to the adapter
 * with a flag that is true only for load-more. Every OrderActionView callback reloads from page 1.
 * page advances only on a successful response, so a failed load-more is retried at the same page.
 */
package com.caldetia.android.ui.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.OrderDisplayMode
import com.caldetia.android.data.model.OrderListType
import com.caldetia.android.databinding.FragmentOrderListBinding
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.order.ActionType
import com.caldetia.android.ui.order.OrderActionHandler
import com.caldetia.android.ui.order.OrderActionView
import com.caldetia.android.ui.order.adapter.OrderListAdapter
import com.caldetia.android.ui.session.SessionManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * One tab of the order list: the orders the user paid for or received (display mode), all of
 * them, the ongoing ones or the past ones (list type), a page of 20 at a time. Order actions go
 * through [OrderActionHandler]; after one succeeds the list is loaded again.
 */
@AndroidEntryPoint
class OrderListFragment : Hilt_OrderListFragment(), OrderActionView {

    /**
     * Filled in by Hilt when the fragment attaches, before onViewCreated passes it to the handler.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    lateinit var binding: FragmentOrderListBinding
    private lateinit var adapter: OrderListAdapter
    private lateinit var displayMode: OrderDisplayMode
    private lateinit var listType: OrderListType
    var tabSwitchController: OrderTabSwitchController? = null
    /**
     * The last page loaded successfully.
     */
    private var page = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOrderListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments, or arguments of the wrong type, fall back to paid orders and the
        // whole list.
        displayMode = arguments?.getSerializable(PARAM_DISPLAY_MODE) as? OrderDisplayMode
            ?: OrderDisplayMode.PAID_ORDER_DISPALY_MODE
        listType = arguments?.getSerializable(PARAM_LIST_TYPE) as? OrderListType ?: OrderListType.ALl
        // Tells the handler which list the actions come from.
        val source = if (displayMode == OrderDisplayMode.RECEIVED_ORDER_DISPLAY_MODE) "receivedOrder" else "paidOrder"
        adapter = OrderListAdapter(
            displayMode,
            OrderActionHandler(requireActivity(), sessionManager, this, childFragmentManager, source)
        )
        binding.listRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.listRecycler.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { loadOrders(true) }
        binding.refreshLayout.setOnLoadMoreListener { loadOrders(false) }
        // Fires the refresh listener, so the first load asks for page 1.
        binding.refreshLayout.autoRefresh()
    }

    private fun loadOrders(refresh: Boolean) {
        // Example: after pages 1 and 2, a load-more asks for 3; a refresh asks for 1 and resets
        // page to 1 once it succeeds.
        val nextPage = if (refresh) 1 else page + 1
        val range = when (listType) {
            OrderListType.ALl -> "all"
            OrderListType.ONGOING -> "ongoing"
            OrderListType.PAST -> "past"
        }
        lifecycleScope.launch {
            try {
                val api = ApiClient.getApiService()
                val response = if (displayMode == OrderDisplayMode.RECEIVED_ORDER_DISPLAY_MODE) {
                    api.fetchReceivedOrder(range, nextPage, PAGE_SIZE).await()
                } else {
                    api.fetchPutOrder(range, nextPage, PAGE_SIZE).await()
                }
                // A non-zero status ends the spinner but leaves the data and page unchanged, with
                // no-more left false so load-more stays available.
                if (response.status != 0) {
                    finishLoading(refresh, false)
                    return@launch
                }
                val orders = response.orders.orEmpty()
                page = nextPage
                adapter.addData(orders, !refresh)
                // Fewer than 20 orders marks the last page. Example: 13 orders sets no-more.
                // Exactly 20 allows one more load-more, and if that returns 0, which is under 20,
                // no-more is set then.
                finishLoading(refresh, orders.size < PAGE_SIZE)
            } catch (e: Exception) {
                // An exception is handled the same way as a failed status.
                finishLoading(refresh, false)
            }
        }
    }

    private fun finishLoading(refresh: Boolean, noMore: Boolean) {
        // Only the spinner that started this load is finished.
        if (refresh) binding.refreshLayout.finishRefresh() else binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.setNoMoreData(noMore)
        // Checked after every load, failures included, so an empty list always shows the empty
        // state.
        if (adapter.itemCount == 0) binding.emptyView.showEmptyState() else binding.emptyView.hideAll()
    }

    /**
     * The order passed in is ignored; the whole list reloads from page 1.
     */
    override fun onOrderLoaded(order: Order) {
        loadOrders(true)
    }

    override fun onOrderUpdated(order: Order) {
        loadOrders(true)
    }

    override fun onOrderRefreshed(order: Order) {
        loadOrders(true)
    }

    override fun onActionRequested(order: Order, action: ActionType) {
        loadOrders(true)
    }

    override fun showLoading() {
        showProgress()
    }

    override fun hideLoading() {
        hideProgress()
    }

    companion object {
        private const val PARAM_DISPLAY_MODE = "param_order_display_mode"
        private const val PARAM_LIST_TYPE = "param_order_list_type"
        private const val PAGE_SIZE = 20

        /**
         * The mode and type go in the arguments and survive recreation. The controller is a plain
         * field, so it is null in a fragment the system recreates.
         */
        fun newInstance(
            displayMode: OrderDisplayMode,
            listType: OrderListType,
            tabSwitchController: OrderTabSwitchController
        ): OrderListFragment = OrderListFragment().apply {
            arguments = Bundle().apply {
                putSerializable(PARAM_DISPLAY_MODE, displayMode)
                putSerializable(PARAM_LIST_TYPE, listType)
            }
            this.tabSwitchController = tabSwitchController
        }
    }
}
