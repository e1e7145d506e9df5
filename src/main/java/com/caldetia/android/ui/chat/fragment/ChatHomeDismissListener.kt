package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.ui.view.BaseDialogFragment

/**
 * Clears the recording free looks dialog flag of [ChatHomeFragment] when the dialog is dismissed.
 */
class ChatHomeDismissListener(private val fragment: ChatHomeFragment) :
    BaseDialogFragment.DialogDismissListener {
    override fun onShow() {}

    /**
     * Both dialog listener classes set the same flag; onShow does nothing.
     */
    override fun onDismiss() {
        fragment.recordingFreeLooksDialogShowing = false
    }
}
