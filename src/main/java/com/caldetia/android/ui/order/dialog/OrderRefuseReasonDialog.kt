/*
 * Keeps a title and a reason list that can be set before or after the view exists: setReasons
 * stores them and rebinds only once the binding is initialized, while onViewCreated binds whatever
 * was stored. Tapping a row dismisses the dialog, then informs up to three callbacks in order: the
 * OnReasonSelectedListener, the OnItemClickListener, and the lambda given the code, content and
 * key. While its view exists the dialog is registered on EventBus, so a DismissEvent closes it; it
 * unregisters in onDestroyView.
 */
package com.caldetia.android.ui.order.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.R
import com.caldetia.android.data.model.OrderReason
import com.caldetia.android.databinding.DialogOrderRefuseReasonBinding
import com.caldetia.android.ui.chat.adapter.MultiActionClickListener
import com.caldetia.android.ui.order.adapter.OrderRefuseReasonAdapter
import com.caldetia.android.ui.view.BaseDialogFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Bottom list of order reasons (refuse, cancel, refund, complaint, report) under a title; picking
 * one closes the list and hands the reason to the listener that the caller set.
 */
class OrderRefuseReasonDialog : BaseDialogFragment() {

    lateinit var binding: DialogOrderRefuseReasonBinding

    /** Told of the picked reason. */
    interface OnReasonSelectedListener {
        fun onReasonSelected(reason: OrderReason?)
    }

    /** Told of the picked reason; the complaint flow's form. */
    interface OnItemClickListener {
        fun onItemClicked(reason: OrderReason?)
    }

    /** Posted when a dialog opened from this list closes, so that this list closes with it. */
    class DismissEvent

    private var title: String = ""
    private var reasons: List<OrderReason>? = null

    var listener: OnReasonSelectedListener? = null
    private var itemClickListener: OnItemClickListener? = null
    private var reasonCallback: ((String?, String?, String?) -> Unit)? = null

    /**
     * Renamed on the JVM so this setter doesn't collide with DialogFragment.setCancelable.
     */
    @set:JvmName("setCancelableValue")
    var cancelable: Boolean
        get() = isCancelable
        set(value) {
            isCancelable = value
        }

    fun setReasons(title: String, reasons: List<OrderReason>?) {
        this.title = title
        this.reasons = reasons
        // Before onCreateView the binding doesn't exist yet; onViewCreated binds the stored values
        // later.
        if (this::binding.isInitialized) bindData()
    }

    fun setData(title: String, reasons: List<OrderReason>?) = setReasons(title, reasons)

    fun selectedReason(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    /** The picked reason's code, content and key. */
    fun setListener(callback: (String?, String?, String?) -> Unit) {
        reasonCallback = callback
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogOrderRefuseReasonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getWindowAnimations(): Int = R.style.BottomDialogAnimation

    /**
     * Tapping outside dismisses only when the dialog is cancelable.
     */
    override fun isCanceledOnTouchOutside(): Boolean = isCancelable

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageView.setOnClickListener(MultiActionClickListener(this, 5))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        bindData()
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    private fun bindData() {
        binding.textView.text = title
        // Each bind builds a new adapter and replaces the old one.
        val adapter = OrderRefuseReasonAdapter()
        // Null reasons show an empty list.
        adapter.setData(reasons ?: emptyList<OrderReason>())
        adapter.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val reason = adapter.getItem(position) as OrderReason?
            dismissAllowingStateLoss()
            listener?.onReasonSelected(reason)
            itemClickListener?.onItemClicked(reason)
            // A null reason passes three nulls.
            reasonCallback?.invoke(reason?.code, reason?.content, reason?.key)
        }
        binding.recyclerView.adapter = adapter
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDismissEvent(event: DismissEvent) {
        // An event that arrives after the fragment is removed is ignored.
        if (isAdded) dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        // Pairs with the register call in onViewCreated.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
