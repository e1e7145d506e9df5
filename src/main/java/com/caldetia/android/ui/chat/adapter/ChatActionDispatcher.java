package com.caldetia.android.ui.chat.adapter;

import android.view.View;

import com.caldetia.android.ui.voiceRoom.ChannelMessage;
import com.caldetia.android.ui.voiceRoom.RoomChatAdapter;

import tracking.ClickTracker;

/**
 * A click on a voice-room chat message row (an R8-merged listener of the room chat's holders):
 * the action button of a gift-worship row answers the worship (listener.onActionClick).
 */
public final class ChatActionDispatcher implements View.OnClickListener {
    public final int kind;
    public final RoomChatAdapter.MessageModelHolder holder;
    public final ChannelMessage data;

    public ChatActionDispatcher(int kind, RoomChatAdapter.MessageModelHolder holder, ChannelMessage data) {
        this.kind = kind;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        RoomChatAdapter.RoomChatListener listener = holder.listener;
        if (listener != null) {
            listener.onActionClick(data);
        }
    }
}
