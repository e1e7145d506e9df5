/*
 * Shows either the order list or one order's detail in the flContainer frame, chosen from the
 * extras that start writes. With no Order and an ORDER_ID of 0 it adds MyOrderFragment. Otherwise
 * it creates an activity-scoped OrderDetailViewModel, fills it with the order and its id and
 * status, or just the id, plus the loaded flag, and then adds OrderDetailFragment. onNewIntent
 * reuses that same model to fetch a different order by id.
 */
package com.caldetia.android.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.caldetia.android.R
import com.caldetia.android.data.model.Order
import com.caldetia.android.databinding.ActivityMyOrderBinding
import com.caldetia.android.ui.order.fragment.MyOrderFragment
import com.caldetia.android.ui.order.fragment.OrderDetailFragment
import com.caldetia.android.ui.order.viewModel.OrderDetailViewModel
import com.caldetia.android.ui.order.viewModel.OrderDetailViewModelFactory
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.view.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OrderActivity : Hilt_OrderActivity() {

    companion object {
        private const val DEFAULT_VALUE = 0

        /**
         * With the defaults, orderId is 0, so start(context) opens the list. The Order extra is
         * added only when it is non-null, while ORDER_ID and bool are always written.
         */
        fun start(context: Context,
                  order: Order? = null,
                  orderId: Long? = DEFAULT_VALUE.toLong(),
                  bool: Boolean? = null) {
            val intent = Intent(context, OrderActivity::class.java)
            if (order != null) {
                intent.putExtra("ORDER", order)
            }
            intent.putExtra("ORDER_ID", orderId)
            intent.putExtra("bool", bool)
            ContextCompat.startActivity(context, intent, null)
        }
    }

    @Inject
    lateinit var sessionManager: SessionManager

    private var viewModel: OrderDetailViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A recreated activity is closed instead of rebuilt, so neither fragment nor the view
        // model is restored.
        if (savedInstanceState != null) {
            finish()
            return
        }

        val rootView: View = layoutInflater.inflate(R.layout.activity_my_order, null, false)
        val binding = ActivityMyOrderBinding.bind(rootView)
        setContentViewCustom(binding.root)


        val order = intent.getParcelableExtra<Order>("ORDER")
        val orderId = intent.getLongExtra("ORDER_ID", 0)
        val bool = intent.getBooleanExtra("bool", false)
        Log.i("aaaa", "OrderActivity : order : $order")

        // Example: start(context) gives a null order and id 0, so the list is shown.
        // start(context, orderId = 42) takes the detail branch.
        if (order == null && orderId == 0.toLong()) {
            supportFragmentManager.beginTransaction()
                .apply {
                    add(R.id.flContainer, MyOrderFragment())
                }
                .commit()

        } else {
            viewModel = ViewModelProvider(
                this,
                OrderDetailViewModelFactory(application, sessionManager)
            )[OrderDetailViewModel::class.java]
            // A passed Order takes priority: its own id and mainStatus are copied, and the
            // separate ORDER_ID extra is ignored.
            if (order != null) {
                viewModel?.order = order
                viewModel?.orderId = order.id
                viewModel?.mainStatus = order.mainStatus
            } else {
                viewModel?.orderId = orderId
            }
            viewModel?.loaded = bool

            supportFragmentManager.beginTransaction()
                .apply {
                    add(R.id.flContainer, OrderDetailFragment())
                }
                .commit()
        }
    }

    /**
     * Reloads the order detail when a new order id arrives.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Only the existing view model is updated. In list mode viewModel is null, so a new id is
        // dropped. A missing extra or an id of 0 is also ignored.
        intent?.getLongExtra("ORDER_ID", DEFAULT_VALUE.toLong())?.let { orderId ->
            if (orderId != DEFAULT_VALUE.toLong()) {
                viewModel?.apply {
                    this.orderId = orderId
                    fetchOrder()
                }
            }
        }
    }
}
