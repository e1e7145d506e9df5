package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment

/**
 * Sets the overlay flag to follow the visibility of the bottom sheet.
 */
class BottomSheetDismissListener(
    val activity: PersonVoiceRoomActivity
) : BaseBottomSheetDialogFragment.BottomSheetDismissCallback {
    override fun onShow() {
        activity.setOverlayShowing(true)
    }

    override fun onDismiss() {
        activity.setOverlayShowing(false)
    }
}
