package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import com.caldetia.android.data.model.NobleRoomChatMsg;
import com.caldetia.android.ui.noble.NobleCenterActivity;

/**
 * Opens the noble center at the level from the chat message, with "public_chat" as the source, or
 * for the room from the order room's noble entrance.
 */
public final class NobleClickListener implements View.OnClickListener {
    public final RoomChatAdapter.NobleHolder holder;
    public final NobleRoomChatMsg message;

    /** Set for the order room's noble entrance, which opens the noble center for that room. */
    public final VoiceRoomActivity activity;

    public NobleClickListener(RoomChatAdapter.NobleHolder nobleHolder, NobleRoomChatMsg nobleRoomChatMsg) {
        this.holder = nobleHolder;
        this.message = nobleRoomChatMsg;
        this.activity = null;
    }

    public NobleClickListener(VoiceRoomActivity activity) {
        this.holder = null;
        this.message = null;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        tracking.ClickTracker.trackClick(v);
        if (this.activity != null) {
            NobleCenterActivity.Launcher.start(this.activity, this.activity.roomId, false, null, "voice_room");
            return;
        }
        NobleCenterActivity.Launcher.start(this.holder.context, null, false, this.message.getNobleLevel(), "public_chat");
    }
}
