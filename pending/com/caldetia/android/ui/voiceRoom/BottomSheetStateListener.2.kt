package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment

/**
 * Keeps the activity's overlay flag in step with a bottom sheet being shown or dismissed.
 */
class BottomSheetStateListener(
    val activity: PersonVoiceRoomActivity
) : BaseBottomSheetDialogFragment.BottomSheetDismissCallback {
    override fun onShow() {
        activity.setOverlayShowing(true)
    }

    override fun onDismiss() {
        activity.setOverlayShowing(false)
    }
}
