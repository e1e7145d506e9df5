/*
 * Shows an update prompt as a dialog 80% of the screen width, taking its text and force flag from
 * the arguments Bundle. The launcher writes two keys and onViewCreated reads the same two keys, so
 * the key strings must stay identical in both places. When the update is forced, the close icon is
 * hidden, outside taps do not cancel, and isDisableBackPress reports true to the base class. Each
 * dismissal tells the DialogOrderlyTask queue that the current entry is complete, so the next
 * queued dialog can run.
 */
package com.caldetia.android.ui.update

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.caldetia.android.R
import com.caldetia.android.databinding.DialogAppUpdateBinding
import com.caldetia.android.ui.orderlyTask.DialogOrderlyTask
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseDialogFragment

class AppUpdateDialog : BaseDialogFragment() {
    private lateinit var binding: DialogAppUpdateBinding

    /**
     * Stays false until the arguments are read; getBoolean gives false when the key is absent.
     */
    private var forceUpdate: Boolean? = false

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogAppUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getDialogWidth() = (screenWidthPx() * 0.8f).toInt()

    override fun getDialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the view keeps its layout defaults and forceUpdate stays false.
        val arg = arguments ?: return
        var content = arg.getString("param_update_description")
        forceUpdate = arg.getBoolean("param_update_isForce")
        binding.run {
            // A null or empty description falls back to the generic new-version string.
            messageText.text = if (content.isNullOrEmpty()) {
                getString(R.string.find_new_version)
            } else {
                content
            }
            titleText.setOnClickListener {
                dismiss()
            }
            // For example, a forced update gives setVisible(false), so the close icon is hidden.
            appUpdateCloseIv.setVisible(!(forceUpdate ?: false))
            appUpdateCloseIv.setOnClickListener {
                dismiss()
            }
        }
        // Set after the view is built, once the force flag is known; a forced dialog gets false
        // here.
        dialog?.setCanceledOnTouchOutside(!(forceUpdate ?: false))
    }

    override fun isDisableBackPress(): Boolean {
        return forceUpdate ?: false
    }

    override fun onBackPressed() {
        activity?.finish()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs on every dismiss path, including the title tap and the close icon, so the
        // queue advances whichever way the dialog closes.
        DialogOrderlyTask.instance.completeCurrent()
        super.onDismiss(dialog)
    }

    object AppUpdateDialogLauncher {

        fun show(
            fm: FragmentManager,
            description: String,
            isForceUpdate: Boolean
        ) {
            val dialog = AppUpdateDialog().apply {
                arguments = Bundle().apply {
                    putString("param_update_description", description)
                    putBoolean("param_update_isForce", isForceUpdate)
                }
            }
            dialog.tryShow(fm)
        }
    }
}
