/*
 * Keeps the activity paused for as long as a dialog is on screen, resuming it on dismissal.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.ui.view.BaseDialogFragment

class DialogStateListener(
    val activity: PersonVoiceRoomActivity
) : BaseDialogFragment.DialogDismissCallback {
    override fun onShow() {
        activity.setPaused(true)
    }

    override fun onDismiss() {
        activity.setPaused(false)
    }
}
