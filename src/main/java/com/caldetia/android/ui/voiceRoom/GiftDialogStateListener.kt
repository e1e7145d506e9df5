/*
 * Pauses the FunVoiceRoomActivity through setPaused while the dialog is shown and unpauses it on
 * dismiss.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.ui.view.BaseDialogFragment

class GiftDialogStateListener(private val activity: FunVoiceRoomActivity) :
    BaseDialogFragment.DialogDismissCallback {
    override fun onShow() {
        activity.setPaused(true)
    }

    override fun onDismiss() {
        activity.setPaused(false)
    }
}
