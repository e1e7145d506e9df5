/*
 * Shows a bottom sheet that lists identity verification methods taken from identityConfigs.
 * Tapping one passes its config to listener and closes the sheet. Views are looked up in
 * onViewCreated, while the adapter is built and filled in onResume, so identityConfigs should be
 * set before the sheet resumes. The close area and the cancel text both just record the click and
 * dismiss.
 */
package com.caldetia.android.ui.userCenter.apply

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.model.IdentityConfig
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import tracking.ClickTracker

/**
 * 选择身份证件证明方式
 */
class SelectIdentityMethodsDialog : BottomSheetDialogFragment() {

    private lateinit var closeLayout: RelativeLayout
    private lateinit var cancelView: TextView
    /**
     * Found in onViewCreated, which runs before onResume attaches the layout manager and adapter
     * here.
     */
    private lateinit var methodsList: RecyclerView

    /**
     * Filled by the caller before showing; if it is left empty, the list shows no rows.
     */
    var identityConfigs: MutableList<IdentityConfig> = ArrayList()
    private lateinit var adapter: IdentityVerificationTypeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_select_identity_methods, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // A fresh adapter and click handler are built on every resume and reloaded from
        // identityConfigs.
        adapter = IdentityVerificationTypeAdapter()
        adapter.setDataSilently(identityConfigs)
        methodsList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        methodsList.adapter = adapter
        adapter.onItemClickListener = AdapterView.OnItemClickListener { _, v, position, _ ->
            ClickTracker.trackClick(v)
            // The tapped config is looked up by position. Only when a listener is set is the
            // config passed on and the sheet dismissed; otherwise the tap is recorded and the
            // sheet stays open.
            val config = adapter.getItem(position) as IdentityConfig?
            if (listener != null) {
                listener?.onMethodClick(config)
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeLayout = view.findViewById(R.id.close_layout)
        cancelView = view.findViewById(R.id.cancel)
        methodsList = view.findViewById(R.id.methods_list)

        // Closing and cancelling act the same: record the click, then dismiss without calling the
        // listener.
        closeLayout.setOnClickListener {
            ClickTracker.trackClick(it)
            dismiss()
        }
        cancelView.setOnClickListener {
            ClickTracker.trackClick(it)
            dismiss()
        }

    }

    /**
     * Set by the caller. While it is null, taps on a method do nothing beyond tracking.
     */
    var listener: IdentityMethodListener? = null

    /**
     * The config given to onMethodClick is nullable, so implementations must handle null.
     */
    interface IdentityMethodListener {
        fun onMethodClick(config: IdentityConfig?)
    }
}
