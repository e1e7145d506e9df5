package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import com.caldetia.android.ui.common.LoggerUtils;

/**
 * Opens the contribution dialog on tab 0 and logs the click for the order room.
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
        voiceRoomActivity.showContributionDialog(0);
        LoggerUtils.logChatroomContributionEntryClick(String.valueOf(voiceRoomActivity.roomId), voiceRoomActivity.roomName, "for_order");
    }
}
