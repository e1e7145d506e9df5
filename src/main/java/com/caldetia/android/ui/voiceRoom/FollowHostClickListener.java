package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import com.caldetia.android.data.remote.FollowHostMessage;
import com.caldetia.android.ui.utils.GsonConverter;

import tracking.ClickTracker;

/**
 * Listener for follow host message click.
 * Stores the updated message in the ext of the channel message, so that
 * onBindViewHolder binds the followed state.
 */
public final class FollowHostClickListener implements View.OnClickListener {
    /**
     * Click handler for the "follow host" chat item. It updates the UI right away instead of
     * waiting for the follow call to finish.
     */
    public final RoomChatAdapter.FollowHostdHolder holder;
    public final FollowHostMessage message;
    public final ChannelMessage channelMessage;

    public FollowHostClickListener(RoomChatAdapter.FollowHostdHolder holder, FollowHostMessage message, ChannelMessage channelMessage) {
        this.holder = holder;
        this.message = message;
        this.channelMessage = channelMessage;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackViewClick(v);
        // Without a listener nothing is sent, so the UI stays unfollowed to match.
        if (holder.followListener == null) return;
        holder.followListener.onFollowHostClick(message);
        message.setFollowing(true);
        holder.followButton.setVisibility(View.GONE);
        holder.followedIcon.setVisibility(View.VISIBLE);
        // The followed state is written back into ext so the item still shows as followed when it
        // is rebound after scrolling.
        channelMessage.ext = GsonConverter.toJson(message);
    }
}
