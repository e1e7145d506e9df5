/*
 * Bottom-sheet listener that reports sheet visibility to the activity reached through the
 * SheetCallback's this$0 field. It calls setSheetShowing(true) when the sheet resumes and
 * setSheetShowing(false) when it is dismissed.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment;

public final class VoiceRoomSheetListener implements BaseBottomSheetDialogFragment.DismissListener {
    public final VoiceRoomActivity.SheetCallback outer;

    public VoiceRoomSheetListener(VoiceRoomActivity.SheetCallback sheetCallback) {
        this.outer = sheetCallback;
    }

    @Override
    public final void onResumed() {
        this.outer.this$0.setSheetShowing(true);
    }

    @Override
    public final void onDismiss() {
        this.outer.this$0.setSheetShowing(false);
    }
}
