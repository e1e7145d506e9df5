/*
 * Click handler for a gift row in the room chat list. After tracking the click, it forwards that
 * row's message to the holder's content listener, if one is set.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

public final class GiftHolderClickListener2 implements View.OnClickListener {

    public final RoomChatAdapter.GiftHolder holder;
    public final ChannelMessage message;

    public GiftHolderClickListener2(final RoomChatAdapter.GiftHolder holder, final ChannelMessage message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        tracking.ClickTracker.trackClick(view);
        if (holder.listener != null) {
            holder.listener.onContentClick(message);
        }
    }

}
