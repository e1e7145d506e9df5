/*
 * Answers the top-up prompt: confirm opens the top-up screen through TopUpActivity.TopUpLauncher
 * with the string mic_seat_minimum_popup, and cancel does nothing.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.wallet.TopUpActivity;

public final class TopUpPromptListener implements VoiceRoomTopUpDialog.TopUpListener {

    public final FunVoiceRoomActivity activity;

    public TopUpPromptListener(FunVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmClicked() {
        TopUpActivity.TopUpLauncher.start(activity, "mic_seat_minimum_popup");
    }

    @Override
    public void onCancelClicked() {

    }
}
