package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import tracking.ClickTracker;

/**
 * Same forwarding as FollowRoomHolderClickListener for a follow-room chat row.
 */
public final class FollowRoomItemClickListener implements View.OnClickListener {
    public final RoomChatAdapter.FollowRoomV3Holder holder;
    public final ChannelMessage message;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Recorded before the null check, so taps count even without a listener.
        ClickTracker.track(view);
        RoomChatAdapter.OnChatItemClickListener listener = this.holder.clickListener;
        if (listener != null) {
            listener.onFollowRoomClick(this.message);
        }
    }

    public FollowRoomItemClickListener(RoomChatAdapter.FollowRoomV3Holder followRoomV3Holder, ChannelMessage channelMessage) {
        this.holder = followRoomV3Holder;
        this.message = channelMessage;
    }
}
