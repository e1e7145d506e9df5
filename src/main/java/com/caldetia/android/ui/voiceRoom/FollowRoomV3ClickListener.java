/*
 * Click handler for a follow-room card in the chat. It always records the click. When the holder
 * has a room listener, it parses the message content into a FollowRoomV2Message, passes it to
 * onFollowRoomClick, swaps the follow button for the followed icon and sets the message's
 * userFlag.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import com.caldetia.android.data.remote.FollowRoomV2Message;
import com.caldetia.android.ui.utils.GsonConverter;

import tracking.ClickTracker;

public final class FollowRoomV3ClickListener implements View.OnClickListener {
    public final RoomChatAdapter.FollowRoomV3Holder holder;
    public final ChannelMessage message;

    public FollowRoomV3ClickListener(RoomChatAdapter.FollowRoomV3Holder followRoomV3Holder, ChannelMessage channelMessage) {
        this.holder = followRoomV3Holder;
        this.message = channelMessage;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.trackViewClick(view);
        RoomChatAdapter.FollowRoomV3Holder holder = this.holder;
        RoomChatAdapter.RoomChatListener listener = holder.roomListener;
        // With no listener the click is tracked, but the views and the message stay as they are.
        if (listener != null) {
            ChannelMessage message = this.message;
            listener.onFollowRoomClick(GsonConverter.fromJson(message.content, FollowRoomV2Message.class));
            holder.followButton.setVisibility(View.GONE);
            holder.followedIcon.setVisibility(View.VISIBLE);
            message.userFlag = true;
        }
    }
}
