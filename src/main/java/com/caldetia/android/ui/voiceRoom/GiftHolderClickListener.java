/*
 * Sends a click on a gift chat message to the listener of its view holder, which receives the
 * message that was captured when the listener was made.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import tracking.ClickTracker;

public final class GiftHolderClickListener implements View.OnClickListener {
    public final RoomChatAdapter.GiftHolder holder;
    public final ChannelMessage message;

    public GiftHolderClickListener(RoomChatAdapter.GiftHolder holder, ChannelMessage message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        // The holder's listener may be null, and then the click is tracked but not forwarded.
        if (holder.listener != null) {
            holder.listener.onContentClick(message);
        }
    }
}
