/*
 * Pauses the voice room while a dialog fragment is shown and resumes it when the dialog is
 * dismissed.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.ui.view.BaseDialogFragment

class DialogVisibilityListener(
    private val activity: VoiceRoomActivity
) : BaseDialogFragment.DialogDismissCallback {

    override fun onShow() {
        activity.setPaused(true)
    }

    override fun onDismiss() {
        activity.setPaused(false)
    }
}
