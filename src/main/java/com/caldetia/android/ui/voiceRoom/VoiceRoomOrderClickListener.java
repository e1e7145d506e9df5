/*
 * Handles the order button: it asks the presenter for mic entry in the current room, then logs the
 * click tagged "for_order".
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import com.caldetia.android.ui.common.LoggerUtils;

import tracking.ClickTracker;

public final class VoiceRoomOrderClickListener implements View.OnClickListener {

    public final VoiceRoomActivity activity;

    public VoiceRoomOrderClickListener(VoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        if (activity.presenter != null) {
            activity.presenter.requestMicEntry(activity.roomId, "", true);
        }
        // The log runs even when the presenter is null, so a click is recorded whether or not a
        // request was made.
        LoggerUtils.logChatroomChatFollowroomClick(String.valueOf(activity.roomId), activity.enterSource, "for_order");
    }
}
