/*
 * Links a bottom sheet's lifecycle to the fun voice room activity. While the sheet is resumed the
 * activity is marked paused, and dismissing the sheet clears that flag.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment;

public final class BottomSheetListener implements BaseBottomSheetDialogFragment.DismissListener {
    public final FunVoiceRoomActivity.BottomSheetAction host;

    public BottomSheetListener(FunVoiceRoomActivity.BottomSheetAction action) {
        this.host = action;
    }

    @Override
    public final void onResumed() {
        host.activity.setPaused(true);
    }

    @Override
    public final void onDismiss() {
        host.activity.setPaused(false);
    }
}
