package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.ui.view.BaseDialogFragment

/**
 * Pauses the room's refresh timer while the dialog is shown.
 */
class DialogDismissListener(
    val activity: BaseVoiceRoomActivity
) : BaseDialogFragment.DialogDismissCallback {
    override fun onShow() {
        activity.setPaused(true)
    }

    override fun onDismiss() {
        activity.setPaused(false)
    }
}
