/*
 * Ties the activity's mask to a dialog's visibility: onShow makes the mask visible and onDismiss
 * hides it, so each show needs a matching dismiss.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.view.BaseDialogFragment;

public final class VoiceRoomDialogListener2 implements BaseDialogFragment.DialogDismissListener {

    public final VoiceRoomActivity activity;

    public VoiceRoomDialogListener2(VoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow() {
        activity.setMaskVisible(true);
    }

    @Override
    public void onDismiss() {
        activity.setMaskVisible(false);
    }
}
