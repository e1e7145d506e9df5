/*
 * Click handler for a welcome message row in the room chat. It records the click, then reports the
 * message to the holder's chat listener as a content click, or does nothing more when no listener
 * is set.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import tracking.ClickTracker;

public final class WelcomeMessageClickListener
    implements View.OnClickListener {
    public final RoomChatAdapter.WelcomeModelHolder holder;
    public final ChannelMessage message;

    public WelcomeMessageClickListener(RoomChatAdapter.WelcomeModelHolder welcomeModelHolder, ChannelMessage channelMessage) {
        this.holder = welcomeModelHolder;
        this.message = channelMessage;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.trackClick(view);

        RoomChatAdapter.RoomChatListener roomChatListener = holder.listener;
        if (roomChatListener != null) {
            roomChatListener.onContentClick(message);
        }
    }
}
