/*
 * Click handler that records the click, asks the presenter to follow the current room, and logs a
 * follow-room click event.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import com.caldetia.android.ui.common.LoggerUtils;

public final class VoiceRoomInputClickListener implements View.OnClickListener {

    public final FunVoiceRoomActivity activity;

    public VoiceRoomInputClickListener(final FunVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        tracking.ClickTracker.trackClick(view);
        // With no presenter the follow request is skipped, but the analytics event below is still
        // logged.
        if (activity.presenter != null) {
            activity.presenter.followRoom(activity.roomId, "", true);
        }
        LoggerUtils.logChatroomChatFollowroomClick(String.valueOf(activity.roomId), activity.enterSource, "for_fun");

    }
}
