package com.caldetia.android.ui.greeting

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.caldetia.android.R

/**
 * The prompt that the auto greeting screen shows when its switch is turned: TYPE_SAVE when the
 * greeting is turned on (it is sent once saved), TYPE_CLOSE when it is turned off.
 */
class AutoGreetingSavePromptDialog : DialogFragment() {

    companion object {
        const val TYPE_SAVE = 0
        const val TYPE_CLOSE = 1
        private const val PARAM_TYPE = "param_type"

        fun newInstance(type: Int): AutoGreetingSavePromptDialog =
            AutoGreetingSavePromptDialog().apply { arguments = bundleOf(PARAM_TYPE to type) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val message = if (requireArguments().getInt(PARAM_TYPE) == TYPE_SAVE) {
            R.string.auto_greeting_save_prompt
        } else {
            R.string.auto_greeting_close_prompt
        }
        return AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.got_it, null)
            .create()
    }
}
