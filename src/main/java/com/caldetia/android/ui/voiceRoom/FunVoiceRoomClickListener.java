package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import tracking.ClickTracker;

/**
 * Records the click for tracking before opening the hot-rank page for the current room.
 */
public final class FunVoiceRoomClickListener implements View.OnClickListener {
    public final FunVoiceRoomActivity activity;

    public FunVoiceRoomClickListener(FunVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        activity.showHotRank(activity.roomId);
    }
}
