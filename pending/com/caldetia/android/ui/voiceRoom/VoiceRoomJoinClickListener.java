/*
 * Click handler that records the tap with the click tracker, then asks the voice room activity to
 * join the room id it already holds.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

public final class VoiceRoomJoinClickListener implements View.OnClickListener {

    public final VoiceRoomActivity activity;

    public VoiceRoomJoinClickListener(VoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        tracking.ClickTracker.trackClick(v);
        activity.joinRoom(activity.roomId);
    }
}
