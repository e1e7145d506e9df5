/*
 * Shows one order held in an activity-scoped OrderDetailViewModel and keeps it current by fetching
 * again. A fetch starts from onResume, from action requests through OrderActionView, from EventBus
 * events and from an OK result for request 1000, and each shows progress and calls
 * viewModel.fetchOrder. Results come through the orderData observer into onOrderFetched, which
 * hides progress and calls bindOrder. The EventBus registration runs from onCreate to onDestroy,
 * longer than any single view.
 */
package com.caldetia.android.ui.order.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.OrderDisplayMode
import com.caldetia.android.data.model.OrderStatus
import com.caldetia.android.databinding.FragmentOrderDetailBinding
import com.caldetia.android.event.OrderAppealSubmitSuccessEvent
import com.caldetia.android.event.UpdateOrderEvent
import com.caldetia.android.ui.order.ActionType
import com.caldetia.android.ui.order.OrderActionHandler
import com.caldetia.android.ui.order.OrderActionView
import com.caldetia.android.ui.order.viewModel.OrderDetailViewModel
import com.caldetia.android.ui.order.viewModel.OrderDetailViewModelFactory
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.setVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class OrderDetailFragment : Hilt_OrderDetailFragment(), OrderActionView {
    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Shared with the hosting activity, so other fragments of that activity see the same order and
     * flags. The factory lambda runs on first access in onCreateView, after Hilt has injected
     * sessionManager.
     */
    private val viewModel: OrderDetailViewModel by activityViewModels {
        OrderDetailViewModelFactory(requireActivity().application,sessionManager )
    }
    private lateinit var binding: FragmentOrderDetailBinding
    /**
     * Whether the current binding already has its handler and display mode. It is reset for every
     * view because each view gets a fresh binding.
     */
    private var bound = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentOrderDetailBinding.inflate(layoutInflater,container,false)
        bound = false

        // An order the shared view model already holds is drawn at once, before any fetch returns.
        viewModel.order?.let {
            bindOrder(it)
        }
        binding.toolbar.setNavigationOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View) {
                activity?.onBackPressed()
            }
        })

        // Tied to the view lifecycle, so the observer goes away with each view and is added again
        // with the next.
        viewModel.orderData.observe(viewLifecycleOwner) { onOrderFetched(this, it) }


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onOrderLoaded(order: Order) {
    }

    /**
     * The first call for a view sets the order, an OrderActionHandler and the display mode, then
     * shows the scroll view, while later calls only replace the order. The display mode is
     * RECEIVED when the order's receiveUserId matches the current user id, and PAID otherwise.
     */
    private fun bindOrder(order: Order) {
        if(bound){
            binding.order = order
            // The loaded flag is cleared here, so the refund call below runs once each time the
            // flag is set. It runs only when the viewer is not the receiver and mainStatus equals
            // OrderStatus.COMPLETED.value.
            if(viewModel.loaded == true){
                viewModel.loaded = false
                if(order.receiveUserId != sessionManager.getCurrentUserId()){
                    if(order.mainStatus == OrderStatus.COMPLETED.value){
                        binding.handler?.onClickRefound(order,OrderDisplayMode.PAID_ORDER_DISPALY_MODE)
                    }
                }
            }
        } else {
            bound = true
            binding.order = order
            val orderActionHandler = OrderActionHandler(
                requireActivity(),
                sessionManager,
                this@OrderDetailFragment,
                childFragmentManager,
                "orderDetail"
            )
            binding.handler = orderActionHandler
            if(order.receiveUserId == sessionManager.getCurrentUserId()){
                binding.displayMode = OrderDisplayMode.RECEIVED_ORDER_DISPLAY_MODE
            } else {
                binding.displayMode = OrderDisplayMode.PAID_ORDER_DISPALY_MODE
            }

            binding.orderDetailScrollview.setVisible(true)
        }
    }

    override fun onActionRequested(
        order: Order,
        actionType: ActionType
    ) {
        reloadOrder()
    }

    override fun showLoading() {
        showProgress()
    }

    override fun hideLoading() {
        hideProgress()
    }

    override fun onOrderUpdated(order: Order) {
    }

    override fun onOrderRefreshed(order: Order) {
    }

    /***********************  handle refresh event **************************/
    /**
     * reload order
     */
    private fun reloadOrder() {
        showProgress()
        viewModel.fetchOrder()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderAppealSubmitSuccessEvent(event: OrderAppealSubmitSuccessEvent) {
        reloadOrder()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateOrderEvent(event: UpdateOrderEvent) {
        // An event for any other order is ignored, so only a matching orderId starts a fetch.
        if(event.orderId==viewModel.orderId){
            reloadOrder()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with request code 1000 starts a fetch, and every other result is
        // ignored.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            1000 -> reloadOrder()
        }
    }


    override fun onResume() {
        super.onResume()
        // Fetching on each resume refreshes the order whenever the screen comes back to the
        // foreground.
        reloadOrder()
    }

    companion object {
        /** The order observer: the progress is hidden and a fetched order is drawn. */
        @JvmStatic
        fun onOrderFetched(fragment: OrderDetailFragment, order: Order?) {
            fragment.hideProgress()
            // A null result only hides progress and leaves the drawn order as it was.
            order?.let { fragment.bindOrder(it) }
        }
    }
}
