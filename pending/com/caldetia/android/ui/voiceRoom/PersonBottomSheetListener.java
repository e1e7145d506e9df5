/*
 * Mirrors a bottom sheet's resume and dismiss events onto the person voice room activity through
 * the handler that owns it.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment;

/**
 * Tracks bottom sheet visibility on the activity.
 */
public final class PersonBottomSheetListener implements BaseBottomSheetDialogFragment.DismissListener {

    /**
     * Reached only through the handler's activity field, so the handler must hold an activity when
     * events arrive.
     */
    public final PersonVoiceRoomActivity.PersonVoiceRoomActivityHandler owner;

    public PersonBottomSheetListener(PersonVoiceRoomActivity.PersonVoiceRoomActivityHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onResumed() {
        owner.activity.setSheetShowing(true);
    }

    @Override
    public void onDismiss() {
        owner.activity.setSheetShowing(false);
    }
}
