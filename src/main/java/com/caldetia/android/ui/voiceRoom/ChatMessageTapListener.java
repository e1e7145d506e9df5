/*
 * Tap listener for a chat message: it logs the click with JavaViewClickHelper, then forwards the
 * message to holder.listener.onContentClick when a listener is present.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import tracking.JavaViewClickHelper;

public final class ChatMessageTapListener implements View.OnClickListener {
    public final RoomChatAdapter.MessageModelHolder holder;
    public final ChannelMessage message;

    public ChatMessageTapListener(RoomChatAdapter.MessageModelHolder holder, ChannelMessage message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public final void onClick(View v) {
        JavaViewClickHelper.onViewClicked(v);
        // When this is null, the tap is only tracked and no content callback runs.
        RoomChatAdapter.RoomChatListener listener = holder.listener;
        if (listener != null) {
            listener.onContentClick(this.message);
        }
    }
}
