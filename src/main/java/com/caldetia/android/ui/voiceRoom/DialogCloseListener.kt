/*
 * Pauses the person voice room activity while a dialog shows and unpauses it when the dialog is
 * dismissed.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.ui.view.BaseDialogFragment

class DialogCloseListener(
    val activity: PersonVoiceRoomActivity
) : BaseDialogFragment.DialogDismissCallback {
    override fun onShow() {
        activity.setPaused(true)
    }

    override fun onDismiss() {
        activity.setPaused(false)
    }
}
