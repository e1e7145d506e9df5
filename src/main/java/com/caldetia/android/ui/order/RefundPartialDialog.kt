package com.caldetia.android.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.follow.listeners.FollowClickListener
import app.ui.audio.ViewClickDispatcher
import com.caldetia.android.data.body.AcceptOrderBody
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.OrderReason
import com.caldetia.android.databinding.DialogRefundPartialBinding
import com.caldetia.android.ui.binding.formatNumber
import com.caldetia.android.ui.chat.adapter.ChatActionClickListener2
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.dashboard.DashboardClickListener
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseDialogFragment
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Asks for a partial refund of an order: the user picks how many of the ordered units to refund
 * (1 up to the order's count), sees the refunded price, and confirms. The reason ("data") and the
 * order ("order") come in the arguments, as [ShowRefundReasonListener] and [RefundReasonCallback]
 * put them.
 */
class RefundPartialDialog : BaseDialogFragment() {

    companion object {
        const val defaultIndex = 0
    }

    lateinit var binding: DialogRefundPartialBinding
    var order: Order? = null
    private var reason: OrderReason? = null

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogRefundPartialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        order = arguments?.getParcelable("order")
        reason = arguments?.getParcelable("data")
        // The count starts at the whole order and can be lowered to 1.
        val max = Ref.IntRef().apply { element = maxOf(order?.count ?: 1, 1) }
        binding.countTv.text = max.element.toString()
        binding.priceTv.text = formatNumber(max.element * (order?.price ?: 0.0))
        binding.addBtn.isEnabled = false
        binding.reduceBtn.isEnabled = max.element >= 2
        binding.reduceBtn.setOnClickListener(FollowClickListener(1, this, max))
        binding.addBtn.setOnClickListener(ChatActionClickListener2(3, this, max))
        binding.closeIv.setOnClickListener(DashboardClickListener(this, 4))
        binding.confirmTv.setOnClickListener(ViewClickDispatcher(this, 7))
    }

    fun onConfirmClick() = confirmPartialRefund()

    /** Sends the refund request for the chosen count and closes the dialog once it is accepted. */
    fun confirmPartialRefund() {
        val order = order ?: return
        val count = binding.countTv.text.toString()
        binding.confirmTv.isEnabled = false
        lifecycleScope.launch {
            try {
                val response = ApiClient.apiService.postOrderRefund(
                    AcceptOrderBody(order.id, reason?.key, reason?.content, count)
                ).await()
                if (response.status == 0) {
                    LoggerUtils.logRequestRefundSent(order, reason?.key ?: "", "partial_refund", count, binding.priceTv.text.toString())
                    tryHide()
                } else {
                    AppToast.show(response.msg)
                }
            } catch (e: Exception) {
                AppToast.show(e.message)
            } finally {
                if (isAdded) binding.confirmTv.isEnabled = true
            }
        }
    }
}
