/*
 * Top-up dialog listener: confirming opens TopUpActivity with the source tag
 * "mic_seat_minimum_popup", and cancelling does nothing.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.wallet.TopUpActivity;

public final class MicSeatMinimumPopupListener implements VoiceRoomTopUpDialog.TopUpListener {
    public final VoiceRoomActivity activity;

    public MicSeatMinimumPopupListener(VoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirmClicked() {
        TopUpActivity.TopUpLauncher.start(this.activity, "mic_seat_minimum_popup");
    }

    @Override
    public final void onCancelClicked() {
    }
}
