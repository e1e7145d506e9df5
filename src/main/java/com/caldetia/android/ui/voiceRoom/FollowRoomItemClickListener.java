/*
 * Records a click on a follow-room chat item, then passes the chat adapter's listener a
 * FollowRoomV2Message parsed from the stored message's JSON content.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import com.caldetia.android.data.remote.FollowRoomV2Message;
import com.caldetia.android.ui.utils.GsonConverter;

import tracking.ClickTracker;

public final class FollowRoomItemClickListener implements View.OnClickListener {
    public final RoomChatAdapter.FollowRoomV3Holder holder;
    public final ChannelMessage message;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Tracking happens before the listener check, so it runs even with no listener.
        ClickTracker.track(view);
        RoomChatAdapter.RoomChatListener listener = this.holder.roomListener;
        if (listener != null) {
            // Parsing runs on each click against the message fixed at construction; a missing
            // listener skips it.
            listener.onFollowRoomClick(GsonConverter.fromJson(this.message.content, FollowRoomV2Message.class));
        }
    }

    public FollowRoomItemClickListener(RoomChatAdapter.FollowRoomV3Holder followRoomV3Holder, ChannelMessage channelMessage) {
        this.holder = followRoomV3Holder;
        this.message = channelMessage;
    }
}
