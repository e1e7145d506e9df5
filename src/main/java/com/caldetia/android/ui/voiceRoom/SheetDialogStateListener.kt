/*
 * Pauses the FunVoiceRoomActivity while a bottom sheet dialog is showing and unpauses it when the
 * sheet is dismissed.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment

class SheetDialogStateListener(private val activity: FunVoiceRoomActivity) :
    BaseBottomSheetDialogFragment.BottomSheetDismissCallback {
    override fun onShow() {
        activity.setPaused(true)
    }

    override fun onDismiss() {
        activity.setPaused(false)
    }
}
