package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.ui.view.BaseDialogFragment

/**
 * Clears the recording free looks dialog flag of [ChatHomeFragment] when the dialog is dismissed.
 */
class ChatHomeDialogListener(private val fragment: ChatHomeFragment) :
    BaseDialogFragment.DialogDismissListener {
    override fun onShow() {}

    override fun onDismiss() {
        // The flag is cleared only on dismiss; it is never set here.
        fragment.recordingFreeLooksDialogShowing = false
    }
}
