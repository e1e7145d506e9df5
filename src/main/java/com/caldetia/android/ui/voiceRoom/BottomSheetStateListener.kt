package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment

/**
 * Pauses the room's refresh timer while a bottom sheet is open and resumes it on dismiss.
 */
class BottomSheetStateListener(private val activity: BaseVoiceRoomActivity) :
    BaseBottomSheetDialogFragment.BottomSheetDismissCallback {
    override fun onShow() {
        activity.setPaused(true)
    }

    override fun onDismiss() {
        activity.setPaused(false)
    }
}
