package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.ui.view.BaseDialogFragment

/**
 * Follows the dialog's visibility with the overlay flag.
 */
class DialogDismissListener(
    val activity: PersonVoiceRoomActivity
) : BaseDialogFragment.DialogDismissCallback {
    override fun onShow() {
        activity.setOverlayShowing(true)
    }

    override fun onDismiss() {
        activity.setOverlayShowing(false)
    }
}
