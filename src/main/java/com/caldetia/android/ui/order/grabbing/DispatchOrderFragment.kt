/*
 * Shows a pull-to-refresh list of dispatch orders fetched from the API and lets an item join that
 * order's voice room. onViewCreated builds the list, adapter, refresh listener and LiveData
 * observer, then auto-refreshes. Refreshing calls fetchDispatchOrders, which checks the network,
 * loads on an IO coroutine and posts the result into dispatchOrders. The observer then stops the
 * spinner and hands the data to the adapter. An OrderUserPublishMessage event on EventBus triggers
 * the same fetch.
 */
package com.caldetia.android.ui.order.grabbing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.data.model.DispatchOrder
import com.caldetia.android.data.model.OrderUserPublishMessage
import com.caldetia.android.databinding.FragmentDispatchOrderBinding
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.order.view.DispatchOrderItemView
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.SpaceItemDecoration
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseFragment
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DispatchOrderFragment : BaseFragment() {

    private lateinit var binding: FragmentDispatchOrderBinding

    /**
     * Carries results from the IO coroutine to the main thread, so the coroutine uses postValue;
     * it holds null when the response has no data or the request throws.
     */
    private val dispatchOrders = MutableLiveData<List<DispatchOrder>>()

    /**
     * Assigned inside the adapter's apply block during onViewCreated; before that it is null,
     * which fetchDispatchOrders treats as zero items and the observer's !! assumes never happens.
     */
    var adapter: SingleTypeRecyclerAdapter<DispatchOrder>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so the subscription spans the whole
        // fragment rather than only its view.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDispatchOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread because fetchDispatchOrders reads views through binding before
     * it launches its coroutine.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderUserPublishMessageEvent(event: OrderUserPublishMessage) {
        fetchDispatchOrders()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.orderList.addItemDecoration(
            SpaceItemDecoration(
                bottom = DimenUtils.dip2px(15f),
                spaceLeft = DimenUtils.dip2px(15f),
                right = DimenUtils.dip2px(15f)
            )
        )

        val layoutManager =
            LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }

        binding.orderList.layoutManager = layoutManager
        binding.orderList.adapter = SingleTypeRecyclerAdapter<DispatchOrder>(
            requireContext(),
            DispatchOrderItemView::class.java
        ).apply {
            adapter = this
            // Passed to the adapter as additional data; its joinRoom opens the voice room for the
            // order's roomId with this fragment as the last argument.
            setAdditionalData(object : OnOrderSelectedListener {
                override fun joinRoom(order: DispatchOrder) {
                    VoiceRoomHelper.getInstance().startVoiceRoomWithShare(
                        requireContext(),
                        viewLifecycleOwner,
                        childFragmentManager,
                        order.roomId,
                        "IM",
                        null,
                        this@DispatchOrderFragment
                    )
                }
            })
        }
        binding.refreshLayout.setOnRefreshListener {
            fetchDispatchOrders()
        }
        // Bound to viewLifecycleOwner so the observer ends with the view; every posted value,
        // including null, stops the refresh spinner.
        dispatchOrders.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            adapter!!.addData(it, false)
        }

        binding.dispatchOrderEmptyView.setOnClickReloadListener {
            if (binding.dispatchOrderEmptyView.checkNetwork()) {
                binding.dispatchOrderEmptyView.setVisible(visible = false)
                // Start a refresh; the refresh listener reloads the orders
                binding.refreshLayout.autoRefresh()
            }
        }
        setEmptyBehavior(binding.dispatchOrderEmptyView)

        // Initial load: autoRefresh fires the refresh listener, which calls fetchDispatchOrders.
        binding.refreshLayout.autoRefresh()
    }

    fun fetchDispatchOrders() {
        // True when the adapter is null or holds 0 items, false with 3 items; passed as
        // isShowNetworkError. When the check fails, the spinner is stopped and no request is made.
        val hasNoData = (adapter?.listCount ?: 0) <= 0
        if (!binding.dispatchOrderEmptyView.checkNetworkAndShowEmpty(isShowNetworkError = hasNoData)) {
            binding.refreshLayout.finishRefresh()
            return
        }

        // Runs in the fragment's lifecycleScope on the IO dispatcher, so results must go through
        // postValue rather than setting views directly.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val dispatchOrders = ApiClient.getApiServiceV2().fetchVoiceRoomDispatchOrders()
                    .await()
                    .data
                    ?.datas
                this@DispatchOrderFragment.dispatchOrders.postValue(dispatchOrders)
            } catch (ex: Throwable) {
                this@DispatchOrderFragment.dispatchOrders.postValue(null)
            }
        }
    }

    companion object {
        const val INITIAL_PAGE = 0
    }

    interface OnOrderSelectedListener {
        fun joinRoom(order: DispatchOrder)
    }
}
