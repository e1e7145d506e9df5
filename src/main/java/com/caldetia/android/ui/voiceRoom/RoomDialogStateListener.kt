/*
 * Keeps the FunVoiceRoomActivity paused for as long as the dialog is shown, unpausing it on
 * dismiss.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.ui.view.BaseDialogFragment

class RoomDialogStateListener(private val activity: FunVoiceRoomActivity) :
    BaseDialogFragment.DialogDismissCallback {
    override fun onShow() {
        activity.setPaused(true)
    }

    override fun onDismiss() {
        activity.setPaused(false)
    }

}
