/*
 * A full-height dialog with two options: the first closes the dialog and then notifies the
 * listener, and the second only closes it. Both the back key and a touch outside the content also
 * close it.
 */
package com.caldetia.android.ui.videoRoom.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldetia.android.R
import com.caldetia.android.databinding.DialogLiveUploadPicBinding
import com.caldetia.android.ui.view.BaseDialogFragment

class LiveUploadPicDialog : BaseDialogFragment() {
    private lateinit var binding: DialogLiveUploadPicBinding

    /**
     * Set by the host before the dialog is shown; if it is null, the first option only dismisses.
     */
    var listener: OnUploadClickListener? = null

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogLiveUploadPicBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun isDisableBackPress(): Boolean {
        return false
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun getTheme(): Int {
        return R.style.MyDialog
    }

    /**
     * The window fills the screen height, so the themed layout decides where the options appear.
     */
    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    interface OnUploadClickListener {

        fun onUploadClick()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.firstTextView.setOnClickListener {
            // dismiss() is requested before the callback runs, so the dialog is already on its way
            // out whatever the listener does.
            dismiss()

            listener?.onUploadClick()
        }

        binding.secondTextView.setOnClickListener {
            dismiss()
        }
    }
}
