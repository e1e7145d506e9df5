/*
 * Shows a message dialog with one action button. The companion's show creates the fragment, puts
 * the message and button label in its arguments bundle, sets the click callback on the instance,
 * and displays it. When the view is created, onViewCreated reads those arguments back into the
 * inflated layout.
 */
package com.caldetia.android.ui.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.caldetia.android.databinding.DialogCommonTipBinding
import com.caldetia.android.ui.view.BaseDialogFragment
import tracking.ClickTracker

/**
 * A tip dialog with a message and a single action button.
 *
 * Use the show method to display the dialog.
 */
class CommonTipDialog : BaseDialogFragment() {
    private var listener: (() -> Unit)? = null
    /**
     * The dialog is narrower than the screen by dip(100) in total.
     */
    override fun getDialogWidth(): Int = screenWidthPx() - dip(100)

    /**
     * Set in getRootView, which has to run before onViewCreated reads it.
     */
    private lateinit var binding: DialogCommonTipBinding
    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogCommonTipBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = arguments?.getString(KEY_DATA)
        val buttonStr = arguments?.getString(KEY_ACTION)
        binding.tvMessage.text = content
        binding.btnAction.text = buttonStr
        // On a click, the click is tracked, then the caller's callback runs, and only then is the
        // dialog hidden.
        binding.btnAction.setOnClickListener {
            ClickTracker.trackClick(it)
            listener?.invoke()
            tryHide()
        }
    }

    companion object {
        private const val KEY_DATA = "data"
        private const val KEY_ACTION = "action"
        fun show(
            fm: FragmentManager,
            content: String,
            buttonStr: String? = null,
            listener: (() -> Unit)? = null
        ) {
            val dialog = CommonTipDialog()
            val args = Bundle().apply {
                putString(KEY_DATA, content)
                putString(KEY_ACTION, buttonStr)
            }
            // The callback is kept only in this field, not in the arguments bundle.
            dialog.listener = listener
            dialog.arguments = args
            dialog.tryShow(fm)
        }
    }
}
