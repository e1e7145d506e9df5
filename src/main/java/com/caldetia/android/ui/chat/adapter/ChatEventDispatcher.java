package com.caldetia.android.ui.chat.adapter;

import android.view.View;

import com.caldetia.android.data.model.BaiShunAwardMessage;
import com.caldetia.android.ui.voiceRoom.RoomChatAdapter;

import tracking.ClickTracker;

/**
 * A click on a voice-room chat message row (an R8-merged listener of the room chat's holders):
 * a tap on a BaiShun award row opens that game (listener.onBaiShunAwardClick); the message is null when its body did not parse.
 */
public final class ChatEventDispatcher implements View.OnClickListener {
    public final int kind;
    public final RoomChatAdapter.MessageModelHolder holder;
    public final BaiShunAwardMessage message;

    public ChatEventDispatcher(int kind, RoomChatAdapter.MessageModelHolder holder, BaiShunAwardMessage message) {
        this.kind = kind;
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        RoomChatAdapter.RoomChatListener listener = holder.listener;
        if (listener != null) {
            listener.onBaiShunAwardClick(message);
        }
    }
}
