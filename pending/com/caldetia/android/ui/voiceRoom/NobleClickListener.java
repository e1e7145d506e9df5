package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import com.caldetia.android.data.model.NobleRoomChatMsg;
import com.caldetia.android.ui.noble.NobleCenterActivity;

/**
 * Opens the noble center at the level from the chat message, with "public_chat" as the source.
 */
public final class NobleClickListener implements View.OnClickListener {
    public final RoomChatAdapter.NobleHolder holder;
    public final NobleRoomChatMsg message;

    public NobleClickListener(RoomChatAdapter.NobleHolder nobleHolder, NobleRoomChatMsg nobleRoomChatMsg) {
        this.holder = nobleHolder;
        this.message = nobleRoomChatMsg;
    }

    @Override
    public final void onClick(View v) {
        tracking.ClickTracker.trackClick(v);
        NobleCenterActivity.Launcher.start(this.holder.context, null, false, this.message.getNobleLevel(), "public_chat");
    }
}
