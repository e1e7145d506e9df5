/*
 * Observer for a voice fast-message send that always clears the fragment's loading indicator and
 * closes the record dialog only on success.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.ui.voice.RecordDialog

class FastMessageDismissCallback(
    private val fragment: MiniChatHomeFragment,
    private val dialog: RecordDialog
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        fragment.hideDialogLoading()
        if (success) {
            dialog.tryHide()
        }
    }
}
