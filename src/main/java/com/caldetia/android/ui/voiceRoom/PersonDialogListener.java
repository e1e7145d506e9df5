package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.view.BaseDialogFragment;

/**
 * Keeps the activity's dialog-showing flag in step with a dialog's show and dismiss events.
 */
public final class PersonDialogListener implements BaseDialogFragment.DialogDismissListener {

    public final PersonVoiceRoomActivity activity;

    public PersonDialogListener(PersonVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShow() {
        activity.setPaused(true);
    }

    @Override
    public final void onDismiss() {
        activity.setPaused(false);
    }
}
