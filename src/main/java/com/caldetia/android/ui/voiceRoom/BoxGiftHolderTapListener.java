/*
 * Forwards a tap on a box-gift chat row to the holder's listener as a content click on the bound
 * message, after tracking it. The listener is read at tap time, and when it is null nothing
 * happens.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import tracking.ClickTracker;

public final class BoxGiftHolderTapListener implements View.OnClickListener {

    public final ChannelMessage message;
    public final RoomChatAdapter.BoxGiftHolder holder;

    public BoxGiftHolderTapListener(RoomChatAdapter.BoxGiftHolder holder, ChannelMessage message) {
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
