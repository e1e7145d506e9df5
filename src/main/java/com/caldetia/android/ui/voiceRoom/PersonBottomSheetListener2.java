/*
 * Pauses the activity while a bottom sheet is up: onResumed sets paused to true and onDismiss sets
 * it back to false.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment;

public final class PersonBottomSheetListener2 implements BaseBottomSheetDialogFragment.DismissListener {

    public final PersonVoiceRoomActivity activity;

    public PersonBottomSheetListener2(PersonVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResumed() {
        activity.setPaused(true);
    }

    @Override
    public void onDismiss() {
        activity.setPaused(false);
    }
}
