/*
 * Handles a tap on the follow button of a follow-room chat message. It first reports the follow to
 * the holder's listener, then marks the message as following and swaps the button for the followed
 * icon. Last, it saves the updated message as JSON in channelMessage.ext.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import com.caldetia.android.data.remote.FollowRoomV2Message;
import com.caldetia.android.ui.utils.GsonConverter;

import tracking.ClickTracker;

/**
 * Listener for follow room v2 message click
 */
public final class FollowRoomV2ClickListener implements View.OnClickListener {
    public final RoomChatAdapter.FollowRoomV2Holder holder;
    public final FollowRoomV2Message message;
    public final ChannelMessage channelMessage;

    public FollowRoomV2ClickListener(RoomChatAdapter.FollowRoomV2Holder holder, FollowRoomV2Message message, ChannelMessage channelMessage) {
        this.holder = holder;
        this.message = message;
        this.channelMessage = channelMessage;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackViewClick(v);
        // Without a listener the tap changes nothing, not even the views.
        if (holder.listener == null) return;
        holder.listener.onFollowRoomClick(message);
        message.setFollowingRoom(true);
        holder.followButton.setVisibility(View.GONE);
        holder.followedIcon.setVisibility(View.VISIBLE);
        channelMessage.ext = GsonConverter.toJson(message);
    }
}
