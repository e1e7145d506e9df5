/*
 * Click listener for a chat message row: it reports the click to the tracking helper, then passes
 * the bound message to the holder's RoomChatListener.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import tracking.JavaViewClickHelper;

public final class ChatMessageClickListener implements View.OnClickListener {
    public final RoomChatAdapter.MessageModelHolder holder;
    public final ChannelMessage message;

    public ChatMessageClickListener(RoomChatAdapter.MessageModelHolder holder, ChannelMessage message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public final void onClick(View v) {
        JavaViewClickHelper.onViewClicked(v);
        // Read from the holder at click time, so a listener set after binding is still used; when
        // none is set, the click is only tracked.
        RoomChatAdapter.RoomChatListener listener = this.holder.listener;
        if (listener != null) {
            listener.onContentClick(this.message);
        }

    }
}
