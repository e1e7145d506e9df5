/*
 * Marks the voice room activity paused while its bottom sheet is resumed. On dismiss it unpauses
 * the activity and clears the activity's reference to the sheet.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment;

public final class VoiceRoomBottomSheetListener implements BaseBottomSheetDialogFragment.DismissListener {
    public final VoiceRoomActivity activity;

    public VoiceRoomBottomSheetListener(VoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResumed() {
        activity.setPaused(true);
    }

    @Override
    public final void onDismiss() {
        activity.setPaused(false);
        activity.bottomSheetDialog = null;
    }
}
