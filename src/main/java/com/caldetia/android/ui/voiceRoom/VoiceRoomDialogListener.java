package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.view.BaseDialogFragment;

/**
 * Reports dialog state to the voice room activity: showing marks a dialog as showing, and
 * dismissing clears that flag.
 */
public final class VoiceRoomDialogListener implements BaseDialogFragment.DialogDismissListener {
    public final FunVoiceRoomActivity activity;

    public VoiceRoomDialogListener(FunVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShow() {
        this.activity.setPaused(true);
    }

    @Override
    public final void onDismiss() {
        this.activity.setPaused(false);
    }
}
