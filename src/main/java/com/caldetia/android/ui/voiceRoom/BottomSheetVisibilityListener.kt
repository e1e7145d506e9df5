/*
 * Pauses the voice room while a bottom sheet is shown and resumes it on dismissal by passing both
 * events to setPaused.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment

class BottomSheetVisibilityListener(
    private val activity: VoiceRoomActivity
) : BaseBottomSheetDialogFragment.BottomSheetDismissCallback {

    override fun onShow() {
        activity.setPaused(true)
    }

    override fun onDismiss() {
        activity.setPaused(false)
    }
}
