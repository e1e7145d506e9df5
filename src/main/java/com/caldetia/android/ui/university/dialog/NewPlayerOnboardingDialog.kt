/*
 * Shows a dialog with an entry's award frame image. The show method builds the dialog, passes the
 * image URL in its arguments under "data", and shows it. onViewCreated loads the image when a URL
 * is present and wires the close icon and the go button to dismiss. The dialog is 85% of the
 * screen width, its height wraps its content, and taps outside it are ignored.
 */
package com.caldetia.android.ui.university.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.caldetia.android.data.model.UniversityEntry

import com.caldetia.android.databinding.DialogNewPlayerOnboardingBinding
import com.caldetia.android.ui.binding.ImageBindingAdapter
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.BaseDialogFragment

class NewPlayerOnboardingDialog : BaseDialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0

        /** Shows the entry's award frame image ("data"); cancelable sets whether back closes it. */
        fun show(fm: FragmentManager, entry: UniversityEntry, cancelable: Boolean) {
            NewPlayerOnboardingDialog().apply {
                arguments = Bundle().apply { putString("data", entry.awardHeadBoxUrl) }
                isCancelable = cancelable
            }.tryShow(fm)
        }
    }

    lateinit var binding : DialogNewPlayerOnboardingBinding

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DialogNewPlayerOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the dialog is created without arguments, it returns before the buttons are wired, so
        // neither control dismisses it.
        arguments ?: return
        val data = arguments?.getString("data")
        // A null URL skips loading and leaves the frame view as it was inflated.
        data?.let { ImageBindingAdapter.loadImage(binding.newPlayerOnboardingFrameIv, it, -1, 4) }
        binding.newPlayerOnboardingCloseIv.setOnClickListener { dismiss() }
        binding.newPlayerOnboardingGoTv.setOnClickListener { dismiss() }
    }

    override fun getDialogWidth(): Int {
        // For example, a 1080px screen gives a 918px wide dialog.
        return (screenWidthPx() * 0.85f).toInt()
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

}
