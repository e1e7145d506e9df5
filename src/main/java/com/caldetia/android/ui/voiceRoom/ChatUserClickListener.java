/*
 * Click handler for a chat message row: it records the click for tracking, then forwards the row's
 * ChannelMessage to the holder's listener, or does nothing more when no listener is set.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import tracking.ClickTracker;

public final class ChatUserClickListener implements View.OnClickListener {
    public final RoomChatAdapter.OpenSelectUserHolder holder;

    public final ChannelMessage message;

    public ChatUserClickListener(RoomChatAdapter.OpenSelectUserHolder openSelectUserHolder, ChannelMessage channelMessage) {
        this.holder = openSelectUserHolder;
        this.message = channelMessage;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.trackClick(view);
        // The listener is read from the holder at click time, so a listener set after construction
        // is still used.
        RoomChatAdapter.RoomChatListener listener = this.holder.listener;
        if (listener != null) {
            listener.onActionClick(this.message);
        }
    }
}
