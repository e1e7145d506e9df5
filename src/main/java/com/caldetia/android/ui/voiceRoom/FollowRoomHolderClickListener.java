/*
 * On click, records the click and hands the chat adapter's listener the follow-room message parsed
 * from the stored chat message's JSON content.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import com.caldetia.android.data.remote.FollowRoomV2Message;
import com.caldetia.android.ui.utils.GsonConverter;

import tracking.ClickTracker;

public final class FollowRoomHolderClickListener implements View.OnClickListener {
    public final RoomChatAdapter.FollowRoomV3Holder holder;
    public final ChannelMessage message;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The click is tracked even when no listener is set.
        ClickTracker.track(view);
        RoomChatAdapter.RoomChatListener listener = this.holder.roomListener;
        if (listener != null) {
            // The holder's listener is read at click time, so a listener set after construction
            // still receives the click; the content is parsed anew on each click.
            listener.onFollowRoomClick(GsonConverter.fromJson(this.message.content, FollowRoomV2Message.class));
        }
    }

    public FollowRoomHolderClickListener(RoomChatAdapter.FollowRoomV3Holder followRoomV3Holder, ChannelMessage channelMessage) {
        this.holder = followRoomV3Holder;
        this.message = channelMessage;
    }
}
