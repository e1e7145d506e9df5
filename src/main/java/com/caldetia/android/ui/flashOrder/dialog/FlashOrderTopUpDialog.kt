/*
 * Shows a two-option dialog: the first option opens the top-up screen, and the second just closes
 * the dialog. show() puts the coin limit string into the fragment arguments, and onViewCreated
 * reads it back into the second option's text, so the dialog must be built through show() for that
 * text and the listeners to be set. The click handlers are static companion functions that take
 * the dialog instance, and each records the click with ClickTracker before it acts.
 */
package com.caldetia.android.ui.flashOrder.dialog

import com.caldetia.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.caldetia.android.databinding.DialogFlashOrderTopUpBinding
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.BaseDialogFragment
import com.caldetia.android.ui.wallet.TopUpActivity
import tracking.ClickTracker

class FlashOrderTopUpDialog : BaseDialogFragment() {
    private lateinit var binding: DialogFlashOrderTopUpBinding

    override fun getDialogWidth(): Int {
        // The width is 80% of the screen width in pixels, truncated; for example, a 1080 px screen
        // gives 864.
        return (screenWidthPx() * 0.8F).toInt()
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        // binding is lateinit and is assigned only here, so nothing may read it before the view is
        // inflated.
        binding = DialogFlashOrderTopUpBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Touching outside does not close the dialog, so the user has to pick one of the two options.
     */
    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the method returns before the text and both click listeners are set,
        // so neither option does anything.
        val argument = arguments ?: return
        binding.secondOptionText.text = getLitaString(
            R.string.flash_order_top_up_option,
            argument.getString(PARAM_COIN_LIMIT)
        )
        binding.firstOptionText.setOnClickListener { onTopUpClick(this, it) }
        binding.secondOptionLayout.setOnClickListener { onDismissClick(this, it) }
    }

    companion object {
        const val PARAM_COIN_LIMIT = "param_coin_limit"

        @JvmStatic
        fun onDismissClick(dialog: FlashOrderTopUpDialog, v: View?) {
            ClickTracker.trackClick(v)
            dialog.tryHide()
        }

        @JvmStatic
        fun onTopUpClick(dialog: FlashOrderTopUpDialog, v: View?) {
            ClickTracker.trackClick(v)
            val activity = dialog.requireActivity()
            // The activity is fetched before tryHide, because requireActivity throws once the
            // fragment is detached; the string is the source tag given to the top-up launcher.
            TopUpActivity.TopUpLauncher.start(activity, "flash_order_minimum_popup")
            dialog.tryHide()
        }

        fun show(fm: FragmentManager?, coinLimit: String) {
            val dialog = FlashOrderTopUpDialog()
            // The limit is kept in the arguments rather than a field, so the framework restores it
            // if the fragment is recreated.
            val bundle = Bundle().apply { putString(PARAM_COIN_LIMIT, coinLimit) }
            dialog.arguments = bundle
            dialog.tryShow(fm)
        }
    }
}
