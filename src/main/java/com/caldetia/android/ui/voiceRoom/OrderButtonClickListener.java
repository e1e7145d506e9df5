package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import com.caldetia.android.ui.common.LoggerUtils;

/**
 * Logs the contribution entry click for the order room (the dialog it opened stands nowhere).
 */
public final class OrderButtonClickListener implements View.OnClickListener {
    public final VoiceRoomActivity activity;

    public OrderButtonClickListener(VoiceRoomActivity voiceRoomActivity) {
        this.activity = voiceRoomActivity;
    }

    @Override
    public final void onClick(View view) {
        tracking.ClickTracker.trackViewOnClick(view);
        VoiceRoomActivity voiceRoomActivity = this.activity;
        // VoiceRoomActivity.showContributionDialog(int) stands nowhere
        LoggerUtils.logChatroomContributionEntryClick(String.valueOf(voiceRoomActivity.roomId), voiceRoomActivity.roomName, "for_order");
    }
}
