/*
 * Handles clicks on an ad row in the room chat list. It records the click with ClickTracker, then
 * hands the ad to the holder's RoomChatListener.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import com.caldetia.android.data.remote.VoiceRoomAd;

import tracking.ClickTracker;

public final class AdClickListener implements View.OnClickListener {
    public final RoomChatAdapter.RoomAdHolder holder;
    public final VoiceRoomAd ad;

    public AdClickListener(RoomChatAdapter.RoomAdHolder holder, VoiceRoomAd ad) {
        this.holder = holder;
        this.ad = ad;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickTracker.trackViewClick(view);
        // The listener is read at click time and may be null, in which case the click is only
        // tracked.
        RoomChatAdapter.RoomChatListener roomChatListener = this.holder.listener;
        if (roomChatListener != null) {
            roomChatListener.onRoomAdClick(this.ad);
        }
    }
}
