package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.ui.view.BaseDialogFragment

/**
 * Reports dialog show and dismiss to the activity so overlay-dependent views update.
 */
class DialogDismissListener(
    private val activity: VoiceRoomActivity
) : BaseDialogFragment.DialogDismissCallback {
    override fun onShow() {
        activity.onOverlayVisibilityChanged(true)
    }

    override fun onDismiss() {
        activity.onOverlayVisibilityChanged(false)
    }
}
