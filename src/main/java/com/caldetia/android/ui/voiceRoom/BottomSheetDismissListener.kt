package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment

/**
 * Pauses the room's refresh timer while the bottom sheet is shown.
 */
class BottomSheetDismissListener(
    val activity: BaseVoiceRoomActivity
) : BaseBottomSheetDialogFragment.BottomSheetDismissCallback {
    override fun onShow() {
        activity.setPaused(true)
    }

    override fun onDismiss() {
        activity.setPaused(false)
    }
}
