package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment

/**
 * Same overlay reporting as the other bottom-sheet listener, for a separate sheet.
 */
class BottomSheetDismissListener(
    private val activity: VoiceRoomActivity
) : BaseBottomSheetDialogFragment.BottomSheetDismissCallback {

    override fun onShow() {
        activity.onOverlayVisibilityChanged(true)
    }

    override fun onDismiss() {
        activity.onOverlayVisibilityChanged(false)
    }
}
