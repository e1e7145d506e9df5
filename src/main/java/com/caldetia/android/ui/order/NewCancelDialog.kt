/*
 * Builds a bottom-sheet reason picker. show puts the flags and reason list into the fragment
 * arguments and the callbacks into fields, then shows the dialog. onViewCreated reads the
 * arguments back to set the title, the appeal button and the list, and keeps the tapped reason in
 * selected until confirm passes it on. Each of the three buttons closes the dialog after its own
 * action.
 */
package com.caldetia.android.ui.order

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.R
import com.caldetia.android.data.model.OrderReason
import com.caldetia.android.databinding.DialogNewCancelBinding
import com.caldetia.android.ui.order.adapter.OrderRefuseReasonAdapter
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.BaseDialogFragment
import tracking.ClickTracker

/**
 * Asks why an order is cancelled (or, for a player, refused) from the reasons the server sent
 * ([OrderActionHandler] fetches them). Confirming hands the picked reason to positiveCallback; an
 * order whose refund may be answered also offers the appeal button.
 */
class NewCancelDialog : BaseDialogFragment() {

    companion object {
        fun show(
            fm: FragmentManager,
            isRefuse: Boolean,
            reasons: ArrayList<OrderReason>,
            showAppealButton: Boolean = false,
            positiveCallback: ((OrderReason?) -> Unit)? = null,
            appealCallback: (() -> Unit)? = null
        ): NewCancelDialog = NewCancelDialog().apply {
            // The flags and reasons go in the arguments, which onViewCreated reads back; the
            // callbacks are set on the instance only.
            arguments = Bundle().apply {
                putBoolean("isRefuse", isRefuse)
                putParcelableArrayList("data", reasons)
                putBoolean("showAppeal", showAppealButton)
            }
            this.positiveCallback = positiveCallback
            this.appealCallback = appealCallback
            tryShow(fm)
        }
    }

    lateinit var binding: DialogNewCancelBinding
    var positiveCallback: ((OrderReason?) -> Unit)? = null
    var appealCallback: (() -> Unit)? = null
    private var selected: OrderReason? = null

    /**
     * binding is a lateinit set only here, so every use in onViewCreated depends on this having
     * run first.
     */
    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogNewCancelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getWindowAnimations(): Int = R.style.BottomDialogAnimation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        // Missing arguments give false for both flags, so the dialog titles itself as a cancel and
        // hides the appeal button.
        val isRefuse = args?.getBoolean("isRefuse") == true
        binding.titleTv.text = getLitaString(if (isRefuse) R.string.new_cancel_refuse_title else R.string.new_cancel_title)
        binding.confirmTv.text = getLitaString(R.string.new_cancel_confirm)
        binding.appealTv.text = getLitaString(R.string.new_cancel_appeal)
        binding.appealTv.visibility = if (args?.getBoolean("showAppeal") == true) View.VISIBLE else View.GONE

        val adapter = OrderRefuseReasonAdapter()
        // Without a reason list the adapter gets an empty list, which leaves confirm disabled
        // since nothing can be picked.
        adapter.setData(args?.getParcelableArrayList<OrderReason>("data") ?: arrayListOf<OrderReason>())
        // A reason must be picked before confirming.
        binding.confirmTv.isEnabled = false
        // A tap that yields no item sets selected to null and disables confirm again.
        adapter.setOnItemClickListener(AdapterView.OnItemClickListener { _, _, position, _ ->
            selected = adapter.getItem(position) as OrderReason?
            binding.confirmTv.isEnabled = selected != null
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        binding.confirmTv.setOnClickListener {
            ClickTracker.trackClick(it)
            // Confirm is enabled only after a non-null pick, so the callback normally receives a
            // reason; the dialog closes whether or not a callback was given.
            positiveCallback?.invoke(selected)
            tryHide()
        }
        binding.appealTv.setOnClickListener {
            ClickTracker.trackClick(it)
            appealCallback?.invoke()
            tryHide()
        }
        // Closing calls no callback.
        binding.closeIv.setOnClickListener {
            ClickTracker.trackClick(it)
            tryHide()
        }
    }
}
