/*
 * Shows an end-of-live summary that cannot be closed by an outside touch or the back key. It reads
 * a duration and a total from its arguments and shows the duration formatted by
 * TimeUtil.toTimeStr2. Only the third text view closes it, and that tap also notifies the
 * caller-set listener.
 */
package com.caldetia.android.ui.videoRoom.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldetia.android.databinding.DialogLiveFinishDataBinding
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.view.BaseDialogFragment

class LiveFinishDataDialog : BaseDialogFragment() {

    lateinit var binding: DialogLiveFinishDataBinding
    /**
     * Plain field set by the caller and not stored in the arguments; when it is null, closing
     * notifies no one.
     */
    var listener: DismissListener? = null

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogLiveFinishDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun isDisableBackPress(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, both values fall back to 0, so the dialog shows a zero duration and a
        // total of "0".
        val timeStamp = arguments?.getLong("timeStamp") ?: DEFAULT_VALUE.toLong()
        val totalBb = arguments?.getInt("data") ?: DEFAULT_VALUE
        binding.secondTextView.text = TimeUtil.toTimeStr2(timeStamp)
        binding.firstTextView.text = totalBb.toString()
        binding.thirdTextView.setOnClickListener {
            // The dialog is dismissed first, then the listener is called.
            dismiss()
            listener?.onDismiss()
        }
    }

    interface DismissListener {
        fun onDismiss()
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
