/*
 * Keeps the voice room activity's sheet-showing flag in step with a bottom sheet's lifecycle.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment;

public final class VoiceRoomBottomSheetListener2 implements BaseBottomSheetDialogFragment.DismissListener {
    public final VoiceRoomActivity activity;

    public VoiceRoomBottomSheetListener2(VoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResumed() {
        activity.setSheetShowing(true);
    }

    @Override
    public void onDismiss() {
        activity.setSheetShowing(false);
        // Clears the activity's dialog reference on dismiss so a later check sees no open sheet.
        activity.dialog = null;
    }
}
