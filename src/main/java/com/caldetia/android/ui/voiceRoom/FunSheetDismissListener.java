/*
 * Bottom-sheet listener that tells the fun voice room when a sheet is showing. On dismiss it also
 * clears the activity's sheetDialog reference before reporting the sheet as hidden.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment;

public final class FunSheetDismissListener implements BaseBottomSheetDialogFragment.DismissListener {
    public final FunVoiceRoomActivity activity;

    public FunSheetDismissListener(FunVoiceRoomActivity funVoiceRoomActivity) {
        this.activity = funVoiceRoomActivity;
    }

    @Override
    public final void onResumed() {
        this.activity.setSheetShowing(true);
    }

    @Override
    public final void onDismiss() {
        FunVoiceRoomActivity activity = this.activity;
        // The reference is cleared before setSheetShowing(false) runs, so that call already sees
        // no dialog.
        activity.sheetDialog = null;
        activity.setSheetShowing(false);
    }
}
