/*
 * Forwards a click on a box-gift chat row to the holder's listener as a content click on the bound
 * message, after tracking it. The listener is read at click time, and when it is null the click is
 * dropped.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import tracking.ClickTracker;

public final class BoxGiftHolderClickListener implements View.OnClickListener {

    public final ChannelMessage message;
    public final RoomChatAdapter.BoxGiftHolder holder;

    public BoxGiftHolderClickListener(RoomChatAdapter.BoxGiftHolder holder, ChannelMessage message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);

        RoomChatAdapter.RoomChatListener listener = holder.listener;
        if (listener != null) {
            listener.onContentClick(message);
        }
    }
}
