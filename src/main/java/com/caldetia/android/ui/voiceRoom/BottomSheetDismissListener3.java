/*
 * Links a bottom sheet's lifecycle to the activity's paused flag: the flag is set to true when the
 * sheet resumes and cleared when it is dismissed, so the two calls must arrive as a pair.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment;

public final class BottomSheetDismissListener3 implements BaseBottomSheetDialogFragment.DismissListener {
    public final FunVoiceRoomActivity activity;

    public BottomSheetDismissListener3(FunVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResumed() {
        this.activity.setPaused(true);
    }

    @Override
    public final void onDismiss() {
        this.activity.setPaused(false);
    }
}
