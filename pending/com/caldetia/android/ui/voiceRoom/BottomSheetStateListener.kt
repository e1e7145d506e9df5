package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment

/**
 * Pauses music config while a bottom sheet is open and restores it on dismiss.
 */
class BottomSheetStateListener(private val activity: FunVoiceRoomActivity) :
    BaseBottomSheetDialogFragment.BottomSheetDismissCallback {
    override fun onShow() {
        activity.notifyMusicConfigChange(true)
    }

    override fun onDismiss() {
        activity.notifyMusicConfigChange(false)
    }
}
