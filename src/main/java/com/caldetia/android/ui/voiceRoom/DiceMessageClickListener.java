/*
 * Handles taps on a dice message row in the room chat list. Each tap is first reported to the
 * click tracker, then forwarded as a content click for the bound message to the holder's listener,
 * if one is set.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import tracking.ClickTracker;

public final class DiceMessageClickListener implements View.OnClickListener {
    public final RoomChatAdapter.DiceMessageModelHolder holder;
    public final ChannelMessage message;

    public DiceMessageClickListener(RoomChatAdapter.DiceMessageModelHolder diceMessageModelHolder, ChannelMessage channelMessage) {
        this.holder = diceMessageModelHolder;
        this.message = channelMessage;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.trackViewClick(view);
        // The listener is read at click time rather than at construction, so one set or cleared
        // later still takes effect.
        RoomChatAdapter.RoomChatListener roomChatListener = this.holder.listener;
        if (roomChatListener != null) {
            roomChatListener.onContentClick(this.message);
        }
    }
}
