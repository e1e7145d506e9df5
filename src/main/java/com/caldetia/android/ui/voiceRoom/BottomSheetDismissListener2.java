/*
 * Keeps a FunVoiceRoomActivity's paused flag in step with a bottom sheet: the activity counts as
 * paused while the sheet is resumed and is released when the sheet goes away.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment;

public final class BottomSheetDismissListener2 implements BaseBottomSheetDialogFragment.DismissListener {
    public final FunVoiceRoomActivity activity;

    @Override // com.caldetia.android.ui.view.BaseBottomSheetDialogFragment.DismissListener
    public final void onResumed() {
        this.activity.setPaused(true);
    }

    public BottomSheetDismissListener2(FunVoiceRoomActivity funVoiceRoomActivity) {
        this.activity = funVoiceRoomActivity;
    }

    @Override // com.caldetia.android.ui.view.BaseBottomSheetDialogFragment.DismissListener
    public final void onDismiss() {
        FunVoiceRoomActivity funVoiceRoomActivity = this.activity;
        // Clears the activity's sheet reference and then its paused flag, undoing what onResumed
        // set.
        funVoiceRoomActivity.bottomSheetFragment = null;
        funVoiceRoomActivity.setPaused(false);
    }
}
